/*
 * Runs the phone-number login screen, which supports SMS code login plus WeChat and QQ sign-in. To
 * send an SMS code, the screen first fetches an image captcha and shows it in a dialog, then posts
 * the answer with the phone number and starts a resend countdown. Login posts the phone number and
 * code and stores the returned access token in shared preferences. WeChat results arrive as
 * EventBus events and QQ results arrive through onActivityResult; both paths exchange credentials
 * for an openid and pass it to LoginPresenter.authLogin. The openId and type fields carry state
 * between those callbacks and authLoginSuccess, which either saves a token or opens the
 * phone-binding screen.
 */
package com.talvitra.future_star.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ansen.http.net.HTTPCaller;
import com.ansen.http.net.RequestDataCallback;
import com.talvitra.future_star.MainActivity;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.module.LoginContract;
import com.talvitra.future_star.activity.module.LoginModel;
import com.talvitra.future_star.activity.module.LoginPresenter;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommentDialog;
import com.talvitra.future_star.coorlib.ui.view.DealDialog;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.CountDownTimerUtils;
import com.talvitra.future_star.coorlib.utils.KeyBoardUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.StringUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.entity.WeiXin;
import com.talvitra.future_star.entity.WeiXinInfo;
import com.talvitra.future_star.entity.WeiXinToken;
import com.talvitra.future_star.utils.DialogUtils;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.RegexUtils;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

/**
 * 短信验证登录页
 */
public class LoginSMSActivity extends BaseViewActivity implements LoginContract.View {


    /**
     * Log tag used by the QQ listener when an authorization response arrives.
     */
    private static final String TAG = "LoginActivity";
    /**
     * Application id handed to Tencent.createInstance in initQQ.
     */
    private static final String APP_ID = "YOUR_QQ_APP_ID";//官方获取的APPID
    /**
     * Static handle assigned in initView to the most recently created screen, so other classes can
     * reach it.
     */
    public static LoginSMSActivity instance;

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;

    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.ll_deal)
    LinearLayout llDeal;

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_sms_login)
    TextView tvSmsLogin;
    @BindView(R.id.rl_login_register)
    RelativeLayout rlLoginRegister;
    @BindView(R.id.edt_login_phone)
    EditText edtLoginPhone;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.iv_login_phone)
    ImageView ivLoginPhone;
    @BindView(R.id.iv_verification_code)
    ImageView ivVerificationCode;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.ll_login_passwd)
    LinearLayout llLoginPasswd;
    @BindView(R.id.ll_login_phone)
    LinearLayout llLoginPhone;

    @BindView(R.id.tv_register_account)
    TextView tvRegisterAccount;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;

    @BindView(R.id.loginMain_tv_other)
    TextView loginMainTvOther;

    @BindView(R.id.loginMain_iv_qq)
    ImageView loginMainIvQq;
    @BindView(R.id.loginMain_iv_weChat)
    ImageView loginMainIvWeChat;
    @BindView(R.id.loginMain_iv_sina)
    ImageView loginMainIvSina;
    @BindView(R.id.tv_register_user_agreement)
    TextView tvRegisterUserAgreement;
    @BindView(R.id.iv_login_username)
    ImageView ivLoginUsername;
    /**
     * The agreement checkbox: SMS, WeChat and QQ login all check it before sending anything.
     */
    @BindView(R.id.register_cb_showPwd)
    CheckBox registerCbShowPwd;
    /**
     * Rebuilt on every agreeProtocol call, so each prompt gets a fresh dialog.
     */
    DealDialog hintDialog;
    @BindView(R.id.tv_register_privacy_agreement)
    TextView tvRegisterPrivacyAgreement;
    private UserInfo mUserInfo;
    /**
     * Created once by initQQ and reused for login, result forwarding and logout in onDestroy.
     */
    private Tencent mTencent;
    /**
     * Replaced on each QQ tap; onActivityResult forwards the SDK result to whichever listener is
     * stored here.
     */
    private BaseUiListener mIUiListener;
    /**
     * Filled by the WeChat user-info callback or the QQ listener before authLogin runs, then read
     * in authLoginSuccess for the binding screen.
     */
    String openId;
    LoginPresenter mPresenter;
    private DialogUtils dialogUtils;
    private SharedPreferencesHelper share;
