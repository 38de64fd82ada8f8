/*
 * Looks up UnderLeaveEstimateActivity's six annotated views by id and assigns them to its fields;
 * unbind sets them back to null and blocks reuse. Every lookup is required, so a layout lacking
 * any of these ids fails at construction. No click handlers are attached here; the back click is
 * set in the activity's bindListener.
 */
package com.talvitra.future_star.teaching;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.google.android.material.tabs.TabLayout;

public class UnderLeaveEstimateActivity_ViewBinding implements Unbinder {
  private UnderLeaveEstimateActivity target;

  @UiThread
  public UnderLeaveEstimateActivity_ViewBinding(UnderLeaveEstimateActivity target) {
    // Without an explicit source, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnderLeaveEstimateActivity_ViewBinding(UnderLeaveEstimateActivity target, View source) {
    this.target = target;

    target.ivBackArraw = Utils.findRequiredViewAsType(source, R.id.iv_back_arraw, "field 'ivBackArraw'", ImageView.class);
    target.llBackArraw = Utils.findRequiredViewAsType(source, R.id.ll_back_arraw, "field 'llBackArraw'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rlTeaching = Utils.findRequiredViewAsType(source, R.id.rl_teaching, "field 'rlTeaching'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderLeaveEstimateActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArraw = null;
    target.llBackArraw = null;
    target.tabLayout = null;
    target.rlTeaching = null;
    target.toolbar = null;
    target.viewpager = null;
  }
}
