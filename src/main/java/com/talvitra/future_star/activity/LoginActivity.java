/*
 * Runs the login screen: phone-and-password sign-in posted straight to the auth endpoint, plus QQ
 * and WeChat sign-in that each end by passing an openid to LoginPresenter.authLogin. Password
 * login checks the fields and needs consent, either from the checkbox or from the agreement
 * dialog. It then stores the returned access token and either opens MainActivity or returns result
 * 1, depending on the "anew" extra read in initView. QQ results come back through onActivityResult
 * into BaseUiListener, while WeChat results arrive as a WeiXin EventBus event and pass through two
 * WeChat HTTP calls. Both providers write the shared openId field, which authLoginSuccess reads
 * together with type.
 */
package com.talvitra.future_star.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.talvitra.future_star.activity.module.AccountInfoContract;
import com.talvitra.future_star.activity.module.AccountInfoModel;
import com.talvitra.future_star.activity.module.AccountInfoPresenter;
import com.talvitra.future_star.activity.module.LoginContract;
import com.talvitra.future_star.activity.module.LoginModel;
import com.talvitra.future_star.activity.module.LoginPresenter;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.DealDialog;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.KeyBoardUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.StringUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.entity.AccountInfoEntity;
import com.talvitra.future_star.entity.WeiXin;
import com.talvitra.future_star.entity.WeiXinInfo;
import com.talvitra.future_star.entity.WeiXinToken;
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
 * 登录
 */
