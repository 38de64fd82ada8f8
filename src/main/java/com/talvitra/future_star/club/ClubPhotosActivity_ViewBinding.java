/*
 * Assigns ClubPhotosActivity's view fields from views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, so it works
 * only after the content view has been set. Each lookup fails with an exception naming the field
 * if the id is absent or the view has another type.
 */
package com.talvitra.future_star.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshGridView;

public class ClubPhotosActivity_ViewBinding implements Unbinder {
  private ClubPhotosActivity target;

  public ClubPhotosActivity_ViewBinding(ClubPhotosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClubPhotosActivity_ViewBinding(ClubPhotosActivity target, View source) {
    this.target = target;

    target.recyclerviewClub = Utils.findRequiredViewAsType(source, R.id.recyclerview_club, "field 'recyclerviewClub'", PullToRefreshGridView.class);
    target.ivBackArraw = Utils.findRequiredViewAsType(source, R.id.iv_back_arraw, "field 'ivBackArraw'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClubPhotosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call fail at the check above instead of
    // running again.
    this.target = null;

    target.recyclerviewClub = null;
    target.ivBackArraw = null;
    target.ivHead = null;
    target.tvClubName = null;
    target.tvAdd = null;
    target.topBarActivityAllMember = null;
  }
}
