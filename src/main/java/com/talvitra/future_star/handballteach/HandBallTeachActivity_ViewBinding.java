/*
 * Connects the five fields of HandBallTeachActivity marked with BindView (toolbar, back row, title
 * text, pull-to-refresh list and tab bar) to views in a given root or in the window's decor view,
 * and nulls them in unbind.
 */
package com.talvitra.future_star.handballteach;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.google.android.material.tabs.TabLayout;

public class HandBallTeachActivity_ViewBinding implements Unbinder {
  private HandBallTeachActivity target;

  @UiThread
  public HandBallTeachActivity_ViewBinding(HandBallTeachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandBallTeachActivity_ViewBinding(HandBallTeachActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so the layout must hold all
    // five views, including the TabLayout even when the activity later hides it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_location_find, "field 'rlBack'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_find_title, "field 'titleTv'", TextView.class);
    target.rvTeach = Utils.findRequiredViewAsType(source, R.id.ptrrv_find_hand_ball_teach, "field 'rvTeach'", PullToRefreshRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandBallTeachActivity target = this.target;
    // Calling unbind a second time throws, because the target reference is dropped before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlBack = null;
    target.titleTv = null;
    target.rvTeach = null;
    target.tabLayout = null;
  }
}
