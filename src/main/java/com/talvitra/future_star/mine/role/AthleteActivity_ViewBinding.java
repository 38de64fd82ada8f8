/*
 * Links AthleteActivity's annotated view fields to the views with matching ids and later clears
 * them. The constructor looks up every field at once from the given root, and unbind sets each one
 * to null. A binding can therefore be made only after the layout holding these ids is in place,
 * and it can be unbound only once.
 */
package com.talvitra.future_star.mine.role;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.ObservableScrollView;
import com.talvitra.future_star.view.TopTitleBar;

public class AthleteActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses its null state to detect a repeated call.
   */
  private AthleteActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found.
   */
  public AthleteActivity_ViewBinding(AthleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * is not of the given class. A layout change that drops or retypes one of these views therefore
   * fails at bind time rather than at first use.
   */
  public AthleteActivity_ViewBinding(AthleteActivity target, View source) {
    this.target = target;

    target.llAthlete = Utils.findRequiredViewAsType(source, R.id.ll_athlete, "field 'llAthlete'", LinearLayout.class);
    target.mTopTitleBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopTitleBar'", TopTitleBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ObservableScrollView.class);
    target.rlGrade = Utils.findRequiredViewAsType(source, R.id.rl_grade, "field 'rlGrade'", RelativeLayout.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.rlClub = Utils.findRequiredViewAsType(source, R.id.rl_club, "field 'rlClub'", RelativeLayout.class);
    target.tvClub = Utils.findRequiredViewAsType(source, R.id.tv_club, "field 'tvClub'", TextView.class);
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", EditText.class);
    target.edtMatchNumber = Utils.findRequiredViewAsType(source, R.id.tv_match_number, "field 'edtMatchNumber'", EditText.class);
    target.edtGoalNumber = Utils.findRequiredViewAsType(source, R.id.tv_goal_number, "field 'edtGoalNumber'", EditText.class);
    target.rlUrlPicture = Utils.findRequiredViewAsType(source, R.id.rl_url_picture, "field 'rlUrlPicture'", RelativeLayout.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_Photo, "field 'mIvPhoto'", ImageView.class);
    target.mIvPhotoUrl = Utils.findRequiredViewAsType(source, R.id.iv_photoUrl, "field 'mIvPhotoUrl'", ImageView.class);
    target.mLlPhotoUrl = Utils.findRequiredViewAsType(source, R.id.ll_photoUrl, "field 'mLlPhotoUrl'", LinearLayout.class);
    target.rlCciePhoto = Utils.findRequiredViewAsType(source, R.id.rl_ccie_photo, "field 'rlCciePhoto'", RelativeLayout.class);
    target.ivCertPhoto = Utils.findRequiredViewAsType(source, R.id.iv_certPhoto, "field 'ivCertPhoto'", ImageView.class);
    target.ivCertificatePhoto = Utils.findRequiredViewAsType(source, R.id.iv_certificatePhoto, "field 'ivCertificatePhoto'", ImageView.class);
    target.llCertificatePhoto = Utils.findRequiredViewAsType(source, R.id.ll_certificatePhoto, "field 'llCertificatePhoto'", LinearLayout.class);
    target.mTvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'mTvButton'", TextView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  /**
   * Clears target first, so a second call reaches the null check and throws. The view fields are
   * then set to null so the activity no longer holds references to its views.
   */
  @Override
  public void unbind() {
    AthleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAthlete = null;
    target.mTopTitleBar = null;
    target.mScrollView = null;
    target.rlGrade = null;
    target.tvGrade = null;
    target.rlClub = null;
    target.tvClub = null;
    target.rlDate = null;
    target.tvTime = null;
    target.edtMatchNumber = null;
    target.edtGoalNumber = null;
    target.rlUrlPicture = null;
    target.mIvPhoto = null;
    target.mIvPhotoUrl = null;
    target.mLlPhotoUrl = null;
    target.rlCciePhoto = null;
    target.ivCertPhoto = null;
    target.ivCertificatePhoto = null;
    target.llCertificatePhoto = null;
    target.mTvButton = null;
    target.rlStatus = null;
    target.tvStatus = null;
  }
}
