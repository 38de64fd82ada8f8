/*
 * Connects MatchBallActivity's six view fields to their views by id, looked up either under the
 * activity's decor view or under a given root, and clears them on unbind. findRequiredViewAsType
 * casts each found view to the field's type and names the field in its failure message. unbind
 * works once: a second call throws IllegalStateException.
 */
package com.talvitra.future_star.match.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.view.ClassificationHorizontalScrollView;

public class MatchBallActivity_ViewBinding implements Unbinder {
  private MatchBallActivity target;

  public MatchBallActivity_ViewBinding(MatchBallActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MatchBallActivity_ViewBinding(MatchBallActivity target, View source) {
    this.target = target;

    target.mRlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mtvBallGroup = Utils.findRequiredViewAsType(source, R.id.tv_ball_group, "field 'mtvBallGroup'", TextView.class);
    target.rvMatchBallHorizontal = Utils.findRequiredViewAsType(source, R.id.rv_match_ball_horizontal, "field 'rvMatchBallHorizontal'", ClassificationHorizontalScrollView.class);
    target.rvMatch = Utils.findRequiredViewAsType(source, R.id.prv_medal_ball_pvp, "field 'rvMatch'", PullToRefreshRecyclerView.class);
    target.llCoach = Utils.findRequiredViewAsType(source, R.id.ll_coach, "field 'llCoach'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchBallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeat call fails the check above.
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mtvBallGroup = null;
    target.rvMatchBallHorizontal = null;
    target.rvMatch = null;
    target.llCoach = null;
  }
}
