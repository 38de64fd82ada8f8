/*
 * Looks up each @BindView view of the activity in a root view and stores it in the matching field,
 * and unbind sets those fields back to null. The one-argument constructor searches the window's
 * decor view. Utils.findRequiredViewAsType fails, naming the field, when an id is absent or its
 * view is not of the expected type.
 */
package com.talvitra.future_star.teaching;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.google.android.material.tabs.TabLayout;

public class MyEvaluatingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private MyEvaluatingActivity target;

  public MyEvaluatingActivity_ViewBinding(MyEvaluatingActivity target) {
    // Searches the whole window, so the activity's layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyEvaluatingActivity_ViewBinding(MyEvaluatingActivity target, View source) {
    this.target = target;

    target.ivBackArraw = Utils.findRequiredViewAsType(source, R.id.iv_back_arraw, "field 'ivBackArraw'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rlTeaching = Utils.findRequiredViewAsType(source, R.id.rl_teaching, "field 'rlTeaching'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vpMyTrain = Utils.findRequiredViewAsType(source, R.id.vp_my_train, "field 'vpMyTrain'", ViewPager.class);
    target.llBackArraw = Utils.findRequiredViewAsType(source, R.id.ll_back_arraw, "field 'llBackArraw'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyEvaluatingActivity target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArraw = null;
    target.tabLayout = null;
    target.rlTeaching = null;
    target.toolbar = null;
    target.vpMyTrain = null;
    target.llBackArraw = null;
  }
}
