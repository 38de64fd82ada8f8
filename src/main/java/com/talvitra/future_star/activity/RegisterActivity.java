/*
 * Registration page with three steps wired up in bindListener. Tapping get-code checks the phone
 * format and fetches an image captcha. The captcha dialog's callback sends the SMS with the
 * captcha value and uuid, and a 60 second countdown starts on success. The register button checks
 * every field, the agreement box and the network, then hands the phone, password, code and
 * platform type to RegisterPresenter. The presenter answers through onRegisterSuccess or
 * onRegisterError, and both restore the button and close the progress dialog.
 */
package com.talvitra.future_star.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.module.RegisterContract;
import com.talvitra.future_star.activity.module.RegisterModel;
import com.talvitra.future_star.activity.module.RegisterPresenter;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.CountDownTimerUtils;
import com.talvitra.future_star.coorlib.utils.KeyBoardUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.utils.DialogUtils;
import com.talvitra.future_star.utils.RegexUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 注册：手机号 + 短信验证码 + 密码。
 * 短信验证码和找回密码、验证码登录一样先过图形验证码（/code），再发短信（/auth/sendCode，type=1 注册）；
 * 注册本身走 RegisterPresenter / RegisterModel。
 */
public class RegisterActivity extends BaseViewActivity implements RegisterContract.View {

