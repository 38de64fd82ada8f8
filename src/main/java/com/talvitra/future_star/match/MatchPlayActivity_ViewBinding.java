/*
 * Fills MatchPlayActivity's header view, title bar, video player, tab strip and pager fields from
 * the layout and clears them in unbind. The one-argument constructor searches from the window's
 * decor view, so the activity's content must already be set when it runs.
 */
package com.talvitra.future_star.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class MatchPlayActivity_ViewBinding implements Unbinder {
  private MatchPlayActivity target;

  @UiThread
  public MatchPlayActivity_ViewBinding(MatchPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchPlayActivity_ViewBinding(MatchPlayActivity target, View source) {
    this.target = target;

    // The plain view needs no cast, so findRequiredView is used; it still throws if the id is
    // missing.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JCVideoPlayerStandard.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpMatchPlay = Utils.findRequiredViewAsType(source, R.id.vp_match_play, "field 'vpMatchPlay'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPlayActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.toolbar = null;
    target.videoplayer = null;
    target.tabLayout = null;
    target.vpMatchPlay = null;
  }
}
