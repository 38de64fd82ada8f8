/*
 * Links BindPhoneActivity's annotated view fields to views found by id, and releases them again.
 * The one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any root it is given. Every lookup is required: a missing id or a wrong view type fails
 * at construction, and the error message names the field. unbind clears each field and forgets the
 * target.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; null once unbind has run, and unbind uses that as its "already
   * cleared" marker.
   */
  private BindPhoneActivity target;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The decor view is the window's top view, so every id in the activity layout can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.ivLoginUsername = Utils.findRequiredViewAsType(source, R.id.iv_login_username, "field 'ivLoginUsername'", ImageView.class);
    target.edtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'edtLoginPhone'", EditText.class);
    target.ivLoginPhone = Utils.findRequiredViewAsType(source, R.id.iv_login_phone, "field 'ivLoginPhone'", ImageView.class);
    target.llLoginPhone = Utils.findRequiredViewAsType(source, R.id.ll_login_phone, "field 'llLoginPhone'", LinearLayout.class);
    target.ivVerificationCode = Utils.findRequiredViewAsType(source, R.id.iv_verification_code, "field 'ivVerificationCode'", ImageView.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.llLoginPasswd = Utils.findRequiredViewAsType(source, R.id.ll_login_passwd, "field 'llLoginPasswd'", LinearLayout.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws instead of silently nulling fields on the same activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, code that still runs later must check them first, as the countdown
    // callbacks in BindPhoneActivity do for tvVerificationCode.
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
    target.tvForgotPassword = null;
    target.tvButton = null;
  }
}
