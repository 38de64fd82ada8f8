/*
 * Finds the activity's four views under a root view and assigns them to its fields, then clears
 * them on unbind. The one-argument constructor uses the window's decor view as the root.
 * findRequiredViewAsType fails when a view is missing or has another type.
 */
package com.talvitra.future_star.mine.setting.safety;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class ThreePartiesBindingActivity_ViewBinding implements Unbinder {
  private ThreePartiesBindingActivity target;

  public ThreePartiesBindingActivity_ViewBinding(ThreePartiesBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThreePartiesBindingActivity_ViewBinding(ThreePartiesBindingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
  }

  @Override
  public void unbind() {
    ThreePartiesBindingActivity target = this.target;
    // unbind may run only once: it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvWeixin = null;
    target.tvQq = null;
    target.tvWeibo = null;
  }
}
