/*
 * Assigns MedalTypeActivity's view fields from a layout tree and clears them again in unbind. The
 * one-argument constructor searches the activity's decor view, and the two-argument one searches
 * any given root. Every lookup is required, so a missing id or a view of the wrong type fails at
 * bind time with the field name in the message.
 */
package com.talvitra.future_star.mine.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.MedalPullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public class MedalTypeActivity_ViewBinding implements Unbinder {
  private MedalTypeActivity target;

  public MedalTypeActivity_ViewBinding(MedalTypeActivity target) {
    // Searching the decor view only finds the views once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MedalTypeActivity_ViewBinding(MedalTypeActivity target, View source) {
    // The target is kept so that unbind can later clear the same fields.
    this.target = target;

    target.ivMedalTx = Utils.findRequiredViewAsType(source, R.id.iv_medal_tx, "field 'ivMedalTx'", ImageView.class);
    target.tvZhanbi = Utils.findRequiredViewAsType(source, R.id.tv_zhanbi, "field 'tvZhanbi'", TextView.class);
    target.tvMedalId = Utils.findRequiredViewAsType(source, R.id.tv_medal_id, "field 'tvMedalId'", TextView.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarlayout'", AppBarLayout.class);
    // mRecyclerView is not bound here. initView takes it from this view's refreshable view.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", MedalPullToRefreshRecyclerView.class);
    target.tvCpOpened = Utils.findRequiredViewAsType(source, R.id.tv_activityCP_openOrOpened, "field 'tvCpOpened'", TextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MedalTypeActivity target = this.target;
    // The target reference is cleared first, so a second unbind call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMedalTx = null;
    target.tvZhanbi = null;
    target.tvMedalId = null;
    target.appBarlayout = null;
    target.mRecycler = null;
    target.tvCpOpened = null;
    target.rlLocation = null;
    target.tvTitle = null;
  }
}
