/*
 * Connects the view fields of ResetPasswordActivity to its layout and routes clicks on four of
 * those views to the activity's onClick. For each view, the constructor finds it under a root and
 * assigns the field. For the four clickable views it also keeps a reference and installs a click
 * listener. unbind nulls every field, removes those listeners and drops the kept references, and
 * it may run only once.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the binding as already released.
   */
  private ResetPasswordActivity target;

  /**
   * Kept alongside the activity field so unbind can still remove the listener after that field has
   * been nulled.
   */
  private View ivRegisterPhoneView;

  private View tvVerificationCodeView;

  private View ivLoginPasswdView;

  private View tvRegisterDefineView;

  /**
   * Searches the whole window by using the decor view as the root.
   */
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.ivRegisterUsername = Utils.findRequiredViewAsType(source, R.id.iv_register_username, "field 'ivRegisterUsername'", ImageView.class);
    target.edtResetUsername = Utils.findRequiredViewAsType(source, R.id.edt_reset_username, "field 'edtResetUsername'", EditText.class);
    // Found as a plain View first, so one reference can be cast for the field and also receive the
    // listener. The description names both the field and onClick, so the error for a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_register_phone, "field 'ivRegisterPhone' and method 'onClick'");
    target.ivRegisterPhone = Utils.castView(view, R.id.iv_register_phone, "field 'ivRegisterPhone'", ImageView.class);
    ivRegisterPhoneView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onClick once. clicked is the tapped view, and
    // onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llResetPasswdPhone = Utils.findRequiredViewAsType(source, R.id.ll_reset_passwd_phone, "field 'llResetPasswdPhone'", LinearLayout.class);
    target.ivVerificationCode = Utils.findRequiredViewAsType(source, R.id.iv_verification_code, "field 'ivVerificationCode'", ImageView.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode' and method 'onClick'");
    target.tvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    tvVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llRestPasswdCode = Utils.findRequiredViewAsType(source, R.id.ll_rest_passwd_code, "field 'llRestPasswdCode'", LinearLayout.class);
    target.ivRegisterPassword = Utils.findRequiredViewAsType(source, R.id.iv_register_password, "field 'ivRegisterPassword'", ImageView.class);
    target.edtRegisterPassword = Utils.findRequiredViewAsType(source, R.id.edt_register_password, "field 'edtRegisterPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_passwd, "field 'ivLoginPasswd' and method 'onClick'");
    target.ivLoginPasswd = Utils.castView(view, R.id.iv_login_passwd, "field 'ivLoginPasswd'", ImageView.class);
    ivLoginPasswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llResetPasswd = Utils.findRequiredViewAsType(source, R.id.ll_reset_passwd, "field 'llResetPasswd'", LinearLayout.class);
    // The confirm button uses the shared id tv_button, and its clicks reach onClick, which submits
    // the reset.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvRegisterDefine' and method 'onClick'");
    target.tvRegisterDefine = Utils.castView(view, R.id.tv_button, "field 'tvRegisterDefine'", TextView.class);
    tvRegisterDefineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears target first, so a repeated call throws. The fields are nulled before the listeners are
   * removed, which is why the separate view references are needed.
   */
  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.linear = null;
    target.ivRegisterUsername = null;
    target.edtResetUsername = null;
    target.ivRegisterPhone = null;
    target.llResetPasswdPhone = null;
    target.ivVerificationCode = null;
    target.edtVerificationCode = null;
    target.tvVerificationCode = null;
    target.llRestPasswdCode = null;
    target.ivRegisterPassword = null;
    target.edtRegisterPassword = null;
    target.ivLoginPasswd = null;
    target.llResetPasswd = null;
    target.tvRegisterDefine = null;

    // Removing the listeners stops a click after unbinding from calling onClick on an activity
    // whose view fields are now null.
    ivRegisterPhoneView.setOnClickListener(null);
    ivRegisterPhoneView = null;
    tvVerificationCodeView.setOnClickListener(null);
    tvVerificationCodeView = null;
    ivLoginPasswdView.setOnClickListener(null);
    ivLoginPasswdView = null;
    tvRegisterDefineView.setOnClickListener(null);
    tvRegisterDefineView = null;
  }
}
