/*
 * Binds the views of EditRefereeActivity's layout to the activity's fields, and later releases
 * them. A constructor looks up each of the 26 ids under a root view and assigns the view, cast to
 * the field's type, straight into the target. unbind later sets the same fields back to null. The
 * binding keeps the target so unbind knows which activity to clear. Every lookup is required, so
 * the binding must be built after the activity's content view is in place.
 */
package com.talvitra.future_star.mine.role.identity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class EditRefereeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and cleared by unbind, so null
   * here means the bindings were already released.
   */
  private EditRefereeActivity target;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window,
   * not only the content layout.
   */
  public EditRefereeActivity_ViewBinding(EditRefereeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view that contains the layout. The target is stored first so unbind can
   * reach it.
   */
  public EditRefereeActivity_ViewBinding(EditRefereeActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent or
    // the view is not of the requested class. A layout edit that drops or retypes one of these ids
    // therefore breaks the screen at bind time.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topTitle'", TopTitleBar.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.edtEmplayer = Utils.findRequiredViewAsType(source, R.id.edt_employer, "field 'edtEmplayer'", EditText.class);
    // The field type, not the id prefix, decides the cast, so this ll_ id must resolve to a
    // RelativeLayout or a subclass of it.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.ll_registrationPlace, "field 'mRelativeLayout'", RelativeLayout.class);
    target.tvRegistrationPlace = Utils.findRequiredViewAsType(source, R.id.edt_registrationPlace, "field 'tvRegistrationPlace'", TextView.class);
    target.ivPhotoUrl = Utils.findRequiredViewAsType(source, R.id.iv_photoUrl, "field 'ivPhotoUrl'", ImageView.class);
    target.llPhotoUrl = Utils.findRequiredViewAsType(source, R.id.ll_photoUrl, "field 'llPhotoUrl'", LinearLayout.class);
    target.ivCertificatePhoto = Utils.findRequiredViewAsType(source, R.id.iv_certificatePhoto, "field 'ivCertificatePhoto'", ImageView.class);
    target.llCertificatePhoto = Utils.findRequiredViewAsType(source, R.id.ll_certificatePhoto, "field 'llCertificatePhoto'", LinearLayout.class);
    target.ivTrainingPhoto = Utils.findRequiredViewAsType(source, R.id.iv_trainingPhoto, "field 'ivTrainingPhoto'", ImageView.class);
    target.llTrainingPhoto = Utils.findRequiredViewAsType(source, R.id.ll_trainingPhoto, "field 'llTrainingPhoto'", LinearLayout.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    target.rlRegistration = Utils.findRequiredViewAsType(source, R.id.rl_registration, "field 'rlRegistration'", RelativeLayout.class);
    target.tvZhuce = Utils.findRequiredViewAsType(source, R.id.tv_zhuce, "field 'tvZhuce'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_Photo, "field 'ivPhoto'", ImageView.class);
    target.rlPhotoUrl = Utils.findRequiredViewAsType(source, R.id.rl_photoUrl, "field 'rlPhotoUrl'", RelativeLayout.class);
    target.ivCertPhoto = Utils.findRequiredViewAsType(source, R.id.iv_certPhoto, "field 'ivCertPhoto'", ImageView.class);
    target.certificatePhoto = Utils.findRequiredViewAsType(source, R.id.certificatePhoto, "field 'certificatePhoto'", RelativeLayout.class);
    target.ivTrainPhoto = Utils.findRequiredViewAsType(source, R.id.iv_trainPhoto, "field 'ivTrainPhoto'", ImageView.class);
    target.rlTrainingPhoto = Utils.findRequiredViewAsType(source, R.id.rl_trainingPhoto, "field 'rlTrainingPhoto'", RelativeLayout.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.rlUrlPicture = Utils.findRequiredViewAsType(source, R.id.rl_url_picture, "field 'rlUrlPicture'", RelativeLayout.class);
    target.rlCciePhoto = Utils.findRequiredViewAsType(source, R.id.rl_ccie_photo, "field 'rlCciePhoto'", RelativeLayout.class);
    target.rlPostPhoto = Utils.findRequiredViewAsType(source, R.id.rl_post_photo, "field 'rlPostPhoto'", RelativeLayout.class);
    target.llRereeEdit = Utils.findRequiredViewAsType(source, R.id.ll_referee_edit, "field 'llRereeEdit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditRefereeActivity target = this.target;
    // A second call finds target null and throws, so a double unbind is reported instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset from the local copy, so the binding drops its own
    // reference to the activity.
    this.target = null;

    target.topTitle = null;
    target.rlType = null;
    target.mTvType = null;
    target.edtEmplayer = null;
    target.mRelativeLayout = null;
    target.tvRegistrationPlace = null;
    target.ivPhotoUrl = null;
    target.llPhotoUrl = null;
    target.ivCertificatePhoto = null;
    target.llCertificatePhoto = null;
    target.ivTrainingPhoto = null;
    target.llTrainingPhoto = null;
    target.tvButton = null;
    target.rlRegistration = null;
    target.tvZhuce = null;
    target.ivPhoto = null;
    target.rlPhotoUrl = null;
    target.ivCertPhoto = null;
    target.certificatePhoto = null;
    target.ivTrainPhoto = null;
    target.rlTrainingPhoto = null;
    target.tvDanwei = null;
    target.rlUrlPicture = null;
    target.rlCciePhoto = null;
    target.rlPostPhoto = null;
    target.llRereeEdit = null;
  }
}
