/*
 * Connects MedalActivity's view fields to the views in its layout and later releases them.
 * Construction finds each id under a root view and assigns the matching field, checked against the
 * expected class. unbind sets every field back to null and drops the activity reference. A binding
 * can be released once only, because a second unbind throws.
 */
package com.talvitra.future_star.mine.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MedalActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which marks the binding as
   * cleared.
   */
  private MedalActivity target;

  public MedalActivity_ViewBinding(MedalActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window. The activity's
    // layout therefore has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root for every id lookup. Each view must lie somewhere inside it.
   */
  public MedalActivity_ViewBinding(MedalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is not found under source or the view is not of the
    // given class. The quoted description names the field in that failure. For example,
    // tv_medal_background must be an ImageView despite its prefix.
    target.tvMedalBackground = Utils.findRequiredViewAsType(source, R.id.tv_medal_background, "field 'tvMedalBackground'", ImageView.class);
    target.ivMedalBack = Utils.findRequiredViewAsType(source, R.id.iv_medal_back, "field 'ivMedalBack'", ImageView.class);
    target.ivMedalTx = Utils.findRequiredViewAsType(source, R.id.iv_medal_tx, "field 'ivMedalTx'", ImageView.class);
    target.tvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_medal_name, "field 'tvMedalName'", TextView.class);
    target.tvMedalId = Utils.findRequiredViewAsType(source, R.id.tv_medal_id, "field 'tvMedalId'", TextView.class);
    target.tvMedalAtheteName = Utils.findRequiredViewAsType(source, R.id.tv_medal_athete_name, "field 'tvMedalAtheteName'", TextView.class);
    target.ivMedalXq = Utils.findRequiredViewAsType(source, R.id.iv_medal_xq, "field 'ivMedalXq'", ImageView.class);
    target.ivMedalDeportivo = Utils.findRequiredViewAsType(source, R.id.iv_medal_deportivo, "field 'ivMedalDeportivo'", ImageView.class);
    target.tvMedalAtheteJindu = Utils.findRequiredViewAsType(source, R.id.tv_medal_athete_jindu, "field 'tvMedalAtheteJindu'", TextView.class);
    target.progesss1 = Utils.findRequiredViewAsType(source, R.id.progesss1, "field 'progesss1'", ProgressBar.class);
    target.tvMedalAthetePlan = Utils.findRequiredViewAsType(source, R.id.tv_medal_athete_plan, "field 'tvMedalAthetePlan'", TextView.class);
    target.tvMedalAthleteSum = Utils.findRequiredViewAsType(source, R.id.tv_medal_athlete_sum, "field 'tvMedalAthleteSum'", TextView.class);
    target.prvMedalAthlete = Utils.findRequiredViewAsType(source, R.id.prv_medal_athlete, "field 'prvMedalAthlete'", RecyclerView.class);
    target.llMedalAthlete = Utils.findRequiredViewAsType(source, R.id.ll_medal_athlete, "field 'llMedalAthlete'", LinearLayout.class);
    target.ivMedalCp = Utils.findRequiredViewAsType(source, R.id.iv_medal_cp, "field 'ivMedalCp'", ImageView.class);
    target.ivMedalRefereeUrl = Utils.findRequiredViewAsType(source, R.id.iv_medal_referee_url, "field 'ivMedalRefereeUrl'", ImageView.class);
    target.tvMedalRefereeIntegral = Utils.findRequiredViewAsType(source, R.id.tv_medal_referee_integral, "field 'tvMedalRefereeIntegral'", TextView.class);
    target.pbMedalRefereePlan = Utils.findRequiredViewAsType(source, R.id.pb_medal_referee_plan, "field 'pbMedalRefereePlan'", ProgressBar.class);
    target.tvMedalRefereePlan = Utils.findRequiredViewAsType(source, R.id.tv_medal_referee_plan, "field 'tvMedalRefereePlan'", TextView.class);
    target.tvMedalRefereeSum = Utils.findRequiredViewAsType(source, R.id.tv_medal_referee_sum, "field 'tvMedalRefereeSum'", TextView.class);
    target.prvMedalRefereeMoach = Utils.findRequiredViewAsType(source, R.id.prv_medal_referee_moach, "field 'prvMedalRefereeMoach'", RecyclerView.class);
    target.llMedalReferee = Utils.findRequiredViewAsType(source, R.id.ll_medal_referee, "field 'llMedalReferee'", LinearLayout.class);
    target.ivMedalJl = Utils.findRequiredViewAsType(source, R.id.iv_medal_jl, "field 'ivMedalJl'", ImageView.class);
    target.ivMedalCoachSd = Utils.findRequiredViewAsType(source, R.id.iv_medal_coach_sd, "field 'ivMedalCoachSd'", ImageView.class);
    target.tvMedalDengji = Utils.findRequiredViewAsType(source, R.id.tv_medal_dengji, "field 'tvMedalDengji'", TextView.class);
    target.pbMedalCoachJl = Utils.findRequiredViewAsType(source, R.id.pb_medal_coach_jl, "field 'pbMedalCoachJl'", ProgressBar.class);
    target.tvMedalPlan = Utils.findRequiredViewAsType(source, R.id.tv_medal_plan, "field 'tvMedalPlan'", TextView.class);
    target.tvMedalSum = Utils.findRequiredViewAsType(source, R.id.tv_medal_sum, "field 'tvMedalSum'", TextView.class);
    target.prvMedalMoach = Utils.findRequiredViewAsType(source, R.id.prv_medal_moach, "field 'prvMedalMoach'", RecyclerView.class);
    target.llMedalCoach = Utils.findRequiredViewAsType(source, R.id.ll_medal_coach, "field 'llMedalCoach'", LinearLayout.class);
    // The back row is a RelativeLayout. MedalActivity attaches its finish click listener to it.
    target.rlMedalBack = Utils.findRequiredViewAsType(source, R.id.rl_medal_back, "field 'rlMedalBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local and the field cleared before any view is touched, so a
    // repeated unbind finds null and throws.
    MedalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any use of these fields in the activity reads null rather than a view.
    target.tvMedalBackground = null;
    target.ivMedalBack = null;
    target.ivMedalTx = null;
    target.tvMedalName = null;
    target.tvMedalId = null;
    target.tvMedalAtheteName = null;
    target.ivMedalXq = null;
    target.ivMedalDeportivo = null;
    target.tvMedalAtheteJindu = null;
    target.progesss1 = null;
    target.tvMedalAthetePlan = null;
    target.tvMedalAthleteSum = null;
    target.prvMedalAthlete = null;
    target.llMedalAthlete = null;
    target.ivMedalCp = null;
    target.ivMedalRefereeUrl = null;
    target.tvMedalRefereeIntegral = null;
    target.pbMedalRefereePlan = null;
    target.tvMedalRefereePlan = null;
    target.tvMedalRefereeSum = null;
    target.prvMedalRefereeMoach = null;
    target.llMedalReferee = null;
    target.ivMedalJl = null;
    target.ivMedalCoachSd = null;
    target.tvMedalDengji = null;
    target.pbMedalCoachJl = null;
    target.tvMedalPlan = null;
    target.tvMedalSum = null;
    target.prvMedalMoach = null;
    target.llMedalCoach = null;
    target.rlMedalBack = null;
  }
}
