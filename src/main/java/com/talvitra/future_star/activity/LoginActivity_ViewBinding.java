/*
 * Fills the login screen's view fields from a root view by id and wires seven of those views to
 * the activity's single onClick handler. unbind later clears every field and removes those
 * listeners. Every lookup is required: a missing id or a view of the wrong type throws at bind
 * time, and the message names the field. The seven views that get listeners are also kept in this
 * binding's own fields, because unbind needs them after the activity's fields are nulled. A
 * binding may be unbound once; a second call throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the six View fields below serve the
   * same role for their views.
   */
  private View registerAccountView;

  private View forgotPasswordView;

  private View smsLoginView;

  private View weChatView;

  private View qqView;

  private View sinaView;

  private View buttonView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or every
   * lookup fails.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener: it is looked up untyped,
    // cast into the field, then given the listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.ivLoginUsername = Utils.findRequiredViewAsType(source, R.id.iv_login_username, "field 'ivLoginUsername'", ImageView.class);
    target.edtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'edtLoginPhone'", EditText.class);
    target.ivLoginPassword = Utils.findRequiredViewAsType(source, R.id.iv_login_password, "field 'ivLoginPassword'", ImageView.class);
    target.edtLoginPassword = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edtLoginPassword'", EditText.class);
    // The description names both the field and the method, so a failed lookup says which binding
    // needed this id.
    view = Utils.findRequiredView(source, R.id.tv_register_account, "field 'tvRegisterAccount' and method 'onClick'");
    target.tvRegisterAccount = Utils.castView(view, R.id.tv_register_account, "field 'tvRegisterAccount'", TextView.class);
    registerAccountView = view;
    // The debouncing listener drops a further click on any debounced view that arrives before its
    // re-enable post has run on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven handlers call the same onClick with the clicked view, so the activity tells
        // them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'onClick'");
    target.tvForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_login, "field 'tvSmsLogin' and method 'onClick'");
    target.tvSmsLogin = Utils.castView(view, R.id.tv_sms_login, "field 'tvSmsLogin'", TextView.class);
    smsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are bound directly through a typed lookup and need no saved
    // reference in this class.
    target.loginMainTvOther = Utils.findRequiredViewAsType(source, R.id.loginMain_tv_other, "field 'loginMainTvOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginMain_iv_weChat, "field 'loginMainIvWeChat' and method 'onClick'");
    target.loginMainIvWeChat = Utils.castView(view, R.id.loginMain_iv_weChat, "field 'loginMainIvWeChat'", ImageView.class);
    weChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginMain_iv_qq, "field 'loginMainIvQq' and method 'onClick'");
    target.loginMainIvQq = Utils.castView(view, R.id.loginMain_iv_qq, "field 'loginMainIvQq'", ImageView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginMain_iv_sina, "field 'loginMainIvSina' and method 'onClick'");
    target.loginMainIvSina = Utils.castView(view, R.id.loginMain_iv_sina, "field 'loginMainIvSina'", ImageView.class);
    sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRegisterUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_user_agreement, "field 'tvRegisterUserAgreement'", TextView.class);
    target.tvRegisterPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_privacy_agreement, "field 'tvRegisterPrivacyAgreement'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.ivLoginPhone = Utils.findRequiredViewAsType(source, R.id.iv_login_phone, "field 'ivLoginPhone'", ImageView.class);
    target.ivLoginPasswd = Utils.findRequiredViewAsType(source, R.id.iv_login_passwd, "field 'ivLoginPasswd'", ImageView.class);
    target.rlLoginRegister = Utils.findRequiredViewAsType(source, R.id.rl_login_register, "field 'rlLoginRegister'", RelativeLayout.class);
    target.llDeal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'llDeal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onClick'");
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.registerCbShowPwd = Utils.findRequiredViewAsType(source, R.id.register_cb_showPwd, "field 'registerCbShowPwd'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field first, so any later call sees null and
    // throws instead of touching the views again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not use these fields; each stays null until a new binding is
    // made.
    target.toolbar = null;
    target.ivLoginUsername = null;
    target.edtLoginPhone = null;
    target.ivLoginPassword = null;
    target.edtLoginPassword = null;
    target.tvRegisterAccount = null;
    target.tvForgotPassword = null;
    target.tvSmsLogin = null;
    target.loginMainTvOther = null;
    target.loginMainIvWeChat = null;
    target.loginMainIvQq = null;
    target.loginMainIvSina = null;
    target.tvRegisterUserAgreement = null;
    target.tvRegisterPrivacyAgreement = null;
    target.tvLogin = null;
    target.ivLoginPhone = null;
    target.ivLoginPasswd = null;
    target.rlLoginRegister = null;
    target.llDeal = null;
    target.tvButton = null;
    target.registerCbShowPwd = null;

    // Listeners are removed through the saved views because the anonymous handlers hold the
    // activity and would keep it reachable from any view that outlives it.
    registerAccountView.setOnClickListener(null);
    registerAccountView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    smsLoginView.setOnClickListener(null);
    smsLoginView = null;
    weChatView.setOnClickListener(null);
    weChatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
