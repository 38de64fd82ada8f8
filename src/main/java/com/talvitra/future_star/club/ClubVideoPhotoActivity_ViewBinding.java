/*
 * Binds the nine header, tab and pager views of ClubVideoPhotoActivity by id, and releases them on
 * unbind. The one-argument constructor searches the activity's window, and the two-argument form
 * searches any given root.
 */
package com.talvitra.future_star.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.google.android.material.tabs.TabLayout;

public class ClubVideoPhotoActivity_ViewBinding implements Unbinder {
  private ClubVideoPhotoActivity target;

  public ClubVideoPhotoActivity_ViewBinding(ClubVideoPhotoActivity target) {
    // The decor view is the root of the activity's window, so every id in its content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ClubVideoPhotoActivity_ViewBinding(ClubVideoPhotoActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view has another type. A
    // layout lacking any of these views therefore fails at bind time rather than later.
    target.ivBackClub = Utils.findRequiredViewAsType(source, R.id.iv_back_arraw, "field 'ivBackClub'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_club, "field 'tabLayout'", TabLayout.class);
    target.rlClubVideoPhoto = Utils.findRequiredViewAsType(source, R.id.rl_club_video_photo, "field 'rlClubVideoPhoto'", RelativeLayout.class);
    target.rlBackArraw = Utils.findRequiredViewAsType(source, R.id.rl_back_arraw, "field 'rlBackArraw'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    ClubVideoPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    // Clearing every view reference means the activity object no longer points at its views after
    // unbind.
    target.ivBackClub = null;
    target.tabLayout = null;
    target.rlClubVideoPhoto = null;
    target.rlBackArraw = null;
    target.toolbar = null;
    target.mViewPager = null;
    target.ivHead = null;
    target.tvClubName = null;
    target.tvAdd = null;
  }
}
