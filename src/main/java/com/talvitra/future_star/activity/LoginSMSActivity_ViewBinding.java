/*
 * Fills the SMS login screen's view fields from a root view by id, without attaching any click
 * listeners, and unbind later sets every one of those fields back to null. Each lookup is required
 * and typed, so a missing id or a view of another class throws at bind time with the field named
 * in the message. A binding can be unbound once; a second unbind throws.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class LoginSMSActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which marks the binding as spent.
   */
  private LoginSMSActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the layout must be set on the activity
   * before this runs.
   */
  public LoginSMSActivity_ViewBinding(LoginSMSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root may be any view that contains these ids. Fields are bound in a fixed order: if a
   * lookup throws, the fields before it are already set and those after it are left untouched.
   */
  public LoginSMSActivity_ViewBinding(LoginSMSActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.ivLoginUsername = Utils.findRequiredViewAsType(source, R.id.iv_login_username, "field 'ivLoginUsername'", ImageView.class);
    target.edtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'edtLoginPhone'", EditText.class);
    target.ivLoginPhone = Utils.findRequiredViewAsType(source, R.id.iv_login_phone, "field 'ivLoginPhone'", ImageView.class);
    target.llLoginPhone = Utils.findRequiredViewAsType(source, R.id.ll_login_phone, "field 'llLoginPhone'", LinearLayout.class);
    target.ivVerificationCode = Utils.findRequiredViewAsType(source, R.id.iv_verification_code, "field 'ivVerificationCode'", ImageView.class);
    // The verification code views are only looked up as fields here; this class wires no clicks
    // for them or for any other view.
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.llLoginPasswd = Utils.findRequiredViewAsType(source, R.id.ll_login_passwd, "field 'llLoginPasswd'", LinearLayout.class);
    // The register, forgot-password and third-party login views use the same ids as the password
    // login screen, but they get no listeners here.
    target.tvRegisterAccount = Utils.findRequiredViewAsType(source, R.id.tv_register_account, "field 'tvRegisterAccount'", TextView.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    target.rlLoginRegister = Utils.findRequiredViewAsType(source, R.id.rl_login_register, "field 'rlLoginRegister'", RelativeLayout.class);
    target.tvSmsLogin = Utils.findRequiredViewAsType(source, R.id.tv_sms_login, "field 'tvSmsLogin'", TextView.class);
    target.loginMainTvOther = Utils.findRequiredViewAsType(source, R.id.loginMain_tv_other, "field 'loginMainTvOther'", TextView.class);
    target.loginMainIvWeChat = Utils.findRequiredViewAsType(source, R.id.loginMain_iv_weChat, "field 'loginMainIvWeChat'", ImageView.class);
    target.loginMainIvQq = Utils.findRequiredViewAsType(source, R.id.loginMain_iv_qq, "field 'loginMainIvQq'", ImageView.class);
    target.loginMainIvSina = Utils.findRequiredViewAsType(source, R.id.loginMain_iv_sina, "field 'loginMainIvSina'", ImageView.class);
    target.tvRegisterUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_user_agreement, "field 'tvRegisterUserAgreement'", TextView.class);
    target.tvRegisterPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_privacy_agreement, "field 'tvRegisterPrivacyAgreement'", TextView.class);
    target.llDeal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'llDeal'", LinearLayout.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    target.registerCbShowPwd = Utils.findRequiredViewAsType(source, R.id.register_cb_showPwd, "field 'registerCbShowPwd'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are nulled, so a
    // repeated call fails fast on the check below.
    LoginSMSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared; there are no listeners to detach, so this binding keeps no view
    // references of its own.
    target.toolbar = null;
    target.tvLogin = null;
    target.ivLoginUsername = null;
    target.edtLoginPhone = null;
    target.ivLoginPhone = null;
    target.llLoginPhone = null;
    target.ivVerificationCode = null;
    target.edtVerificationCode = null;
    target.tvVerificationCode = null;
    target.llLoginPasswd = null;
    target.tvRegisterAccount = null;
    target.tvForgotPassword = null;
    target.rlLoginRegister = null;
    target.tvSmsLogin = null;
    target.loginMainTvOther = null;
    target.loginMainIvWeChat = null;
    target.loginMainIvQq = null;
    target.loginMainIvSina = null;
    target.tvRegisterUserAgreement = null;
    target.tvRegisterPrivacyAgreement = null;
    target.llDeal = null;
    target.tvButton = null;
    target.registerCbShowPwd = null;
  }
}
