/*
 * Attaches MatchOtherFragment's WebView and SwipeRefreshLayout fields to views found under a root
 * view, throwing if either id is missing or of another type, and unbind nulls both.
 */
package com.talvitra.future_star.match.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MatchOtherFragment_ViewBinding implements Unbinder {
  private MatchOtherFragment target;

  public MatchOtherFragment_ViewBinding(MatchOtherFragment target, View source) {
    this.target = target;

    target.h5bseWebview = Utils.findRequiredViewAsType(source, R.id.h5bse_webview, "field 'h5bseWebview'", WebView.class);
    target.h5bseSwiprefresh = Utils.findRequiredViewAsType(source, R.id.h5bse_swiprefresh, "field 'h5bseSwiprefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MatchOtherFragment target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.h5bseWebview = null;
    target.h5bseSwiprefresh = null;
  }
}