public class LoginActivity extends BaseViewActivity implements LoginContract.View, AccountInfoContract.View {
    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.loginMain_iv_qq)
    ImageView loginMainIvQq;
    @BindView(R.id.loginMain_iv_sina)
    ImageView loginMainIvSina;
    @BindView(R.id.loginMain_iv_weChat)
    ImageView loginMainIvWeChat;
    @BindView(R.id.loginMain_tv_other)
    TextView loginMainTvOther;
    /**
     * Login button. While a request runs, its text switches to a logging-in string and it stops
     * taking clicks; canLogin restores both.
     */
    @BindView(R.id.tv_button)
    TextView tvButton;
    /**
     * Clear icon for the phone field, visible only while the field holds text (see
     * textWatcherPhone).
     */
    @BindView(R.id.iv_login_phone)
    ImageView ivLoginPhone;
    @BindView(R.id.edt_login_phone)
    EditText edtLoginPhone;
    @BindView(R.id.iv_login_password)
    ImageView ivLoginPassword;
    @BindView(R.id.edt_login_password)
    EditText edtLoginPassword;
    /**
     * Clear icon for the password field, shown or hidden by textWatcherpasswd.
     */
    @BindView(R.id.iv_login_passwd)
    ImageView ivLoginPasswd;
    @BindView(R.id.iv_login_username)
    ImageView ivLoginUsername;
    /**
     * This checkbox records consent to the agreements. When it is unchecked, password login shows
     * agreeProtocol, and the QQ, WeChat and Weibo handlers stop with a toast.
     */
    @BindView(R.id.register_cb_showPwd)
    CheckBox registerCbShowPwd;
    @BindView(R.id.tv_register_user_agreement)
    TextView tvRegisterUserAgreement;
    @BindView(R.id.tv_register_privacy_agreement)
    TextView tvRegisterPrivacyAgreement;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_sms_login)
    TextView tvSmsLogin;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @BindView(R.id.tv_register_account)
    TextView tvRegisterAccount;
    @BindView(R.id.rl_login_register)
    RelativeLayout rlLoginRegister;
    @BindView(R.id.ll_deal)
    LinearLayout llDeal;
    /**
     * Value of the "anew" intent extra, -1 when the extra is absent. -1 makes a successful login
     * open MainActivity; any other value returns result code 1 to the caller instead.
     */
    int anew;
    public static LoginActivity instance;
    LoginPresenter mPresenter; //授权登陆 绑定手机号
    private UserInfo mUserInfo;
    /**
     * QQ SDK handle, created once by initQQ. It starts QQ login, receives activity results in
     * onActivityResult and is logged out in onDestroy.
     */
    private Tencent mTencent;
    private static final String APP_ID = "YOUR_QQ_APP_ID";
    /**
     * Listener for the current QQ login attempt. QQLogin makes a new one on each call, and
     * onActivityResult hands it to the SDK.
     */
    private BaseUiListener mIUiListener;
    int closure;
    private static final String TAG = "LoginActivity";
    private static boolean isServerSideLogin = false;
    AccountInfoPresenter mInfoPresenter; //用户身份获取接口
    /**
     * Set before the provider call so that authLoginSuccess can forward it to BindPhoneActivity.
     */
    int type; //1 微信登录  2 QQ登录  3微博登录
    /**
     * Helper for the "All_handball" preferences file, where goLogin stores the access token under
     * "Authorization".
     */
    private SharedPreferencesHelper share;


    /**
     * Wires the two clear icons and the two agreement links. The links ignore rapid repeat taps
     * through AppUtils.isFastClick and open PrivacyActivity with a page address and a title.
     */
    @Override
    protected void bindListener() {
        //清空手机号
        ivLoginPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtLoginPhone.setText("");
            }
        });
        //清空密码
        ivLoginPasswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtLoginPassword.setText("");
            }


        });


        //隐私协议
        tvRegisterPrivacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) return;
                Intent intent = new Intent(LoginActivity.this, PrivacyActivity.class);
                intent.putExtra("LoadUrl", "https://portal.example/yinsi/quanshouqiuyinssinew.html");
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
            }
        });

        //用户协议
        tvRegisterUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick()) return;
                Intent intent = new Intent(context, PrivacyActivity.class);
                intent.putExtra("LoadUrl", "https://portal.example/yinsi/yonghu.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    /**
     * Sets up the state that later callbacks rely on: EventBus registration for WeChat results,
     * the preferences helper, both presenters, the field watchers, the anew extra and the QQ SDK.
     */
    @Override
    protected void initView() {
        closure = 1;
        instance = this;

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        share = new SharedPreferencesHelper(this, "All_handball");
        toolbar.setIsShowBac(true);
        mPresenter = new LoginPresenter(this, new LoginModel());
        mInfoPresenter = new AccountInfoPresenter(this, new AccountInfoModel());

        edtLoginPhone.addTextChangedListener(textWatcherPhone);
        edtLoginPassword.addTextChangedListener(textWatcherpasswd);

        //默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The default of -1 applies when the extra is missing, which selects the MainActivity path
        // after login.
        anew = getIntent().getIntExtra("anew", -1);
        tvButton.setText("登录");
        initQQ();
        initUm();

    }

    /**
     * Creates the Tencent instance only when none exists, so repeated calls keep the same session
     * object.
     */
    private void initQQ() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance(APP_ID, this);
        }
    }


    /**
     * Central click handler. Every branch, plain navigation included, first needs a network
     * connection, and each social button records type before calling its provider.
     */
    @OnClick({R.id.tv_button, R.id.tv_register_account, R.id.tv_forgot_password, R.id.tv_sms_login, R.id.loginMain_iv_qq, R.id.loginMain_iv_sina, R.id.loginMain_iv_weChat})
    public void onClick(View view) {
        if (!NetStatusUtils.isConnected(context)) {
            ToastUtils.showShort(context, "网络错误,请检查网络");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_button:
                // Only the phone is trimmed for validation here; goLogin later trims both values
                // before sending them.
                String phone = edtLoginPhone.getText().toString().trim();
                String pwd = edtLoginPassword.getText().toString();

                // Empty fields are rejected before the format check, so an empty phone gets the
                // empty-field toast rather than the format toast.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
                    ToastUtil.showLongToast(R.string.toast_string_login_mobleorpwd_nullerror);
                    return;
                } else if (!RegexUtils.isMobilePhoneNumber(phone)) {
                    ToastUtils.showShort(context, "手机号格式有误,请重新输入");
                    return;
                }

                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "登录失败，请检查网络");
                    return;
                }

                // When consent is unchecked, login goes through the agreement dialog, whose
                // confirm button repeats the same keyboard, button and goLogin steps as the else
                // branch.
                if (!registerCbShowPwd.isChecked()) {
                    agreeProtocol();
                } else {
                    KeyBoardUtils.closeKeybord(tvButton, this.context);
                    tvButton.setText(R.string.activity_logining);
                    // Making the button unclickable blocks a second request until canLogin or
                    // onAccountInfoError makes it clickable again.
                    tvButton.setClickable(false);
                    goLogin();
                }
                break;
            case R.id.tv_register_account:
                //跳转注册界面
                if (AppUtils.isFastClick()) return;
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_forgot_password: //跳转到忘记密码
                if (AppUtils.isFastClick()) return;
                startActivity(new Intent(context, ResetPasswordActivity.class));
                break;
            case R.id.tv_sms_login: //跳转到验证码登录
                if (AppUtils.isFastClick()) return;
                startActivity(new Intent(context, LoginSMSActivity.class));
                // Finishing here swaps this screen for the SMS login screen instead of leaving it
                // underneath.
                finish();
                break;

            case R.id.loginMain_iv_qq:
                type = 2;
                QQLogin();
                break;
            case R.id.loginMain_iv_sina:
                type = 3;
                WeiBoLogin();
                break;
            case R.id.loginMain_iv_weChat:
                type = 1;
                weixinLogin();
                break;
        }
    }


    //密码登录
    private void goLogin() {
        // Builds the login JSON and posts it directly through UserModel instead of through
        // LoginPresenter, so onLoginSuccess is not involved in this path.
        String username = edtLoginPhone.getText().toString().trim();
        String userpassword = edtLoginPassword.getText().toString().trim();
        // On failure, canLogin closes the progress dialog opened here.
        LodDialogClass.showCustomCircleProgressDialog(this);
        JSONObject object = new JSONObject();
        object.put("username", username);
        object.put("password", userpassword);
        object.put("loginType", "2");
        object.put("platformType", "1");

        new UserModel().registerpostjson(this, object.toString(), "https://api.portal.example/auth/login", new ViewCallback() {
            @Override
            public void success(Object obj) {
                JSONObject jsonObject = JSON.parseObject(obj.toString());
                // The integer code is compared as text. 200 counts as success; any other code
                // shows the server's msg and re-enables login.
                String code = jsonObject.getInteger("code").toString();
                if (code.equals("200")) {

                    JSONObject data = JSON.parseObject(jsonObject.getString("data"));


                    // The token is saved in two places: in the All_handball preferences under
                    // Authorization, and, together with the phone and password, through
                    // UserPropertyUtils.
                    share.put("Authorization", data.getString("access_token"));
                    UserInfoEntity userInfoEntity = new UserInfoEntity();
                    userInfoEntity.setToken(data.getString("access_token"));
                    userInfoEntity.setPhone(username);
                    userInfoEntity.setPassword(userpassword);
                    UserPropertyUtils.saveData(LoginActivity.this, userInfoEntity);

                    tvButton.setText("登录");
                    // Example: started without an anew extra, anew is -1 and MainActivity opens.
                    // Started with anew 0, result code 1 goes back with a bundle holding anew=1,
                    // and this screen finishes.
                    if (anew == -1) {
                        startActivity(MainActivity.class);
                    } else {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("anew", 1);
                        intent.putExtras(bundle);
                        setResult(1, intent);
                        finish();
                    }
                } else {
                    ToastUtil.show(jsonObject.getString("msg"));
                    LodDialogClass.closeCustomCircleProgressDialog();
                    canLogin();
                }


            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
                canLogin();
            }
        });
    }


    /**
     * 微信登录
     */
    private void weixinLogin() {
        // Consent is checked here too, because the WeChat button never passes through the
        // agreement dialog.
        if (!registerCbShowPwd.isChecked()) {
            ToastUtils.showShort(this, "请阅读《用户协议》和《隐私协议》,并同意");
            return;
        }
        if (!MyApplication.wxapi.isWXAppInstalled())
            ToastUtils.showShort(context, "您的设备未安装微信客户端");
        else {
            type = 1;
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo"; // 用于获取基本的个人信息
            req.state = String.valueOf(System.currentTimeMillis()); // 不能空值
            // The authorization code is not returned to this method. It arrives later as a WeiXin
            // event of type 1, which onEventMainThread handles.
            MyApplication.wxapi.sendReq(req); //调起微信客户端进行授权
        }
    }

    /**
     * QQ authorization starts only when the QQ app is found and the SDK has no valid session. With
     * a valid session nothing happens, and no openid is sent.
     */
    private void QQLogin() {
        if (!registerCbShowPwd.isChecked()) {
            ToastUtils.showShort(this, "请阅读《用户协议》和《隐私协议》,并同意");
            return;
        }
        // A fresh listener replaces the previous one before login, and onActivityResult forwards
        // results to whichever listener is current.
        mIUiListener = new BaseUiListener();
        if (isQQClientAvailable(context)) {
            if (!mTencent.isSessionValid()) {
                //all表示获取所有权限
                mTencent.login(this, "all", mIUiListener);
            }
        } else {
            ToastUtils.showShort(context, "未安装QQ无法登录");
        }
    }

    /**
     * 微博登录
     */
    private void WeiBoLogin() {
        if (!registerCbShowPwd.isChecked()) {
            ToastUtils.showShort(this, "请阅读《用户协议》和《隐私协议》,并同意");
            return;
        }
    }


    /**
     * 登陆成功
     */
    @Override
    public void onLoginSuccess(JSONObject response) {
        // Presenter path for login results, separate from goLogin. Success requires code "0", and
        // the token is stored only when it is non-empty and success is true.
        if (response == null) return;
        String cond = response.getString("code");
        boolean success = response.getBoolean("success");

        if ("0".equals(cond)) {
            String account = edtLoginPhone.getText().toString().trim();
            String pwd = edtLoginPassword.getText().toString().trim();

            //记住账号
            SharedPreferencesUtils.get(context, "rolePhone", account);
            // The account number is remembered whenever the code is "0", even if no usable token
            // follows.
            SharedPreferencesUtils.put(context, "accountNumber", account);
            String token = response.getString("token");
            if (token != null && !token.isEmpty() && success) {
                UserInfoEntity userInfoEntity = new UserInfoEntity();
                userInfoEntity.setToken(token);
                userInfoEntity.setPhone(account);
                userInfoEntity.setPassword(pwd);
                UserPropertyUtils.saveData(this, userInfoEntity);

                tvButton.setText("登录");
                // Navigation waits for onAccountInfoSuccess, which chooses between MainActivity
                // and returning a result.
                mInfoPresenter.onAccountInfo();
                LodDialogClass.closeCustomCircleProgressDialog();
            }
        }
    }

    @Override
    public void onLoginError(String response) {
        canLogin();
        ToastUtils.showShort(this, response);
    }

    /**
     * Single place that undoes the logging-in state: the button label, its clickability and the
     * progress dialog.
     */
    private void canLogin() {
        tvButton.setText("登录");
        tvButton.setClickable(true);
        LodDialogClass.closeCustomCircleProgressDialog();
    }


    /**
     * 直接登录的数据回调
     **/
    @Override
    public void onLoginCodeSuccess(JSONObject bean) {

    }

    @Override
    public void onLoginCodeEroor(String bean) {

    }

    /**
     * 短信验证码的 成功 失败
     **/
    @Override
    public void onLoginSmsSuccess(JSONObject bean) {
    }

    @Override
    public void onLoginSmsError(String bean) {

    }

    /**
     * 第三方授权登录接口回调
     **/
    @Override
    public void authLoginSuccess(JSONObject response) {
        // Shared end point for QQ and WeChat. If isBinding is true, the openid already has an
        // account, so the token is saved and the screen closes. Otherwise BindPhoneActivity
        // receives the openid and the provider type.
        LodDialogClass.closeCustomCircleProgressDialog();
        JSONObject data = response.getJSONObject("data");
        boolean isBinding = data.getBoolean("isBinding");
        LogUtils.e("openID值" + openId);
        if (isBinding) {
            String token = data.getString("token");
            UserInfoEntity userInfoEntity = new UserInfoEntity();
            userInfoEntity.setToken(token);
            UserPropertyUtils.saveData(this, userInfoEntity);
            finish();
            return;
        } else {
            // A second result inside the fast-click window is dropped, so the bind screen does not
            // open twice.
            if (AppUtils.isFastClick()) return;
            Intent intent = new Intent(context, BindPhoneActivity.class);
            intent.putExtra("openId", openId);
            // type is 1 for WeChat and 2 for QQ, as set in onClick.
            intent.putExtra("type", type);
            startActivity(intent);

        }
    }

    @Override
    public void authLoginEroor(String response) {
        LogUtils.e("第三方微信登录" + response);
        ToastUtils.showShort(context, response);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void tripartiteLoginCodeSuccess(JSONObject response) {

    }

    @Override
    public void tripartiteLoginCodeError(String response) {

    }

    /**
     * 绑定手机号的回调方法
     **/
    @Override
    public void bindingPhoneSuccess(JSONObject response) {

    }

    @Override
    public void bindingPhoneEroor(String response) {
        ToastUtils.showShort(this, response);
    }

    /**
     * Written by both providers (BaseUiListener.onComplete and getWeiXinUserInfo) and read by
     * authLoginSuccess for logging and for BindPhoneActivity.
     */
    String openId;

    /**
     * 接收微信登陆返回code
     */
    @Subscribe
    public void onEventMainThread(WeiXin weiXin) {
        Log.i("ansen", "收到eventbus请求 type:" + weiXin.getType());
        // Only type 1, which carries an authorization code, starts the token exchange; types 2 and
        // 3 start no login work here.
        if (weiXin.getType() == 1) {
            getAccessToken(weiXin.getCode());//换取token，获取资源
        } else if (weiXin.getType() == 2) {
            //微信分享，不做处理
        } else if (weiXin.getType() == 3) {  //微信支付
            if (weiXin.getErrCode() == 0) {
                Log.i("ansen", "微信支付成功.....");
            }
        }
    }

    private void getAccessToken(String code) {
        // Exchanges the authorization code for an access token and openid, using the app id and
        // secret held in MyApplication.
        String path = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + MyApplication.WX_APP_ID + "&secret=" + MyApplication.WX_APP_SECRET + "&code=" + code + "&grant_type=authorization_code";
        HTTPCaller.getInstance().get(WeiXinToken.class, path, null, new RequestDataCallback<WeiXinToken>() {
            @Override
            public void dataCallback(WeiXinToken result) {
                // A null result is ignored without feedback. errcode 0 continues to the user-info
                // request; any other errcode shows errmsg.
                if (result != null) {
                    if (result.getErrcode() == 0) {
                        getWeiXinUserInfo(result);
                    } else {
                        ToastUtils.showShort(context, "微信授权失败" + result.getErrmsg());
                    }
                }
            }
        });
    }


    /**
     * Second WeChat call: fetches the profile with the token and openid, then passes the returned
     * openid to authLogin. It opens a progress dialog that authLoginSuccess or authLoginEroor
     * closes.
     */
    public void getWeiXinUserInfo(WeiXinToken weiXinToken) {
        String path = "https://api.weixin.qq.com/sns/userinfo?access_token=" + weiXinToken.getAccess_token() + "&openid=" + weiXinToken.getOpenid();
        HTTPCaller.getInstance().get(WeiXinInfo.class, path, null, new RequestDataCallback<WeiXinInfo>() {
            @Override
            public void dataCallback(WeiXinInfo result) {
                LogUtils.e("微信登录授权的openid" + result.getOpenid());
                LodDialogClass.showCustomCircleProgressDialog(context);
                openId = result.getOpenid();
                LogUtils.e("openId值" + openId);
                mPresenter.authLogin(openId);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mTencent != null) {
            mTencent.logout(this);
        }
    }


    /***
     *
     * 获取个人所有详情信息
     * **/
    @Override
    public void onAccountInfoSuccess(JSONObject object) {
        // Copies the account details into SharedPreferences (userType, userId, roleName, roleSex,
        // headPortrait, accountId, rolePhone), then navigates the same way goLogin does. When
        // success is false, nothing happens.
        boolean success = object.getBoolean("success");
        if (success) {
            JSONObject data = object.getJSONObject("data");
            // This local string is the account type from the server, not the login-provider field
            // named type.
            String type = data.getString("type");
            LogUtils.e("个人信息(11111)" + type);
            SharedPreferencesUtils.put(this, "userType", type);
            if (data != null) {
                // fastjson maps the data object onto AccountInfoEntity. The nested user info is
                // optional, and its four values are written only when it is present.
                AccountInfoEntity entity = JSON.toJavaObject(data, AccountInfoEntity.class);
                SharedPreferencesUtils.put(this, "userId", entity.getUserId());
                if (entity != null) {
                    AccountInfoEntity.UserInfoBean userInfoBean = entity.getUserInfo();
                    if (userInfoBean != null) {
                        SharedPreferencesUtils.put(this, "roleName", userInfoBean.getName());
                        SharedPreferencesUtils.put(this, "roleSex", userInfoBean.getSex());
                        SharedPreferencesUtils.put(this, "headPortrait", userInfoBean.getHeadPortrait());
                        SharedPreferencesUtils.put(this, "accountId", userInfoBean.getId());
                    }
                    SharedPreferencesUtils.put(this, "rolePhone", entity.getPhone());
                }
            }
            if (anew == -1) {
                startActivity(MainActivity.class);
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("anew", 1);
                intent.putExtras(bundle);
                setResult(1, intent);
                finish();
            }
        }
    }

    DealDialog hintDialog;


    /**
     * Builds a consent dialog that cannot be dismissed without a choice. Declining only closes it.
     * Accepting closes it and runs the same login steps as a checked box, but does not tick the
     * checkbox, so the next attempt asks again.
     */
    public void agreeProtocol() {
        hintDialog = new DealDialog(LoginActivity.this);
        hintDialog.setCancel("不同意");
        hintDialog.setEnsure("同意");
        SpannableStringBuilder builder = new SpannableStringBuilder("请您认真阅读《用户协议》和《隐私政策》的全部条款，接收后可以开始使用我们的服务");
        int color = ContextCompat.getColor(this, R.color.default_status_color);
        // Span 6 to 12 (end exclusive) covers 《用户协议》: the six leading characters come before the
        // opening bracket at index 6, and index 12 is the 和 after the closing bracket.
        builder.setSpan(new StringUtils.CustomClickSpan(this, new StringUtils.ClickSpanListener() {
            @Override
            public void click() {
                if (AppUtils.isFastClick()) return;
                Intent intent = new Intent(LoginActivity.this, PrivacyActivity.class);
                intent.putExtra("LoadUrl", "https://portal.example/yinsi/yonghu.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        }, color), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Span 13 to 19 covers the second bracketed title, from the bracket right after 和 up to
        // and including its closing 》 at index 18.
        builder.setSpan(new StringUtils.CustomClickSpan(this, new StringUtils.ClickSpanListener() {
            @Override
            public void click() {
                if (AppUtils.isFastClick()) return;
                Intent intent = new Intent(LoginActivity.this, PrivacyActivity.class);
                intent.putExtra("LoadUrl", "https://portal.example/yinsi/quanshouqiuyinssinew.html");
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
            }
        }, color), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintDialog.setContent(builder);
        hintDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        });
        hintDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
                KeyBoardUtils.closeKeybord(tvButton, LoginActivity.this.context);
                tvButton.setText(R.string.activity_logining);
                tvButton.setClickable(false);
                goLogin();
            }
        });
        // Neither the back key nor a tap outside closes the dialog, so one of its two buttons must
        // be pressed.
        hintDialog.setCancelable(false);
        hintDialog.setCanceledOnTouchOutside(false);
        hintDialog.show();
    }


    @Override
    public void onAccountInfoError(String response) {
        ToastUtil.show(response);
        LodDialogClass.closeCustomCircleProgressDialog();
        tvButton.setClickable(true);
    }


    /**
     * 判断qq是否可用
     */
    public static boolean isQQClientAvailable(Context context) {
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
        // QQ login returns through this activity result. The SDK parses it and calls the current
        // mIUiListener.
        if (mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
    }

    /**
     * Receives the QQ SDK result. onComplete reads openid, access_token and expires_in from the
     * JSON response, stores them in the SDK session and then starts authLogin. Error and cancel
     * only show a toast.
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            try {
                org.json.JSONObject obj = (org.json.JSONObject) response;
                // If any of the three keys is missing, the JSONException is only printed and
                // authLogin is not called.
                openId = obj.getString("openid");
                String accessToken = obj.getString("access_token");
                String expires = obj.getString("expires_in");
                mTencent.setOpenId(openId);
                mTencent.setAccessToken(accessToken, expires);
                LodDialogClass.showCustomCircleProgressDialog(context);
                mPresenter.authLogin(openId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError e) {
            Toast.makeText(LoginActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(LoginActivity.this, "授权取消", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onWarning(int i) {
        }
    }


    /**
     * Shows the phone clear icon for any non-empty text and hides it (GONE) once the field is
     * empty again, for example after the icon clears it.
     */
    private TextWatcher textWatcherPhone = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (edtLoginPhone.getEditableText().length() >= 1) {
                ivLoginPhone.setVisibility(View.VISIBLE);
            } else {
                ivLoginPhone.setVisibility(View.GONE);
            }

        }
    };

    /**
     * Same rule for the password field: the clear icon is visible for one or more characters and
     * GONE for none.
     */
    private TextWatcher textWatcherpasswd = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (edtLoginPassword.getEditableText().length() >= 1) {
                ivLoginPasswd.setVisibility(View.VISIBLE);
            } else {
                ivLoginPasswd.setVisibility(View.GONE);
            }
        }
    };


}
