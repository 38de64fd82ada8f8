/*
 * Binds a phone number to a third-party login: the openId and type come from the launching Intent,
 * and the user enters a phone number and an SMS code. The code view checks the phone number and
 * asks the presenter for a code. tripartiteLoginCodeSuccess then starts a countdown that keeps the
 * view disabled. The confirm button checks both fields and the network, shows a progress dialog
 * and calls bindingPhone. The result arrives through bindingPhoneSuccess, which saves the returned
 * token and finishes the login screens and this one, or through bindingPhoneEroor, which shows the
 * message; both close the dialog. The other LoginContract.View callbacks are empty.
 */
package com.talvitra.future_star.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.module.LoginContract;
import com.talvitra.future_star.activity.module.LoginModel;
import com.talvitra.future_star.activity.module.LoginPresenter;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.CountDownTimerUtils;
import com.talvitra.future_star.coorlib.utils.KeyBoardUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.RegexUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 绑定手机
 */
public class BindPhoneActivity extends BaseViewActivity implements LoginContract.View {
    @BindView(R.id.toolbar)
    TopTitleBar                   toolbar;
    @BindView(R.id.tv_login)
    TextView                      tvLogin;
    @BindView(R.id.iv_login_username)
    ImageView                     ivLoginUsername;
    @BindView(R.id.edt_login_phone)
    EditText                      edtLoginPhone;
    @BindView(R.id.iv_login_phone)
    ImageView                     ivLoginPhone;
    @BindView(R.id.ll_login_phone)
    LinearLayout                  llLoginPhone;
    @BindView(R.id.iv_verification_code)
    ImageView                     ivVerificationCode;
    @BindView(R.id.edt_verification_code)
    EditText                      edtVerificationCode;
    @BindView(R.id.tv_verification_code)
    TextView                      tvVerificationCode;
    @BindView(R.id.ll_login_passwd)
    LinearLayout                  llLoginPasswd;
    @BindView(R.id.tv_forgot_password)
    TextView                      tvForgotPassword;
    @BindView(R.id.tv_button)
    TextView                      tvButton;
    /**
     * Created in initView with this activity as its view, so it exists before bindListener
     * attaches the click handlers that use it.
     */
    LoginPresenter      mPresenter;