int closure;
/**
 * Login source set by the click handlers (1 WeChat, 2 QQ, 3 Sina) and forwarded to
 * BindPhoneActivity.
 */
int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_s_m_s;
    }


    @Override
    protected void initView() {
        // The same preferences file later receives the access token under "Authorization" in
        // goLoginSms.
        share = new SharedPreferencesHelper(LoginSMSActivity.this, "All_handball");
        closure = 2;
        instance = this;
        toolbar.setIsShowBac(true);
        dialogUtils = new DialogUtils(this);
        // The presenter gets this activity as its LoginContract.View, so results from authLogin
        // come back through the view callbacks below.
        mPresenter = new LoginPresenter(this, new LoginModel());
        tvButton.setText("登录");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();//移除所有sticky
            EventBus.getDefault().register(this);

        } else {
            EventBus.getDefault().register(this);
        }
        // The Tencent instance must exist before the QQ button is tapped, because QQLogin calls it
        // without a null check.
        initQQ();
    }

    private void initQQ() {
        // Guard keeps a single instance even if initQQ runs again.
        if (mTencent == null) {
            mTencent = Tencent.createInstance(APP_ID, LoginSMSActivity.this);
        }
    }

    @Override
    protected void initData() {
        // Shows or hides the clear-text icon as the phone field changes.
        edtLoginPhone.addTextChangedListener(textWatcher);
        edtLoginPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //启动输入法
                CommentDialog.showInputMethodManager(context, edtLoginPhone);
            }
        });
    }

    @Override
    protected void bindListener() {

        // The captcha dialog returns what the user typed and the uuid issued with that image; both
        // must go to sendEmail together for the server to match them.
        dialogUtils.addOnItemCLickListenersendcode(new DialogUtils.OnItemClickListenersendcode() {
            @Override
            public void onItemClicksendcode(String _correctcode, String _uuidcode) {
                sendEmail(_correctcode, _uuidcode);

            }
        });
        tvVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is checked before asking for a captcha, so no request is made
                // for a malformed number.
                if (!RegexUtils.isMobilePhoneNumber(edtLoginPhone.getText().toString().trim())) {
                    Toast.makeText(context, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                } else {
                    sendcode();
                }
            }
        });

        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in a fixed order: empty phone, phone format, empty code, code format
                // (via RegexUtils.isZipCode), network. Each failure shows a toast and returns with
                // the button still enabled.
                String phoneNum = edtLoginPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.showShort(context, R.string.toast_string_login_mobleorpwd_nullerror);
                    return;
                }
                if (!RegexUtils.isMobilePhoneNumber(phoneNum)) {
                    ToastUtils.showShort(context, "手机号码格式错误,请检查后重新输入");
                    return;
                }
                String code = edtVerificationCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!RegexUtils.isZipCode(code)) {
                    Toast.makeText(context, "验证码格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "登录失败，请检查网络");
                    return;
                }
                // With the box unticked, agreeProtocol shows the terms dialog; its confirm button
                // runs the same four steps as the else branch.
                if (!registerCbShowPwd.isChecked()) {
agreeProtocol();
                } else {
                    // Relabeling and disabling the button blocks repeat submissions until canLogin
                    // restores it or the screen finishes.
                    KeyBoardUtils.closeKeybord(tvButton,context);
                    tvButton.setText(R.string.activity_logining);
                    tvButton.setClickable(false);
                    goLoginSms();
                }
            }
        });
        tvSmsLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only acts when AppUtils.isFastClick returns false; the button is disabled at
                // once so a second tap cannot start another LoginActivity.
                if (!AppUtils.isFastClick()) {

                    tvSmsLogin.setClickable(false);
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) return;
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网络");
                    return;
                }
                // Disabled after launching the reset screen so repeated taps do not stack copies
                // of it.
                tvForgotPassword.setClickable(false);
                Intent intent = new Intent(context, ResetPasswordActivity.class);
                startActivity(intent);
            }
        });

        tvRegisterAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) return;
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网络");
                    return;
                }
                Intent intent = new Intent(context, RegisterActivity.class);
                startActivity(intent);
            }
        });

        ivLoginPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field triggers textWatcher, which hides this same icon again.
                edtLoginPhone.setText("");
            }
        });

        tvRegisterPrivacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) return;
                Intent intent = new Intent(context, PrivacyActivity.class);
                // PrivacyActivity receives the page address as "LoadUrl" and its heading as
                // "title"; the user-agreement handler below and agreeProtocol use the same extras.
                String LoadUrl = "https://www.sports-app.example/yinsi/quanshouqiuyinssinew.html";
                intent.putExtra("LoadUrl", LoadUrl);
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
            }
        });

        tvRegisterUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) return;
                Intent intent = new Intent(context, PrivacyActivity.class);
                String LoadUrl = "https://www.sports-app.example/yinsi/yonghu.html";
                intent.putExtra("LoadUrl", LoadUrl);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        });

        /**
         * 微信的点击事件
         */
        loginMainIvWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网络");
                    return;
                }
                // The type must be set before login starts, because authLoginSuccess forwards it
                // to BindPhoneActivity.
                type = 1;
                weixinLogin();
            }
        });
        /**
         * qq的点击事件
         */
        loginMainIvQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网络");
                    return;
                }
                // Same ordering as WeChat: type 2 is recorded before the QQ SDK flow starts.
                type = 2;
                QQLogin();
            }
        });
        /**
         * 微博的点击事件
         */
        loginMainIvSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网络");
                    return;
                }
                type = 3;
            }
        });
    }

    private void sendcode() {
        // Fetches a captcha with no parameters. A response with code 200 carries the image in
        // "img" and its key in "uuid", which are handed to the dialog. Any other code shows the
        // server's "msg".
        new UserModel().registerget(this, null, "https://apisnew.sports-app.example/code", new ViewCallback() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject = JSON.parseObject(result.toString());
                if (jsonObject.getInteger("code") == 200) {
                    dialogUtils.dialogsendcode(LoginSMSActivity.this, jsonObject.getString("img"), jsonObject.getString("uuid"));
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

    private void QQLogin() {
        // The agreement is checked before contacting the SDK. Unlike SMS login, no dialog is
        // offered; only a toast is shown.
        if (!registerCbShowPwd.isChecked()) {
            ToastUtils.showShort(LoginSMSActivity.this, "请阅读《用户协议》和《隐私协议》,并同意");
            return;
        }
        // A new listener is stored in the field so onActivityResult can route the SDK result to
        // it.
        mIUiListener = new BaseUiListener();
        if (isQQClientAvailable(LoginSMSActivity.this.context)) {
            // login runs only when the SDK has no valid session; if a session is already valid,
            // nothing happens on this tap.
            if (!mTencent.isSessionValid()) {
                mTencent.login(LoginSMSActivity.this, "all", mIUiListener);
            }
        } else {
            ToastUtils.showShort(context, "未安装QQ无法登录");
        }
    }

    private void weixinLogin() {
        if (!registerCbShowPwd.isChecked()) {
            ToastUtils.showShort(LoginSMSActivity.this, "请阅读《用户协议》和《隐私协议》,并同意");
            return;
        }

        // Uses the app-wide WeChat API object held by MyApplication.
        boolean hasWeixin = MyApplication.wxapi.isWXAppInstalled();
        if (!hasWeixin) {
            ToastUtils.showShort(context, "您的设备未安装微信客户端");
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope is what lets getWeiXinUserInfo call the userinfo endpoint
            // with the resulting token.
            req.scope = "snsapi_userinfo";
            req.state = String.valueOf(System.currentTimeMillis());
            // The WeChat client returns its answer asynchronously; in this screen it arrives as a
            // WeiXin event in onEventMainThread.
            MyApplication.wxapi.sendReq(req);
        }
    }


    @Override
    public void onLoginSmsSuccess(JSONObject jsonObject) {
        // Codes are compared as strings, so "0" means success. On success the token is saved
        // through UserPropertyUtils and MainActivity is opened, unlike goLoginSms, which only
        // finishes.
        String code = jsonObject.getString("code");
        if ("0".equals(code)) {
            String account = edtLoginPhone.getText().toString().trim();
            //手机短信登录成功
            //存储用户token
            String token = jsonObject.getString("token");
            // Only the token is stored; no other user fields are set on the entity.
            UserInfoEntity userInfoEntity = new UserInfoEntity();
            userInfoEntity.setToken(token);
            UserPropertyUtils.saveData(context, userInfoEntity);
            LodDialogClass.closeCustomCircleProgressDialog();
            tvButton.setText("登录");
            tvButton.setClickable(true);
            startActivity(new Intent(context, MainActivity.class));
            finish();
        } else if ("302".equals(code)) {
            //302 请求直接跳转验证码登录
            goLoginSms();
        }

    }

    @Override
    public void onLoginSmsError(String errorMsg) {
        // Re-enables the login button and closes the progress dialog before showing the error.
        canLogin();
        ToastUtils.showShort(this, errorMsg);
    }

    @Override
    public void onLoginCodeSuccess(JSONObject jsonObject) {
        String code = jsonObject.getString("code");
        // On "0" the progress dialog closes and the resend countdown starts, matching the captcha
        // path in sendEmail.
        if ("0".equals(code)) {
            String msg = jsonObject.getString("msg");
            LodDialogClass.closeCustomCircleProgressDialog();
            startCountDownTimer();
        } else if ("302".equals(code)) {

        }

    }

    @Override
    public void onLoginCodeEroor(String errorMsg) {
        // Only the message is shown; the countdown is not started, so the code button stays
        // clickable.
        ToastUtils.showShort(context, errorMsg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Password-login results take no action on this screen; the body is empty.
     */
    @Override
    public void onLoginSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onLoginError(String errorMsg) {

    }

    @Override
    public void authLoginSuccess(JSONObject jsonObject) {
        // Closes the progress dialog opened just before authLogin in the WeChat and QQ callbacks.
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("是否绑定手机号" + jsonObject.getJSONObject("data").getBoolean("isBinding"));
        JSONObject data = jsonObject.getJSONObject("data");
        // When isBinding is true, a phone number is already linked: the token is saved and the
        // screen closes. Otherwise the user is sent to link one, with the openid and login source
        // attached.
        if (data.getBoolean("isBinding")) {
            //跳转主页面
            String token = data.getString("token");
            UserInfoEntity userInfoEntity = new UserInfoEntity();
            userInfoEntity.setToken(token);
            UserPropertyUtils.saveData(this, userInfoEntity);
            finish();
        } else {
            //跳转绑定手机号页面
            if (AppUtils.isFastClick()) return;
            // BindPhoneActivity needs both openId and type to finish the third-party login; both
            // were set earlier in this flow.
            Intent intent = new Intent(context, BindPhoneActivity.class);
            intent.putExtra("openId", openId);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }

    /**
     * Authorization errors take no action here, and the body is empty.
     */
    @Override
    public void authLoginEroor(String errorMsg) {

    }

    /**
     * The third-party code callbacks and the phone-binding callbacks below are left empty on this
     * screen.
     */
    @Override
    public void tripartiteLoginCodeSuccess(JSONObject jsonObject) {

    }

    @Override
    public void tripartiteLoginCodeError(String errorMsg) {

    }

    @Override
    public void bindingPhoneSuccess(JSONObject jsonObject) {

    }

    @Override
    public void bindingPhoneEroor(String errorMsg) {

    }

    /**
     * 输入框发生变化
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
            // Reads the field directly rather than s; both hold the same text. Any length of 1 or
            // more shows the clear icon.
            if (edtLoginPhone.getEditableText().length() >= 1) {
                ivLoginPhone.setVisibility(View.VISIBLE);
            } else {
                ivLoginPhone.setVisibility(View.GONE);
            }

        }
    };

    private void sendEmail(String _correctcode, String _uuidcode) {
        // The number is re-validated because the field may have changed while the captcha dialog
        // was open.
        String phoneNum = edtLoginPhone.getText().toString().trim();
        if (!RegexUtils.isMobilePhoneNumber(phoneNum)) {
            Toast.makeText(context, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if (NetStatusUtils.isConnected(context)) {
            //将用户输入的手机号传递到接口层
            JSONObject jsonObject = new JSONObject();
            // The captcha answer and uuid go in the JSON body, while the phone number and type=2
            // go in the query string. The number needs no encoding because it has passed the
            // phone-number regex.
            jsonObject.put("code", _correctcode);
            jsonObject.put("uuid", _uuidcode);
            String url = "https://apisnew.sports-app.example/auth/sendCode" + "?phone=" + phoneNum + "&type=2";
            new UserModel().registerpostjson(LoginSMSActivity.this, jsonObject.toString(), url, new ViewCallback() {
                @Override
                public void success(Object result) {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    // A code of 200 starts the 60-second lockout on the code button; any other
                    // code shows the server's "msg" and leaves the button usable.
                    if (jsonObject.getInteger("code") == 200) {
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
        } else {
            ToastUtils.showShort(context, "验证码发送失败，请检查网络");
        }

    }

    /**
     * 启动倒计时
     */
    private void startCountDownTimer() {
        // 60 * 1000 = 60000 ms total with a 1000 ms interval, which gives roughly one tick per
        // second for a minute.
        CountDownTimerUtils timer = new CountDownTimerUtils(60 * 1000, 1000,
                new CountDownTimerUtils.CountDownTimerCallback() {
                    @Override
                    public void onTick(long untilFinished) {
                        // The early return stops a tick from touching the view once the bound
                        // TextView is null.
                        if (null == tvVerificationCode) {
                            return;
                        }
                        // Shows whatever value CountDownTimerUtils passes as untilFinished,
                        // followed by the seconds label.
                        tvVerificationCode.setText(untilFinished + " 秒");

                        tvVerificationCode.setTextColor(getBaseContext().getResources().getColor(R.color.red_e70216));
                        // Kept unclickable for the whole countdown so no new code can be
                        // requested; onFinish re-enables it.
                        tvVerificationCode.setClickable(false);
                    }

                    @Override
                    public void onFinish() {
                        if (null == tvVerificationCode) {
                            return;
                        }
                        // Restores the original label so the user can request another code.
                        tvVerificationCode.setText("获取验证码");
                        tvVerificationCode.setTextColor(getBaseContext().getResources().getColor(R.color.red_e70216));
                        tvVerificationCode.setClickable(true);


                    }
                });
        timer.start();

    }

    private void goLoginSms() {
        String phoneNum = edtLoginPhone.getText().toString().trim();
        String phoneCode = edtVerificationCode.getText().toString().trim();
        // Sends the phone number as username with the SMS code. loginType "3" and platformType "1"
        // are sent as fixed strings.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("username", phoneNum);
            jsonObject.put("phoneCode", phoneCode);
            jsonObject.put("loginType", "3");
            jsonObject.put("platformType", "1");
            new UserModel().registerpostjson(LoginSMSActivity.this, jsonObject.toString(), "https://apisnew.sports-app.example/auth/login", new ViewCallback() {
                @Override
                public void success(Object result) {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    // On 200, "data" is parsed again from its string form and its access_token is
                    // stored under "Authorization" before the screen closes.
                    if (jsonObject.getInteger("code") == 200) {
                        Log.e("caicai11", "login success");
                        JSONObject data = JSON.parseObject(jsonObject.getString("data"));
                        // Written into the "All_handball" preferences file opened in initView.
                        share.put("Authorization", data.getString("access_token"));
                        tvButton.setText("登录");
                        finish();
                    } else {
                        ToastUtil.show(jsonObject.getString("msg"));
                        // Both the non-200 branch and fail call canLogin, so the button the click
                        // handler disabled is always restored on a failed attempt.
                        canLogin();
                    }
                }

                @Override
                public void fail(HwMessage mes) {
                    ToastUtil.show(mes.result);
                    canLogin();
                }
            });
        } catch (Exception e) {
e.printStackTrace();
        }
    }

    private void canLogin() {
        // Undoes the logging-in state set by the login click handler and by agreeProtocol's
        // confirm button.
        tvButton.setText("登录");
        tvButton.setClickable(true);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Receives WeiXin events posted on EventBus while this screen is registered. Type 1 carries
     * the login authorization code; type 2 takes no action; type 3 only logs when errCode is 0.
     */
    @Subscribe
    public void onEventMainThread(WeiXin weiXin) {
        Log.i("ansen", "收到eventbus请求 type:" + weiXin.getType());
        if (weiXin.getType() == 1) {//登录的
            getAccessToken(weiXin.getCode());
        } else if (weiXin.getType() == 2) {//分享的

        } else if (weiXin.getType() == 3) {
            if (weiXin.getErrCode() == 0) {//成功
                Log.i("ansen", "微信支付成功.....");
            }
        }
    }

    private void getAccessToken(String code) {
        // Builds the standard WeChat OAuth exchange URL from the app id and secret held in
        // MyApplication plus the one-time code, which yields an access token and openid.
        String tokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                "appid=" + MyApplication.WX_APP_ID
                + "&secret=" + MyApplication.WX_APP_SECRET +
                "&code=" + code + "&grant_type=authorization_code";

        //用授权 code 换取 access_token

        HTTPCaller.getInstance().get(WeiXinToken.class, tokenUrl, null
                , new RequestDataCallback<WeiXinToken>() {
                    @Override
                    public void dataCallback(WeiXinToken obj) {
                        // An errcode of 0 means the exchange worked and the token is passed on.
                        // Otherwise a toast reports the failure and the flow stops there.
                        if (0 == obj.getErrcode()) {//调用用户信息接口  获取用户信息
                            getWeiXinUserInfo(obj);
                        } else {
                            ToastUtils.showShort(context, "微信授权失败");
                        }
                    }
                });
    }

    public void getWeiXinUserInfo(WeiXinToken weiXinToken) {
        // The userinfo call needs both the access token and the openid returned by the exchange.
        String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo?" +
                "access_token=" + weiXinToken.getAccess_token() +
                "&openid=" + weiXinToken.getOpenid();
        //这个接口获取到用户信息
        HTTPCaller.getInstance().get(WeiXinInfo.class, userInfoUrl, null
                , new RequestDataCallback<WeiXinInfo>() {
                    @Override
                    public void dataCallback(WeiXinInfo response) {
                        LogUtils.e("微信登录授权的openid" + response.getOpenid());
                        // The progress dialog opened here is closed by authLoginSuccess.
                        LodDialogClass.showCustomCircleProgressDialog(context);

                        // openId must be stored before authLogin, because authLoginSuccess reads
                        // it to open the binding screen.
                        openId = response.getOpenid();
                        mPresenter.authLogin(response.getOpenid());

                    }
                });
    }

    /**
     * Receives the QQ SDK's login outcome after onActivityResult forwards it.
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            Log.e(TAG, "response received");
            // The SDK response is Android's org.json object, not fastjson, so its getString calls
            // throw the checked JSONException caught below.
            org.json.JSONObject obj = (org.json.JSONObject) response;

            try {
                openId = obj.getString("openid");
                String accessToken = obj.getString("access_token");
                String expires = obj.getString("expires_in");
                mTencent.setOpenId(openId);
                // Giving the SDK the openid, token and expiry lets isSessionValid report a live
                // session on later taps.
                mTencent.setAccessToken(accessToken, expires);
                LodDialogClass.showCustomCircleProgressDialog(context);
                // Same handoff as the WeChat path: a progress dialog opens, then the presenter
                // authenticates the openid.
                mPresenter.authLogin(openId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError e) {
            // Failure and cancellation only show a toast; the type field keeps its value from the
            // tap.
            Toast.makeText(LoginSMSActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(LoginSMSActivity.this, "授权取消", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onWarning(int i) {

        }
    }

    public static boolean isQQClientAvailable(Context context) {
        // Scans every installed package for the QQ package name and returns true on the first
        // match. It returns false when the list is null or has no match.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //QQ 登录的请求码
        if (requestCode == 11101) {
            // Only results carrying this request code are forwarded to the QQ SDK with the stored
            // listener; super still runs for every result.
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops WeChat events from reaching a destroyed screen; the isRegistered
        // check prevents unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (mTencent != null) {
            // Ends the QQ session held by this screen's Tencent instance.
            mTencent.logout(this);
        }
    }
    public void agreeProtocol() {
        hintDialog = new DealDialog(this);
        hintDialog.setCancel("不同意");
        hintDialog.setEnsure("同意");
        // Span indices are character offsets in this text: 6 to 12 covers 《用户协议》 at positions 6 to
        // 11, and 13 to 19 covers 《隐私政策》 at positions 13 to 18. Editing the sentence requires
        // moving both pairs.
        SpannableStringBuilder style = new SpannableStringBuilder("请您认真阅读《用户协议》和《隐私政策》的全部条款，接收后可以开始使用我们的服务");
        int color = ContextCompat.getColor(this, R.color.default_status_color);
        style.setSpan(new StringUtils.CustomClickSpan(this, new StringUtils.ClickSpanListener() {
            @Override
            public void click() {
                if (AppUtils.isFastClick()) return;
                Intent intent = new Intent(LoginSMSActivity.this, PrivacyActivity.class);
                String LoadUrl = "https://www.sports-app.example/yinsi/yonghu.html";
                intent.putExtra("LoadUrl", LoadUrl);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        }, color), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new StringUtils.CustomClickSpan(this, new StringUtils.ClickSpanListener() {
            @Override
            public void click() {
                if (AppUtils.isFastClick()) return;
                Intent intent = new Intent(LoginSMSActivity.this, PrivacyActivity.class);
                String LoadUrl = "https://www.sports-app.example/yinsi/quanshouqiuyinssinew.html";
                intent.putExtra("LoadUrl", LoadUrl);
                intent.putExtra("title", "隐私协议");
                // Opens the privacy page with the same extras as the privacy link on the main
                // screen.
                startActivity(intent);
            }
        }, color), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintDialog.setContent(style);
        hintDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining only closes the dialog, so no login request is sent.
                hintDialog.dismiss();

            }
        });
        hintDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing proceeds straight to login without ticking registerCbShowPwd, so a
                // later tap with the box unticked shows this dialog again.
                hintDialog.dismiss();
                KeyBoardUtils.closeKeybord(tvButton, context);
                tvButton.setText(R.string.activity_logining);
                tvButton.setClickable(false);
                goLoginSms();
            }
        });
        // Back presses and outside touches are disabled, so one of the two buttons must be chosen.
        hintDialog.setCancelable(false);
        hintDialog.setCanceledOnTouchOutside(false);
        hintDialog.show();
    }
}
