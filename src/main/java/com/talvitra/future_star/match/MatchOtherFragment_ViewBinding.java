/*
 * Binds MatchOtherFragment's WebView and SwipeRefreshLayout fields by id from its root view and
 * clears them in unbind. Either lookup throws if the id is absent or the view has a different
 * class. unbind throws if called a second time, since it empties target first.
 */
package com.talvitra.future_star.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MatchOtherFragment_ViewBinding implements Unbinder {
  private MatchOtherFragment target;

  @UiThread
  public MatchOtherFragment_ViewBinding(MatchOtherFragment target, View source) {
    this.target = target;

    target.h5bseWebview = Utils.findRequiredViewAsType(source, R.id.h5bse_webview, "field 'h5bseWebview'", WebView.class);
    target.h5bseSwiprefresh = Utils.findRequiredViewAsType(source, R.id.h5bse_swiprefresh, "field 'h5bseSwiprefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchOtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.h5bseWebview = null;
    target.h5bseSwiprefresh = null;
  }
}