    LoginActivity    mLoginActivity = new LoginActivity();
    LoginSMSActivity mSMSActivity   = new LoginSMSActivity();
    /**
     * Filled from the Intent in initData and sent unchanged to bindingPhone.
     */
    String openId;
    int    closure;
    int    type;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        toolbar.setIsShowBac(true);
        mPresenter = new LoginPresenter(this, new LoginModel());
        tvButton.setText("确定");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        openId = intent.getStringExtra("openId");
        // Defaults to -1 when the extra is absent, and is then sent as the string "-1".
        type = intent.getIntExtra("type",-1);
    }

    @Override
    protected void bindListener() {
        tvVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSubmit();
            }
        });
    }

    /**
     * 点击确定
     */
    private void initSubmit() {
        // Checks run in a fixed order: empty phone, phone format, empty code, code format,
        // network. The first one that fails shows a toast and returns before the progress dialog
        // appears, so no dialog is left open.
        String username = edtLoginPhone.getText().toString().trim();

        if (TextUtils.isEmpty(username)) {
            ToastUtils.showShort(context, R.string.toast_string_login_mobleorpwd_nullerror);
            return;
        } else {
            if (TextUtils.isEmpty(username)) {
                ToastUtil.showLongToast(R.string.toast_string_login_mobleorpwd_nullerror);
                return;
            } else {
                if (!RegexUtils.isMobilePhoneNumber(username)) {
                    ToastUtils.showShort(context, "手机号格式有误,请重新输入");
                    return;

                }
            }
        }
        String code = edtVerificationCode.getText().toString().trim();//验证码

        if (TextUtils.isEmpty(code)) {
            Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!RegexUtils.isZipCode(code)) {
            Toast.makeText(context, "验证码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean connected = NetStatusUtils.isConnected(context);
        if (connected) {
            KeyBoardUtils.closeKeybord(tvButton, context);
            // Reads the fields again; after the trim these are the same values that were just
            // checked.
            String phone = edtLoginPhone.getText().toString().trim();
            String code1 = edtVerificationCode.getText().toString().trim();
            try {
                // The dialog stays up until bindingPhoneSuccess or bindingPhoneEroor closes it.
                LodDialogClass.showCustomCircleProgressDialog(context);
                LogUtils.e("绑定数据" +openId+"-----"+phone+"-----()"+type);
                mPresenter.bindingPhone(openId, phone, code1,String.valueOf(type));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShort(context, "登录失败，请检查网络");
        }
    }

    /**
     * 发送验证码
     */
    private void sendEmail() {
        // Checks only the phone number's format, not the code field, because no code exists yet at
        // this step.
        String phone = edtLoginPhone.getText().toString().trim();
        boolean isPhone = RegexUtils.isMobilePhoneNumber(phone);
        if (!isPhone) {
            Toast.makeText(context, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean connected = NetStatusUtils.isConnected(context);
        if (connected) {
            // Closed again by tripartiteLoginCodeSuccess or tripartiteLoginCodeError.
            LodDialogClass.showCustomCircleProgressDialog(context);
            //登录验证码
            mPresenter.tripartiteLoginCode(phone);
        } else {
            ToastUtils.showShort(context, "验证码发送失败，请检查网络");
        }
    }


    /**
     * Only the token is set, on a new UserInfoEntity, before it is saved.
     */
    @Override
    public void bindingPhoneSuccess(JSONObject subcribe) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("成功后进行数据提交");
        String code = subcribe.getString("code");
        String token = subcribe.getString("token");
        UserInfoEntity loginBean = new UserInfoEntity();
        loginBean.setToken(token);
        UserPropertyUtils.saveData(this,loginBean);
        // Finishes LoginActivity and LoginSMSActivity through their static instance fields when
        // those are non-null. Together with finish below, this keeps the login flow from
        // reappearing behind the user once binding succeeds.
        if(LoginActivity.instance !=null){
            LoginActivity.instance.finish();;
        }
        if(LoginSMSActivity.instance!=null){
            LoginSMSActivity.instance.finish();
        }
        finish();
    }

    @Override
    public void bindingPhoneEroor(String subcribe) {
        LogUtils.e("绑定手机号"+subcribe);
        ToastUtils.showShort(context, subcribe);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void authLoginSuccess(JSONObject subcribe) {

    }

    @Override
    public void authLoginEroor(String subcribe) {

    }

    @Override
    public void tripartiteLoginCodeSuccess(JSONObject subcribe) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("获取验证码" + subcribe);
        String code = subcribe.getString("code");
        // The countdown starts only after a successful request; on error the code view stays
        // clickable so the user can ask again.
        startCountDownTimer();

    }

    @Override
    public void tripartiteLoginCodeError(String error) {
        ToastUtils.showShort(context, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Builds a timer of 60000 ms total with 1000 ms ticks. While it runs, the code view shows the
     * tick value and ignores clicks; onFinish restores the label and makes it clickable again.
     */
    private void startCountDownTimer() {
        //开启倒计时
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(60000, 1000, new
                CountDownTimerUtils.CountDownTimerCallback() {
                    @Override
                    public void onTick(long t) {
                        // After unbind has nulled the view fields, a tick that is still pending
                        // returns here instead of failing.
                        if (tvVerificationCode == null) return;
                        //显示倒计时计时
                        tvVerificationCode.setText(t + " 秒");
                        tvVerificationCode.setTextColor(getBaseContext().getResources().getColor(R.color.red_e70216));
                        tvVerificationCode.setClickable(false);
                    }

                    @Override
                    public void onFinish() {
                        if (tvVerificationCode == null) return;
                        //如果计时器正常结束，则执行动作
                        tvVerificationCode.setText("获取验证码");
                        tvVerificationCode.setTextColor(getBaseContext().getResources().getColor(R.color.red_e70216));
                        tvVerificationCode.setClickable(true);
                    }
                });
        countDownTimerUtils.start();
    }

    @Override
    public void onLoginCodeSuccess(JSONObject subcribe) {

    }

    @Override
    public void onLoginCodeEroor(String subcribe) {

    }

    @Override
    public void onLoginSuccess(JSONObject subcribe) {

    }

    @Override
    public void onLoginError(String subcribe) {

    }

    @Override
    public void onLoginSmsSuccess(JSONObject subcribe) {

    }

    @Override
    public void onLoginSmsError(String subcribe) {

    }
}
