/*
 * Links DocActivity's title bar, container and WebView to views found by id, from the window's
 * decor view unless a root is given. unbind nulls them, and a second call throws
 * IllegalStateException.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class DocActivity_ViewBinding implements Unbinder {
  private DocActivity target;

  public DocActivity_ViewBinding(DocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocActivity_ViewBinding(DocActivity target, View source) {
    // Each lookup below fails at once if its id is missing or the view has another type.
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopTitle'", TopTitleBar.class);
    target.docView = Utils.findRequiredViewAsType(source, R.id.docView, "field 'docView'", WebView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.docView = null;
    target.linear = null;
  }
}
