/*
 * Looks up each view of the referee certification screen in a layout, stores it in the matching
 * field of a RefereeCertificationActivity, and clears those fields again on unbind. One
 * constructor searches the activity window's decor view. The other takes any root view, and the
 * first simply delegates to it, so both run the same assignments. The binding holds its target
 * only from construction until unbind, and unbind may run once, since a second call throws. After
 * unbind every bound field on the activity is null, so code that uses those fields must run
 * between the two calls.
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
import com.talvitra.future_star.view.TopTitleBar;

public class RefereeCertificationActivity_ViewBinding implements Unbinder {
  private RefereeCertificationActivity target;

  /**
   * Binds against the whole window, so the layout must already be set on the activity or the
   * required lookups below will not find their ids.
   */
  public RefereeCertificationActivity_ViewBinding(RefereeCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Keeps the target so unbind can reach the same activity later; source is the root searched for
   * every id below.
   */
  public RefereeCertificationActivity_ViewBinding(RefereeCertificationActivity target, View source) {
    this.target = target;

    // Every lookup is required: Butter Knife throws when the id is missing under source or the
    // view found is not of the stated class, and the quoted field name goes into that error
    // message.
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.rlLevel = Utils.findRequiredViewAsType(source, R.id.rl_level, "field 'rlLevel'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    // The class passed here must match both the widget in the layout and the field's declared
    // type, as with EditText for tvEmployer and TextView for edtRegistrationPlace; changing only
    // one side makes the lookup fail.
    target.tvEmployer = Utils.findRequiredViewAsType(source, R.id.tv_employer, "field 'tvEmployer'", EditText.class);
    target.edtRegistrationPlace = Utils.findRequiredViewAsType(source, R.id.edt_registrationPlace, "field 'edtRegistrationPlace'", TextView.class);
    target.ivPhotoUrl = Utils.findRequiredViewAsType(source, R.id.iv_photoUrl, "field 'ivPhotoUrl'", ImageView.class);
    target.llPhotoUrl = Utils.findRequiredViewAsType(source, R.id.ll_photoUrl, "field 'llPhotoUrl'", LinearLayout.class);
    target.ivCertificatePhoto = Utils.findRequiredViewAsType(source, R.id.iv_certificatePhoto, "field 'ivCertificatePhoto'", ImageView.class);
    target.llCertificatePhoto = Utils.findRequiredViewAsType(source, R.id.ll_certificatePhoto, "field 'llCertificatePhoto'", LinearLayout.class);
    target.ivTrainingPhoto = Utils.findRequiredViewAsType(source, R.id.iv_trainingPhoto, "field 'ivTrainingPhoto'", ImageView.class);
    target.llTrainingPhoto = Utils.findRequiredViewAsType(source, R.id.ll_trainingPhoto, "field 'llTrainingPhoto'", LinearLayout.class);
    target.llRefereecertitication = Utils.findRequiredViewAsType(source, R.id.ll_refereecertitication, "field 'llRefereecertitication'", LinearLayout.class);
    target.llRegistrationPlace = Utils.findRequiredViewAsType(source, R.id.ll_registrationPlace, "field 'llRegistrationPlace'", RelativeLayout.class);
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
  }

  @Override
  public void unbind() {
    RefereeCertificationActivity target = this.target;
    // A null target means unbind has already run, so a repeated call is rejected rather than
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity before the fields are cleared.
    this.target = null;

    // Nulling every field removes the activity's references to the views; the activity must not
    // read these fields after this point.
    target.topBarActivityAllMember = null;
    target.tvLevel = null;
    target.rlLevel = null;
    target.tvType = null;
    target.rlType = null;
    target.tvEmployer = null;
    target.edtRegistrationPlace = null;
    target.ivPhotoUrl = null;
    target.llPhotoUrl = null;
    target.ivCertificatePhoto = null;
    target.llCertificatePhoto = null;
    target.ivTrainingPhoto = null;
    target.llTrainingPhoto = null;
    target.llRefereecertitication = null;
    target.llRegistrationPlace = null;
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
  }
}
