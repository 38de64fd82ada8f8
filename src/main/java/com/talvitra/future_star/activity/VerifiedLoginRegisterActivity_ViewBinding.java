/*
 * Binds the views of VerifiedLoginRegisterActivity's form by id and clears them again; it only
 * looks up fields and attaches no listeners. The source view must contain every listed id with the
 * expected widget type, otherwise construction fails with the description naming the field. The
 * first constructor uses the window's decor view as that source. The activity must declare each
 * bound field as a type that is assignable from the class passed in, because each lookup result is
 * stored straight into it. unbind nulls every field the constructor set and then drops target, so
 * a second call throws IllegalStateException.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class VerifiedLoginRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The only state kept here; the null check in unbind relies on it being set by the constructor
   * and cleared once.
   */
  private VerifiedLoginRegisterActivity target;

  public VerifiedLoginRegisterActivity_ViewBinding(VerifiedLoginRegisterActivity target) {
    // Delegates with the decor view as the root, so the views must already be inflated into the
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VerifiedLoginRegisterActivity_ViewBinding(VerifiedLoginRegisterActivity target,
      View source) {
    this.target = target;

    // Each lookup takes the id, a description used in the error message and the expected class; a
    // view that exists but has a different type also fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    // The tv_ and rl_ ids with the same suffix bind to two separate fields, a TextView and a
    // RelativeLayout, and this pattern repeats for the later pairs.
    target.tvSax = Utils.findRequiredViewAsType(source, R.id.tv_sax, "field 'tvSax'", TextView.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.birthdayString = Utils.findRequiredViewAsType(source, R.id.birthdayString, "field 'birthdayString'", TextView.class);
    target.rlBirthdayString = Utils.findRequiredViewAsType(source, R.id.rl_birthdayString, "field 'rlBirthdayString'", RelativeLayout.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.rlNation = Utils.findRequiredViewAsType(source, R.id.rl_nation, "field 'rlNation'", RelativeLayout.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.rlNationality = Utils.findRequiredViewAsType(source, R.id.rl_nationality, "field 'rlNationality'", RelativeLayout.class);
    target.tvProvideCode = Utils.findRequiredViewAsType(source, R.id.tv_provideCode, "field 'tvProvideCode'", TextView.class);
    target.rlProvideCode = Utils.findRequiredViewAsType(source, R.id.rl_provideCode, "field 'rlProvideCode'", RelativeLayout.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_cardType, "field 'tvCardType'", TextView.class);
    target.rlCardType = Utils.findRequiredViewAsType(source, R.id.rl_cardType, "field 'rlCardType'", RelativeLayout.class);
    // The sfz_q and sfz_h ids each bind an ImageView here and, further down, a LinearLayout, plus
    // separate ImageViews for the s_Photo and h_Photo ids.
    target.ivRefereeSfzQ = Utils.findRequiredViewAsType(source, R.id.iv_referee_sfz_q, "field 'ivRefereeSfzQ'", ImageView.class);
    target.ivRefereeSfzH = Utils.findRequiredViewAsType(source, R.id.iv_referee_sfz_h, "field 'ivRefereeSfzH'", ImageView.class);
    target.rlVerifiedLogin = Utils.findRequiredViewAsType(source, R.id.rl_verified_login, "field 'rlVerifiedLogin'", RelativeLayout.class);
    // edtCardNumber and edtName are the only EditText fields in the binding.
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edt_cardNumber, "field 'edtCardNumber'", EditText.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    target.ivRefereeSPhoto = Utils.findRequiredViewAsType(source, R.id.iv_referee_s_Photo, "field 'ivRefereeSPhoto'", ImageView.class);
    target.llRefereeSfzQ = Utils.findRequiredViewAsType(source, R.id.ll_referee_sfz_q, "field 'llRefereeSfzQ'", LinearLayout.class);
    target.ivRefereeHPhoto = Utils.findRequiredViewAsType(source, R.id.iv_referee_h_Photo, "field 'ivRefereeHPhoto'", ImageView.class);
    target.llRefereeSfzH = Utils.findRequiredViewAsType(source, R.id.ll_referee_sfz_h, "field 'llRefereeSfzH'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VerifiedLoginRegisterActivity target = this.target;
    // Reads target into a local first; a repeated unbind finds it already null and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 24 fields bound in the constructor is reset here, so any view added to or
    // removed from the constructor must be added to or removed from this list too.
    target.toolbar = null;
    target.edtName = null;
    target.tvSax = null;
    target.rlSex = null;
    target.birthdayString = null;
    target.rlBirthdayString = null;
    target.tvNation = null;
    target.rlNation = null;
    target.tvNationality = null;
    target.rlNationality = null;
    target.tvProvideCode = null;
    target.rlProvideCode = null;
    target.tvCardType = null;
    target.rlCardType = null;
    target.ivRefereeSfzQ = null;
    target.ivRefereeSfzH = null;
    target.rlVerifiedLogin = null;
    target.edtCardNumber = null;
    target.scroll = null;
    target.tvButton = null;
    target.ivRefereeSPhoto = null;
    target.llRefereeSfzQ = null;
    target.ivRefereeHPhoto = null;
    target.llRefereeSfzH = null;
  }
}
