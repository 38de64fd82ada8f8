/*
 * Looks up the six ClubActivity views by id and expected type, stores them in the activity's
 * fields, and clears those fields again on unbind.
 */
package com.talvitra.future_star.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class ClubActivity_ViewBinding implements Unbinder {
  private ClubActivity target;

  public ClubActivity_ViewBinding(ClubActivity target) {
    // With no root view given, lookups use the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClubActivity_ViewBinding(ClubActivity target, View source) {
    this.target = target;

    // If a view is missing or of the wrong type, this lookup throws, and the quoted field
    // description is used in the error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDignwei = Utils.findRequiredViewAsType(source, R.id.tv_dignwei, "field 'tvDignwei'", TextView.class);
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", RelativeLayout.class);
    target.recyclerviewClub = Utils.findRequiredViewAsType(source, R.id.recyclerview_club, "field 'recyclerviewClub'", PullToRefreshRecyclerView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClubActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvDignwei = null;
    target.topBarActivityAllMember = null;
    target.recyclerviewClub = null;
    target.rlBack = null;
  }
}
