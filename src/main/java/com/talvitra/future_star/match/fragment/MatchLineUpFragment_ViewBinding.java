/*
 * Binds MatchLineUpFragment's ten view fields, five per team, to views found under a root view,
 * and unbind sets all ten back to null. The binding keeps the fragment in target until unbind,
 * which then refuses a second call.
 */
package com.talvitra.future_star.match.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MatchLineUpFragment_ViewBinding implements Unbinder {
  private MatchLineUpFragment target;

  /**
   * Each lookup throws if its id is missing from source or the view is not of the named class; the
   * quoted field text names the field in that error.
   */
  public MatchLineUpFragment_ViewBinding(MatchLineUpFragment target, View source) {
    this.target = target;

    target.ivIneupA = Utils.findRequiredViewAsType(source, R.id.iv_ineup_a, "field 'ivIneupA'", ImageView.class);
    target.tvTeamNameA = Utils.findRequiredViewAsType(source, R.id.tv_team_name_a, "field 'tvTeamNameA'", TextView.class);
    target.tvCoachNameA = Utils.findRequiredViewAsType(source, R.id.tv_coach_name_a, "field 'tvCoachNameA'", TextView.class);
    target.llPlayerA = Utils.findRequiredViewAsType(source, R.id.ll_player_a, "field 'llPlayerA'", LinearLayout.class);
    target.tvGoalieNameA = Utils.findRequiredViewAsType(source, R.id.tv_goalie_name_a, "field 'tvGoalieNameA'", TextView.class);
    target.ivIneupB = Utils.findRequiredViewAsType(source, R.id.iv_ineup_b, "field 'ivIneupB'", ImageView.class);
    target.tvTeamNameB = Utils.findRequiredViewAsType(source, R.id.tv_team_name_b, "field 'tvTeamNameB'", TextView.class);
    target.tvCoachNameB = Utils.findRequiredViewAsType(source, R.id.tv_coach_name_b, "field 'tvCoachNameB'", TextView.class);
    target.llPlayerB = Utils.findRequiredViewAsType(source, R.id.ll_player_b, "field 'llPlayerB'", LinearLayout.class);
    target.tvGoalieNameB = Utils.findRequiredViewAsType(source, R.id.tv_goalie_name_b, "field 'tvGoalieNameB'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchLineUpFragment target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException rather
    // than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the fragment's hold on its views; a field left out here
    // would keep its view reachable.
    target.ivIneupA = null;
    target.tvTeamNameA = null;
    target.tvCoachNameA = null;
    target.llPlayerA = null;
    target.tvGoalieNameA = null;
    target.ivIneupB = null;
    target.tvTeamNameB = null;
    target.tvCoachNameB = null;
    target.llPlayerB = null;
    target.tvGoalieNameB = null;
  }
}
