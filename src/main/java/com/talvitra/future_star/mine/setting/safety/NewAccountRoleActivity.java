/*
 * Runs the last step of moving a role to a new account: the user enters a new phone number,
 * requests a verification code, and then submits the phone number and code. The stored account id
 * and role name come from SharedPreferences. Requests go through CharacterTransParsenter, which
 * answers through the CharacterTransContract.View callbacks on this activity. Each request shows a
 * progress dialog that its success or error callback closes. A successful code request starts a
 * 60-second countdown that locks the code button, and a successful transfer clears the stored
 * account data and closes the screen.
 */
package com.talvitra.future_star.mine.setting.safety;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.CountDownTimerUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.mine.setting.SafetyActivity;
import com.talvitra.future_star.mine.setting.SettingActivity;
import com.talvitra.future_star.mine.setting.safety.module.CharacterTransContract;
import com.talvitra.future_star.mine.setting.safety.module.CharacterTransModel;
import com.talvitra.future_star.mine.setting.safety.module.CharacterTransParsenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.RegexUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

public class NewAccountRoleActivity extends BaseViewActivity implements CharacterTransContract.View {

    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_name)
    LinearLayout rlName;
    @BindView(R.id.tv_china_number)
    TextView tvChinaNumber;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_button)
    TextView tvButton;

    // 账号ID
    Integer accountId;
    // 手机号
    String phone;
    // 角色名称
    String roleName;
    /**
     * Not read or written anywhere in this class.
     */
    int icrId;
    // 角色转移的网络请求
    CharacterTransParsenter mParsenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_account_role;
    }

    @Override
    protected void initView() {
        new SettingActivity();
        new SafetyActivity();
        new CharacterTransferActivity();
        // These three finish() calls close the settings, safety and character-transfer screens
        // through their static instance fields, so they are no longer on the back stack once this
        // screen opens.
        SettingActivity.sSettingActivity.finish();
        SafetyActivity.sSafetyActivity.finish();
        CharacterTransferActivity.sCharacterTransferActivity.finish();
        topBarActivityAllMember.setIsShowBac(true);
        topBarActivityAllMember.setTitle("转移至新账号");
        tvButton.setText("完成");
        // The presenter gets this activity as its view, so its results come back through the
        // callbacks below.
        mParsenter = new CharacterTransParsenter(this, new CharacterTransModel());
        phone = (String) SharedPreferencesUtils.get(context, "rolePhone", "");
        // If no role name is stored, the empty default leaves the layout's own text in tvName.
        roleName = (String) SharedPreferencesUtils.get(context, "roleName", "");
        if (!TextUtils.isEmpty(roleName)) {
            tvName.setText(roleName);
        }
    }

    @Override
    protected void initData() {
        // If no id is stored, this falls back to -1, and that value is then sent with the transfer
        // request.
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);
    }

    @Override
    protected void bindListener() {
        // 获取验证码
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });
        // 完成角色转移
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roleShift();
            }
        });
    }

    /**
     * 获取验证码的回调
     *
     * @param result
     */
    @Override
    public void onRoleShiftCodeSuccess(JSONObject result) {
        // The progress dialog is the one sendEmail opened, and the countdown starts only when the
        // code request succeeds.
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("获取新旧手机号的验证码" + result);
        startCountDownTimer();
    }

    /**
     * 获取验证码的错误回调
     *
     * @param errorMsg
     */
    @Override
    public void onRoleShiftCodeError(String errorMsg) {
        ToastUtils.showShort(context, errorMsg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * 角色转移完成的回调
     *
     * @param result
     */
    @Override
    public void ontransferRoleNewPhoneSeccuss(JSONObject result) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // The server's message is shown on both outcomes, while the success flag decides whether
        // the stored data is cleared and the screen closes.
        ToastUtils.showLong(context, result.getString("msg"));
        if (result.getBoolean("success")) {
            ToastUtils.showShort(context, "角色转移成功");
        } else {
            return;
        }
        // The stored account ID and phone are cleared only after a successful transfer, so a failed
        // transfer can be retried with them.
        SharedPreferencesUtils.remove(context,"accountId");
        SharedPreferencesUtils.remove(context,"rolePhone");
        // After the removal this re-read gets the -1 default, so the field no longer holds the old
        // id.
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);
        finish();

    }

    /**
     * 角色转移完成的错误回调
     *
     * @param errorMsg
     */
    @Override
    public void ontransferRoleNewPhoneError(String errorMsg) {
        ToastUtils.showLong(context, errorMsg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * The shown code sends only the role-shift-code request and the new-phone transfer request, so
     * the remaining contract callbacks are left empty here.
     */
    @Override
    public void onTransferRoleCurrentPhoneSuccess(JSONObject result) {

    }

    @Override
    public void onTransferRoleCurrentPhoneError(String errorMsg) {

    }

    @Override
    public void onPasswordVerificationCodeSuccess(JSONObject result) {

    }

    @Override
    public void onPasswordVerificationCodeEroor(String errorMsg) {

    }

    @Override
    public void changePhoneNumberSeccuss(JSONObject result) {

    }

    @Override
    public void changePhoneNumberError(String errorMsg) {

    }

    @Override
    public void accountChangePhoneSeccuss(JSONObject result) {

    }

    @Override
    public void accountChangePhoneError(String errorMsg) {

    }

    @Override
    public void onPhoneVerificationCodeSuccess(JSONObject result) {

    }

    @Override
    public void onPhoneVerificationCodeEroor(String errorMsg) {

    }

    @Override
    public void onAlterPhoneSendCodeSeccuss(JSONObject result) {

    }

    @Override
    public void onAlterPhoneSendCodeError(String errorMsg) {

    }

    /**
     * 获取验证码
     */
    private void sendEmail() {
        // The phone is taken from the input field, not from the stored rolePhone value.
        String phone = edtPhone.getText().toString().trim();
        // 判断电话号码是否合法
        if (!RegexUtils.isMobilePhoneNumber(phone)) {
            Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // 判断网络
        if (NetStatusUtils.isConnected(context)) {
            // The dialog opens only when a request is actually sent, because
            // onRoleShiftCodeSuccess or onRoleShiftCodeError is what closes it.
            LodDialogClass.showCustomCircleProgressDialog(context);
            // 获取验证码的网络请求
            mParsenter.onRoleShiftCode(phone);
        } else {
            ToastUtils.showShort(context, "验证码发送失败，请检查网络");
        }


    }
    /**
     * 完成角色转移
     */
    private void roleShift() {
        // 手机号
        String phoneString = edtPhone.getText().toString().trim();
        // The checks run in order and the first failure stops the method: empty phone, bad phone
        // format, empty code, code length other than 6 (so "12345" is rejected), and then no
        // network.
        if (TextUtils.isEmpty(phoneString)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }// 判断电话号码是否合法
        else if (!RegexUtils.isMobilePhoneNumber(phoneString)) {
            Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // 验证码
        String vertificationString = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(vertificationString)) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }//判断验证码是否合法
        else if (vertificationString.length() != 6) {
            Toast.makeText(this, "验证码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetStatusUtils.isConnected(context)) {
            ToastUtil.show("网络错误,请检查网络");
            return;
        }
        // The progress dialog opens only after every check passes, and
        // ontransferRoleNewPhoneSeccuss or ontransferRoleNewPhoneError closes it.
        LodDialogClass.showCustomCircleProgressDialog(this);
        // 角色转移的网络请求
        mParsenter.ontransferRoleNewPhone(accountId, phoneString, vertificationString);
    }

    /**
     * 倒计时
     */
    private void startCountDownTimer() {
        // The countdown lasts 60000 ms and ticks every 1000 ms. Each call creates a new timer, and
        // tvCode stays unclickable until onFinish runs.
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(60000L, 1000L, new CountDownTimerUtils.CountDownTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // tvCode becomes null once the view bindings are cleared, so a tick that arrives
                // after that does nothing.
                if (tvCode == null) {
                    return;
                }
                // This shows the remaining time in whole seconds with a seconds label, for example
                // 59 秒 on the first tick.
                tvCode.setText(millisUntilFinished + " 秒");
                tvCode.setTextColor(getBaseContext().getResources().getColor(R.color.red_e70216));
                tvCode.setBackground(getResources().getDrawable(R.drawable.shape_corner_red_two));
                // Making tvCode unclickable stops a new code request, and a second timer, while
                // the countdown runs.
                tvCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (tvCode == null) {
                    return;
                }
                // Restores the button's label, background and colour and makes it clickable again,
                // so a new code can be requested.
                tvCode.setText("获取验证码");
                tvCode.setBackground(getResources().getDrawable(R.drawable.item_certificate_level));
                tvCode.setTextColor(getBaseContext().getResources().getColor(R.color.white_ffffff));

                tvCode.setClickable(true);
            }
        });
        countDownTimerUtils.start();
    }
}
