/*
 * Binds the four views MatchBallActivity uses and clears those fields again on unbind. The views
 * are looked up by id either in the activity's window decor view or in a given root view.
 */
package com.talvitra.future_star.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.CenterShowHorizontalScrollView;
import com.talvitra.future_star.view.TopTitleBar;

public class MatchBallActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null once unbind has run, so a second unbind throws.
   */
  private MatchBallActivity target;

  @UiThread
  public MatchBallActivity_ViewBinding(MatchBallActivity target) {
    // Without an explicit root, the whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchBallActivity_ViewBinding(MatchBallActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type.
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    target.rvMatchBallHorizontal = Utils.findRequiredViewAsType(source, R.id.rv_match_ball_horizontal, "field 'rvMatchBallHorizontal'", CenterShowHorizontalScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.prv_medal_ball_pvp, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.prv_medal_ball_pvp2, "field 'mRecyclerView2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchBallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarActivityAllMember = null;
    target.rvMatchBallHorizontal = null;
    target.mRecyclerView = null;
    target.mRecyclerView2 = null;
  }
}
