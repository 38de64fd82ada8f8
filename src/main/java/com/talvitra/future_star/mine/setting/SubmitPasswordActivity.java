/*
 * First step of password recovery: the user enters a phone number, asks for an SMS code, types the
 * code in, and both values are passed to ChangePasswordActivity. The code request goes through
 * SubmitPasswordParsenter, whose reply is handled by the onVerificationCode callbacks below. A
 * successful reply locks the request button behind a sixty-second countdown. On this page, only
 * the verification-code callbacks of the shared contract do anything.
 */
package com.talvitra.future_star.mine.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.CountDownTimerUtils;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.mine.setting.safety.ChangePasswordActivity;
import com.talvitra.future_star.mine.setting.safety.module.SubmitPasswordContract;
import com.talvitra.future_star.mine.setting.safety.module.SubmitPasswordModel;
import com.talvitra.future_star.mine.setting.safety.module.SubmitPasswordParsenter;
import com.talvitra.future_star.utils.RegexUtils;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 找回密码第一步：手机号 + 短信验证码。验证码填好后进入 ChangePasswordActivity 设置新密码，
 * 新密码提交成功时由那边关闭本页（sSubmitPasswordActivity）。
 */
public class SubmitPasswordActivity extends BaseViewActivity implements SubmitPasswordContract.View {
    /**
     * Set in initView and never cleared by this class, so it refers to the most recently created
     * instance.
     */
    public static SubmitPasswordActivity sSubmitPasswordActivity;
    TopTitleBar toolbar;
    EditText edtPhone;
    EditText edtCode;
    TextView tvVerificationCode;
    TextView tvButton;
    /**
     * Built in initView with this activity as its view and a new SubmitPasswordModel; the
     * verification-code request goes through it.
     */
    SubmitPasswordParsenter mParsenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_password;
    }

    @Override
    protected void initView() {
        sSubmitPasswordActivity = this;
        toolbar = findViewById(R.id.toolbar);
        edtPhone = findViewById(R.id.edt_phone);
        edtCode = findViewById(R.id.edt_code);
        tvVerificationCode = findViewById(R.id.tv_verification_code);
        tvButton = findViewById(R.id.tv_button);
        toolbar.setTitle("找回密码");
        toolbar.setIsShowBac(true);
        tvButton.setText("下一步");
        mParsenter = new SubmitPasswordParsenter(this, new SubmitPasswordModel());
    }

    @Override
    protected void initData() {
        // 已登录时带出本账号的手机号
        edtPhone.setText(new SharedPreferencesHelper(this, "All_handball").getSharedPreference("phonenumber", "").toString());
    }

    @Override
    protected void bindListener() {
        tvVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so leading or trailing spaces do not fail the format
                // check.
                String phone = edtPhone.getText().toString().trim();
                // The format and connectivity checks run locally before any request is made. Each
                // failure shows a toast and returns without calling the presenter.
                if (!RegexUtils.isMobilePhoneNumber(phone)) {
                    ToastUtils.showShort(context, "手机号码格式不正确");
                    return;
                }
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网络");
                    return;
                }
                // The outcome arrives through onVerificationCodeSuccess or
                // onVerificationCodeError.
                mParsenter.onVerificationCode(phone);
            }
        });
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = edtPhone.getText().toString().trim();
                String code = edtCode.getText().toString().trim();
                if (!RegexUtils.isMobilePhoneNumber(phone)) {
                    ToastUtils.showShort(context, "手机号码格式不正确");
                    return;
                }
                // Only emptiness is checked. The code is not verified on this page; it travels
                // with the new password to the next step.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(context, "请输入验证码");
                    return;
                }
                // ChangePasswordActivity 读取这两个参数，与新密码一起提交
                Intent intent = new Intent(context, ChangePasswordActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("identifying_code", code);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onVerificationCodeSuccess(JSONObject object) {
        // Made unclickable first, so no new request can start during the countdown; onFinish
        // restores it.
        tvVerificationCode.setClickable(false);
        // The toast shows the reply's msg field; getString gives null if the reply has no such
        // key.
        ToastUtils.showShort(context, object.getString("msg"));
        // 1000 * 60 ms is a sixty-second total, ticking every 1000 ms. onTick writes the value it
        // receives followed by 秒, and onFinish restores both the label and the ability to click.
        new CountDownTimerUtils(1000 * 60, 1000, new CountDownTimerUtils.CountDownTimerCallback() {
            @Override
            public void onTick(long seconds) {
                tvVerificationCode.setText(seconds + " 秒");
            }

            @Override
            public void onFinish() {
                tvVerificationCode.setText("获取验证码");
                tvVerificationCode.setClickable(true);
            }
        }).start();
    }

    @Override
    public void onVerificationCodeError(String msg) {
        // Failure only shows the message and leaves the button clickable, so the user can try
        // again immediately.
        ToastUtils.showShort(context, msg);
    }

    /**
     * This page only asks the presenter for a verification code, so these contract callbacks are
     * left empty.
     */
    @Override
    public void onForgetPasswordSuccess(JSONObject object) {
    }

    @Override
    public void onForgetPasswordError(String msg) {
    }

    @Override
    public void accountChangePhoneSuccess(JSONObject object) {
    }

    @Override
    public void accountChangePhoneError(String msg) {
    }
}