    /**
     * These fields are bound by id through ButterKnife annotations. They must be bound before
     * initView runs, because initView uses toolbar and tvRegisterDefine.
     */
    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.iv_register_username)
    ImageView ivRegisterUsername;
    @BindView(R.id.edt_register_username)
    EditText edtRegisterUsername;
    @BindView(R.id.iv_verification_code)
    ImageView ivVerificationCode;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.iv_register_password)
    ImageView ivRegisterPassword;
    @BindView(R.id.edt_register_password)
    EditText edtRegisterPassword;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    /**
     * The shared tv_button id serves as the register button on this page; initView sets its label.
     */
    @BindView(R.id.tv_button)
    TextView tvRegisterDefine;
    @BindView(R.id.tv_register_user_agreement)
    TextView tvRegisterUserAgreement;
    @BindView(R.id.tv_register_privacy_agreement)
    TextView tvRegisterPrivacyAgreement;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.iv_register_phone)
    ImageView ivRegisterPhone;
    @BindView(R.id.ll_login_phone)
    LinearLayout llLoginPhone;
    @BindView(R.id.ll_register_code)
    LinearLayout llRegisterCode;
    @BindView(R.id.iv_login_passwd)
    ImageView ivLoginPasswd;
    @BindView(R.id.ll_login_passwd)
    LinearLayout llLoginPasswd;
    /**
     * This check box is the agreement consent: doRegister refuses to submit while it is unchecked.
     */
    @BindView(R.id.register_cb_showPwd)
    CheckBox registerCbShowPwd;
    @BindView(R.id.ll_deal)
    LinearLayout llDeal;

    /**
     * Created in initView with a new RegisterModel; doRegister calls it.
     */
    private RegisterPresenter mPresenter;
    /**
     * Owns the captcha dialog. It is created in initView, and bindListener attaches the send-code
     * listener to it, so initView must run first.
     */
    private DialogUtils dialogUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        toolbar.setTitle("注册");
        toolbar.setIsShowBac(true);
        tvRegisterDefine.setText("注册");
        dialogUtils = new DialogUtils(this);
        mPresenter = new RegisterPresenter(this, new RegisterModel());
    }

    @Override
    protected void initData() {
        edtRegisterUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has text. Tapping it empties the
                // field, and this watcher then hides the icon again.
                ivRegisterPhone.setVisibility(s.length() >= 1 ? View.VISIBLE : View.GONE);
            }
        });
        edtRegisterPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the password clear icon.
                ivLoginPasswd.setVisibility(s.length() >= 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void bindListener() {
        //图形验证码输对后发短信
        dialogUtils.addOnItemCLickListenersendcode(new DialogUtils.OnItemClickListenersendcode() {
            @Override
            public void onItemClicksendcode(String value, String uuid) {
                // value and uuid come from the captcha dialog and become the code and uuid of the
                // SMS request.
                sendSmsCode(value, uuid);
            }
        });
        //获取验证码
        tvVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone format is checked here. sendSmsCode checks it again, because the
                // number can change while the captcha dialog is open.
                if (!RegexUtils.isMobilePhoneNumber(edtRegisterUsername.getText().toString().trim())) {
                    Toast.makeText(context, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendcode();
            }
        });
        //清空手机号
        ivRegisterPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtRegisterUsername.setText("");
            }
        });
        //清空密码
        ivLoginPasswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtRegisterPassword.setText("");
            }
        });
        //注册
        tvRegisterDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRegister();
            }
        });
        //已有账号，去登录
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are skipped so the page is not opened twice.
                if (AppUtils.isFastClick()) return;
                startActivity(new Intent(context, ResetPasswordActivity.class));
            }
        });
        tvRegisterUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) return;
                Intent intent = new Intent(context, PrivacyActivity.class);
                intent.putExtra("LoadUrl", "https://www.sports-app.example/yinsi/yonghu.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        });
        tvRegisterPrivacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) return;
                Intent intent = new Intent(context, PrivacyActivity.class);
                intent.putExtra("LoadUrl", "https://www.sports-app.example/yinsi/quanshouqiuyinssinew.html");
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
            }
        });
    }

    /**
     * 图形验证码
     */
    private void sendcode() {
        // Sent with no parameters. A 200 reply carries the captcha image in img and its uuid; the
        // dialog shows the image and later returns the uuid through onItemClicksendcode.
        new UserModel().registerget(this, null, "https://apisnew.sports-app.example/code", new ViewCallback() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject = JSON.parseObject(result.toString());
                if (jsonObject.getInteger("code") == 200) {
                    dialogUtils.dialogsendcode(RegisterActivity.this, jsonObject.getString("img"), jsonObject.getString("uuid"));
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage mes) {
                ToastUtil.show(mes.result);
            }
        });
    }

    /**
     * 发送注册短信验证码（type=1）
     */
    private void sendSmsCode(String code, String uuid) {
        String phoneNum = edtRegisterUsername.getText().toString().trim();
        // The phone is read again at send time, so a number edited after the captcha was fetched
        // is still checked.
        if (!RegexUtils.isMobilePhoneNumber(phoneNum)) {
            Toast.makeText(context, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetStatusUtils.isConnected(context)) {
            ToastUtils.showShort(context, "验证码发送失败，请检查网络");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", code);
        jsonObject.put("uuid", uuid);
        // The phone and type=1 (registration) go in the query string; the captcha value and uuid
        // go in the JSON body.
        String url = "https://apisnew.sports-app.example/auth/sendCode" + "?phone=" + phoneNum + "&type=1";
        new UserModel().registerpostjson(this, jsonObject.toString(), url, new ViewCallback() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject = JSON.parseObject(result.toString());
                if (jsonObject.getInteger("code") == 200) {
                    // The countdown starts only after the server accepts the request, so after a
                    // failure the get-code button stays tappable.
                    startCountDownTimer();
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage mes) {
                ToastUtil.show(mes.result);
            }
        });
    }

    /**
     * Checks run in this order and stop at the first failure, each with its own toast: empty
     * phone, phone format, empty code, empty password, agreement unchecked, no network. Example: a
     * valid phone with an empty code shows the code message even when the password is also empty.
     */
    private void doRegister() {
        String phone = edtRegisterUsername.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!RegexUtils.isMobilePhoneNumber(phone)) {
            Toast.makeText(context, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = edtVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String password = edtRegisterPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!registerCbShowPwd.isChecked()) {
            ToastUtils.showShort(context, "请阅读《用户协议》和《隐私协议》,并同意");
            return;
        }
        if (!NetStatusUtils.isConnected(context)) {
            ToastUtils.showShort(context, "注册失败，请检查网络");
            return;
        }
        // Once the checks pass, the keyboard closes and the button is disabled behind a progress
        // dialog, so a second tap cannot register twice. canRegister undoes both when the
        // presenter answers.
        KeyBoardUtils.closeKeybord(tvRegisterDefine, context);
        tvRegisterDefine.setClickable(false);
        LodDialogClass.showCustomCircleProgressDialog(context);
        // type 1: 安卓端，与找回密码的 platformType 相同
        mPresenter.register(phone, password, code, 1);
    }

    /**
     * Called from both presenter callbacks, so the button is re-enabled whether registration
     * succeeds or fails.
     */
    private void canRegister() {
        LodDialogClass.closeCustomCircleProgressDialog();
        tvRegisterDefine.setClickable(true);
    }

    /**
     * 启动倒计时
     */
    private void startCountDownTimer() {
        // Runs 60000 ms in total with a tick every 1000 ms. Each tick shows the value passed to
        // onTick followed by 秒 and keeps the button unclickable; onFinish restores the label and
        // makes it clickable again.
        new CountDownTimerUtils(60 * 1000, 1000, new CountDownTimerUtils.CountDownTimerCallback() {
            @Override
            public void onTick(long untilFinished) {
                // The null checks skip the UI update if the view field has been cleared while the
                // timer is still running.
                if (null == tvVerificationCode) {
                    return;
                }
                tvVerificationCode.setText(untilFinished + " 秒");
                tvVerificationCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (null == tvVerificationCode) {
                    return;
                }
                tvVerificationCode.setText("获取验证码");
                tvVerificationCode.setClickable(true);
            }
        }).start();
    }

    @Override
    public void onRegisterSuccess(JSONObject jt) {
        canRegister();
        // Success here is the string "0" in code, while the captcha and SMS replies use the number
        // 200. Any other code shows the server's msg and keeps the page open.
        if ("0".equals(jt.getString("code"))) {
            ToastUtil.show("注册成功");
            finish();
        } else {
            ToastUtil.show(jt.getString("msg"));
        }
    }

    @Override
    public void onRegisterError(String str) {
        canRegister();
        ToastUtil.show(str);
    }

    /**
     * This page does not use the remaining contract callbacks, so they are left empty.
     */
    @Override
    public void onLoginSuccess(UserInfoEntity jt) {
    }

    @Override
    public void onLoginError(String str) {
    }

    @Override
    public void onEquipmentSuccess() {
    }

    @Override
    public void onEquipmentError() {
    }

    @Override
    public void onSendVerificationCodeSuccess(JSONObject jt) {
    }

    @Override
    public void onSendVerificationCodeError(String str) {
    }

    @Override
    public void onGetImTokenSuccess(JSONObject jt) {
    }

    @Override
    public void onGetImTokenEroor(String str) {
    }
}
