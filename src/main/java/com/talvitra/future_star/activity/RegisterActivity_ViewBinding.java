/*
 * Connects the view fields of RegisterActivity to the views of its layout and later releases them.
 * The constructor looks up each view by id under a root view and assigns it to the matching field
 * on the activity. unbind sets each of those fields back to null and detaches the binding from its
 * activity. Only fields are assigned here; no click listeners are attached.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * One instance serves one activity. target holds that activity until unbind clears it, and a null
 * target is also how a second unbind call is detected.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the activity's window
   * can be found.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails fast: if an id is absent under source, or the view is not of the named
   * class, the library throws an IllegalStateException whose message includes the quoted field
   * description. So source must already hold the inflated layout.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.ivRegisterUsername = Utils.findRequiredViewAsType(source, R.id.iv_register_username, "field 'ivRegisterUsername'", ImageView.class);
    target.edtRegisterUsername = Utils.findRequiredViewAsType(source, R.id.edt_register_username, "field 'edtRegisterUsername'", EditText.class);
    target.ivVerificationCode = Utils.findRequiredViewAsType(source, R.id.iv_verification_code, "field 'ivVerificationCode'", ImageView.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.ivRegisterPassword = Utils.findRequiredViewAsType(source, R.id.iv_register_password, "field 'ivRegisterPassword'", ImageView.class);
    target.edtRegisterPassword = Utils.findRequiredViewAsType(source, R.id.edt_register_password, "field 'edtRegisterPassword'", EditText.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    // The confirm button is looked up by the shared id tv_button, not by an id that matches the
    // field name.
    target.tvRegisterDefine = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvRegisterDefine'", TextView.class);
    target.tvRegisterUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_user_agreement, "field 'tvRegisterUserAgreement'", TextView.class);
    target.tvRegisterPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_privacy_agreement, "field 'tvRegisterPrivacyAgreement'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.ivRegisterPhone = Utils.findRequiredViewAsType(source, R.id.iv_register_phone, "field 'ivRegisterPhone'", ImageView.class);
    target.llLoginPhone = Utils.findRequiredViewAsType(source, R.id.ll_login_phone, "field 'llLoginPhone'", LinearLayout.class);
    target.llRegisterCode = Utils.findRequiredViewAsType(source, R.id.ll_register_code, "field 'llRegisterCode'", LinearLayout.class);
    target.ivLoginPasswd = Utils.findRequiredViewAsType(source, R.id.iv_login_passwd, "field 'ivLoginPasswd'", ImageView.class);
    target.llLoginPasswd = Utils.findRequiredViewAsType(source, R.id.ll_login_passwd, "field 'llLoginPasswd'", LinearLayout.class);
    target.registerCbShowPwd = Utils.findRequiredViewAsType(source, R.id.register_cb_showPwd, "field 'registerCbShowPwd'", CheckBox.class);
    target.llDeal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'llDeal'", LinearLayout.class);
  }

  /**
   * Clears target before nulling the fields, so a second call finds it null and throws instead of
   * quietly succeeding. After this the activity's view fields must not be used.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivRegisterUsername = null;
    target.edtRegisterUsername = null;
    target.ivVerificationCode = null;
    target.edtVerificationCode = null;
    target.tvVerificationCode = null;
    target.ivRegisterPassword = null;
    target.edtRegisterPassword = null;
    target.tvForgotPassword = null;
    target.tvRegisterDefine = null;
    target.tvRegisterUserAgreement = null;
    target.tvRegisterPrivacyAgreement = null;
    target.tvRegister = null;
    target.ivRegisterPhone = null;
    target.llLoginPhone = null;
    target.llRegisterCode = null;
    target.ivLoginPasswd = null;
    target.llLoginPasswd = null;
    target.registerCbShowPwd = null;
    target.llDeal = null;
  }
}
