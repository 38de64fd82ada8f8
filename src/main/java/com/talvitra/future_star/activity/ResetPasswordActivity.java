/*
 * Lets a user set a new password from a phone number, an SMS code and the new password. Tapping
 * the code label checks the phone format and fetches an image challenge. The dialog shown for that
 * challenge reports the typed answer and its uuid through a listener registered in initData, which
 * asks the server to text a code and, on success, starts a 60-second countdown on the label. The
 * confirm button checks all three fields and posts them: a 200 code closes the screen, and any
 * other outcome makes the button clickable again. Two text watchers show a clear icon beside the
 * phone and password fields only while those fields hold text.
 */
package com.talvitra.future_star.activity;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Base.BaseActivity;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.CountDownTimerUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.utils.DialogUtils;
import com.talvitra.future_star.utils.RegexUtils;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * The BindView fields are package-private because the binding class in this package assigns them
 * directly and nulls them again on unbind.
 */
public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.iv_register_username)
    ImageView ivRegisterUsername;
    @BindView(R.id.edt_reset_username)
    EditText edtResetUsername;
    @BindView(R.id.iv_register_phone)
    ImageView ivRegisterPhone;
    @BindView(R.id.ll_reset_passwd_phone)
    LinearLayout llResetPasswdPhone;
    @BindView(R.id.iv_verification_code)
    ImageView ivVerificationCode;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.ll_rest_passwd_code)
    LinearLayout llRestPasswdCode;
    @BindView(R.id.iv_register_password)
    ImageView ivRegisterPassword;
    @BindView(R.id.edt_register_password)
    EditText edtRegisterPassword;
    @BindView(R.id.iv_login_passwd)
    ImageView ivLoginPasswd;
    @BindView(R.id.ll_reset_passwd)
    LinearLayout llResetPasswd;
    @BindView(R.id.tv_button)
    TextView tvRegisterDefine;
    /**
     * Opened on the "All_handball" preferences file in initData, and read only there to prefill a
     * saved phone number.
     */
    private SharedPreferencesHelper share;
    /**
     * Shows the image challenge dialog. Its send-code listener is registered once in initData and
     * reused for every request.
     */
    private DialogUtils dialogUtils;
    /**
     * Hint text for the password field. initData shows its first four characters at 14dp and the
     * rest at 12dp.
     */
    String password = "输入密码(5-20位数字/字母/符号组合)";
    /**
     * Drives the clear icon of the phone field: after each edit the icon is visible when the field
     * holds at least one character and gone when it is empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (edtResetUsername.getEditableText().length() >= 1) {
                ivRegisterPhone.setVisibility(View.VISIBLE);
            } else {
                ivRegisterPhone.setVisibility(View.GONE);
            }

        }
    };

    /**
     * Works like textWatcher, but for the password field and its clear icon ivLoginPasswd.
     */
    private TextWatcher textWatcher2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (edtRegisterPassword.getEditableText().length() >= 1) {
                ivLoginPasswd.setVisibility(View.VISIBLE);
            } else {
                ivLoginPasswd.setVisibility(View.GONE);
            }

        }
    };

    /**
     * The icons ivRegisterPhone and ivLoginPasswd act as clear buttons, tv_verification_code
     * starts a code request, and tv_button submits the reset.
     */
    @OnClick({R.id.iv_register_phone, R.id.tv_verification_code, R.id.iv_login_passwd, R.id.tv_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_register_phone:
                edtResetUsername.setText("");
                break;
            case R.id.tv_verification_code:
                // Checked here so no image challenge is fetched for a malformed number. sendEmail
                // checks again, because the field can change while the dialog is open.
                if (!RegexUtils.isMobilePhoneNumber(edtResetUsername.getText().toString().trim())) {
                    Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendcode();
                break;
            case R.id.iv_login_passwd:
                edtRegisterPassword.setText("");
                break;
            case R.id.tv_button:
                doRegisterGo();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initData() {
        share = new SharedPreferencesHelper(this,
                "All_handball");
        toolbar.setTitle("密码重置");
        toolbar.setIsShowBac(true);
        // Replaces the layout params of linear with ones whose top margin equals the status bar
        // height, which keeps the content below the status bar. These params assume linear sits
        // inside a RelativeLayout.
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.setMargins(0, getStatusBarHeight(), 0, 0);
        linear.setLayoutParams(layout);
        dialogUtils = new DialogUtils(ResetPasswordActivity.this);
        edtResetUsername.addTextChangedListener(textWatcher);
        edtRegisterPassword.addTextChangedListener(textWatcher2);
        SpannableString spannableString = new SpannableString(password);
        // The true flag makes the sizes dip. Indices 0 to 4 cover the first four characters of the
        // hint at 14dp, and the span from 4 to the end covers the rest at 12dp.
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 4, password.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        edtRegisterPassword.setHint(spannableString);
        // The single-argument setTextSize uses sp units.
        edtResetUsername.setTextSize(14);
        edtVerificationCode.setTextSize(14);
        tvVerificationCode.setTextSize(14);
        tvRegisterDefine.setText("确定");
        // If a phone number was saved earlier, it is filled in and the field is locked, so the
        // reset applies to that number. The clear icon is hidden because the field can no longer
        // be edited.
        if (!share.getSharedPreference("phonenumber", "").equals("") && share.getSharedPreference("phonenumber", "") != null) {
            edtResetUsername.setText(share.getSharedPreference("phonenumber", "").toString());
            edtResetUsername.setEnabled(false);
            ivRegisterPhone.setVisibility(View.GONE);
        }
        // The dialog calls back with the user's answer and the uuid of the challenge it showed,
        // and both are forwarded to request the SMS code.
        dialogUtils.addOnItemCLickListenersendcode(new DialogUtils.OnItemClickListenersendcode() {
            @Override
            public void onItemClicksendcode(String code, String uuid) {
                sendEmail(code, uuid);
            }
        });

    }

    /**
     * 获取验证码
     */
    private void sendcode() {
        // Expects JSON with code, img and uuid. On code 200 the image and uuid go to the dialog;
        // otherwise the server's msg is shown.
        new UserModel().registerget(ResetPasswordActivity.this, null, "https://service.example/code", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if (jsonObject.getInteger("code") == 200) {
                    dialogUtils.dialogsendcode(ResetPasswordActivity.this, jsonObject.getString("img"), jsonObject.getString("uuid"));
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }

            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
            }
        });
    }

    /**
     * 发送短信验证码
     */
    private void sendEmail(String code, String uuid) {
        String phone_num = edtResetUsername.getText().toString().trim();
        if (!RegexUtils.isMobilePhoneNumber(phone_num)) {
            Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject jsonObj = new JSONObject();
        jsonObj.put("code", code);
        jsonObj.put("uuid", uuid);
        // The phone number and type go in the query string, while the challenge answer and uuid go
        // in the JSON body. The countdown starts only when the server answers code 200, so a
        // rejected answer leaves the label clickable.
        new UserModel().registerpostjson(ResetPasswordActivity.this, jsonObj.toString(), "https://service.example/auth/sendCode?phone=" + phone_num + "&type=3", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if (jsonObject.getInteger("code") == 200) {
                    startCountDownTimer();
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
            }
        });
    }

    /**
     * 重置密码
     */
    private void doRegisterGo() {
        // Checks phone, then code, then password, and stops at the first failure with its own
        // toast, so each tap shows at most one message.
        String edtPhone = edtResetUsername.getText().toString().trim();
        if (TextUtils.isEmpty(edtPhone)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!RegexUtils.isMobilePhoneNumber(edtPhone)) {
            Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        String edProofCode = edtVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(edProofCode)) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The code must be exactly six characters after trimming, so "12345" and "1234567" are
        // both rejected. The characters themselves are not checked to be digits.
        if (edProofCode.length() != 6) {
            Toast.makeText(this, "验证码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        String edPassword = edtRegisterPassword.getText().toString().trim();
        if (TextUtils.isEmpty(edPassword)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sent as the string "1" because it is concatenated with an empty string below.
        Integer type = 1;
        if (NetStatusUtils.isConnected(this)) {
            // Disables the confirm button so it cannot be pressed again while the request is
            // pending; it is turned back on when the reset does not succeed.
            tvRegisterDefine.setClickable(false);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("platformType", type + "");
                jsonObject.put("phonenumber", edtPhone);
                jsonObject.put("phoneCode", edProofCode);
                jsonObject.put("newPassword", edPassword);
                // On code 200 the activity finishes and shows a success toast. On any other code,
                // or a transport failure, the returned message is shown and the button is made
                // clickable again for another attempt.
                new UserModel().registerpostjson(ResetPasswordActivity.this, jsonObject.toString(), "https://service.example/auth/forgetPassword", new ViewCallback() {
                    @Override
                    public void success(Object data) {
                        JSONObject jsonObject = JSON.parseObject(data.toString());
                        if (jsonObject.getInteger("code") == 200) {
                            finish();
                            ToastUtil.show("重置成功");
                        } else {
                            ToastUtil.show(jsonObject.getString("msg"));
                            tvRegisterDefine.setClickable(true);
                        }
                    }

                    @Override
                    public void fail(HwMessage message) {
                        ToastUtil.show(message.result);
                        tvRegisterDefine.setClickable(true);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                LodDialogClass.closeCustomCircleProgressDialog();
                tvRegisterDefine.setClickable(true);
            }

        } else {
            // The button was not disabled on this path, so there is nothing to restore.
            ToastUtils.showShort(this, "重置密码失败，请检查网络");
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDownTimer() {

        // 60 seconds, ticking each second. CountDownTimerUtils hands on the seconds left, so the
        // label reads for example "59 秒".
        new CountDownTimerUtils(1000 * 60, 1000, new CountDownTimerUtils.CountDownTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // The field becomes null once the view binding is unbound, and the timer can still
                // tick after that, so each callback returns early instead of throwing.
                if (tvVerificationCode == null) {
                    return;
                }
                tvVerificationCode.setText(millisUntilFinished + " 秒");
                tvVerificationCode.setTextColor(getBaseContext().getResources().getColor(R.color.red_e70216));
                // Keeping the label unclickable for the whole countdown blocks a new SMS request
                // until onFinish runs.
                tvVerificationCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (tvVerificationCode == null) {
                    return;
                }
                tvVerificationCode.setText("获取验证码");
                tvVerificationCode.setTextColor(getBaseContext().getResources().getColor(R.color.red_e70216));
                // Makes the label tappable again so another code can be requested.
                tvVerificationCode.setClickable(true);
            }
        }).start();

    }
}
