/*
 * Runs the screen for binding a new mobile number: the user types a number, asks for a code, types
 * the six-character code and submits. Both click handlers validate the input and check the network
 * before anything is sent. Each request shows a progress dialog and goes through the presenter.
 * The presenter answers through the CharacterTransContract.View callbacks, which close the dialog.
 * A successful send locks the code button behind a countdown. A successful change stores the
 * number, then closes the transfer screen and this one.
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
import com.talvitra.future_star.mine.setting.safety.module.CharacterTransContract;
import com.talvitra.future_star.mine.setting.safety.module.CharacterTransModel;
import com.talvitra.future_star.mine.setting.safety.module.CharacterTransParsenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.RegexUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

public class AlterPhoneActivity extends BaseViewActivity implements CharacterTransContract.View {

    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.tv_china_number)
    TextView tvChinaNumber;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.tv_service)
    TextView tvService;
    /**
     * Created in initView with this activity as its view and a fresh CharacterTransModel. Both
     * click handlers send their requests through it, so it must be set before either one fires.
     */
    CharacterTransParsenter mParsenter;
    ChangePasswordActivity mchang=new ChangePasswordActivity();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_alter_phone;
    }

    @Override
    protected void initView() {
        topBarActivityAllMember.setTitle("绑定新手机号");
        topBarActivityAllMember.setIsShowBac(true);
        mParsenter = new CharacterTransParsenter(this, new CharacterTransModel());

    }

    @Override
    protected void initData() {
        tvSubmit.setText("完成");
    }

    @Override
    protected void bindListener() {
        //发送验证码
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });

        //提交按钮
        llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alterPhone();
            }
        });

    }

    /**
     * 修改手机号
     */
    private void alterPhone() {
        // The checks run in a fixed order and stop at the first failure, so only one toast shows:
        // empty number, number rejected by RegexUtils, empty code, then code length.
        String phone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(AlterPhoneActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!RegexUtils.isMobilePhoneNumber(phone)) {
            Toast.makeText(AlterPhoneActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(AlterPhoneActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the length is checked, so any six characters pass. For example, 12345 has length 5
        // and gets the format toast.
        if (code.length() != 6) {
            Toast.makeText(AlterPhoneActivity.this, "验证码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }

        // The network check comes last, so no dialog or request starts when offline. The dialog
        // opened below stays up until changePhoneNumberSeccuss or changePhoneNumberError closes
        // it.
        if (!NetStatusUtils.isConnected(context)) {
            ToastUtil.show("网络错误,请检查网络");
            return;
        } else {
            LodDialogClass.showCustomCircleProgressDialog(AlterPhoneActivity.this);
            mParsenter.changePhoneNumber(phone, code);

        }
    }


    @Override
    public void onAlterPhoneSendCodeSeccuss(JSONObject result) {
        // Closes the dialog opened by sendEmail. The countdown starts only here, after the send
        // succeeds.
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("获取新手机号验证码" + result);
        startCountDownTimer();

    }

    @Override
    public void onAlterPhoneSendCodeError(String message) {
        // No countdown starts on failure, so tvCode stays clickable and the user can try again.
        ToastUtils.showShort(context, message);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * This activity only calls onAlterPhoneSendCode and changePhoneNumber, so this callback and
     * the other empty ones below do nothing here.
     */
    @Override
    public void accountChangePhoneSeccuss(JSONObject result) {

    }

    @Override
    public void accountChangePhoneError(String message) {

    }

    @Override
    public void changePhoneNumberSeccuss(JSONObject result) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("修改手机号成功" + result);
        // The msg field from the server result is shown to the user as it is.
        String msg = result.getString("msg");
        // The number is read again from edtPhone without trimming and saved under the roleName
        // preference key.
        SharedPreferencesUtils.put(context, "roleName", edtPhone.getText().toString());
        ToastUtils.showLong(context, msg);
        // Finishes the activity held in CharacterTransferActivity's static field, then this one,
        // so both screens close together.
        CharacterTransferActivity.sCharacterTransferActivity.finish();
        finish();

    }

    @Override
    public void changePhoneNumberError(String message) {
        ToastUtils.showLong(context, message);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onRoleShiftCodeSuccess(JSONObject result) {

    }

    @Override
    public void onRoleShiftCodeError(String message) {

    }

    @Override
    public void onPhoneVerificationCodeSuccess(JSONObject result) {

    }

    @Override
    public void onPhoneVerificationCodeEroor(String message) {

    }

    @Override
    public void onPasswordVerificationCodeSuccess(JSONObject result) {

    }

    @Override
    public void onPasswordVerificationCodeEroor(String message) {

    }

    @Override
    public void onTransferRoleCurrentPhoneSuccess(JSONObject result) {

    }

    @Override
    public void onTransferRoleCurrentPhoneError(String message) {

    }

    @Override
    public void ontransferRoleNewPhoneSeccuss(JSONObject result) {

    }

    @Override
    public void ontransferRoleNewPhoneError(String message) {

    }


    /**
     * 发送验证码
     */
    private void sendEmail() {
        // Runs the same phone checks as alterPhone but needs no code. When offline it only shows a
        // toast and opens no dialog, so nothing is left to close.
        String phone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(AlterPhoneActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!RegexUtils.isMobilePhoneNumber(phone)) {
            Toast.makeText(AlterPhoneActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetStatusUtils.isConnected(context)) {
            ToastUtils.showShort(context, "验证码发送失败，请检查网络");
        } else {
            LodDialogClass.showCustomCircleProgressDialog(context);
            mParsenter.onAlterPhoneSendCode(phone);
        }
    }


    private void startCountDownTimer() {
        // Passes 60000 and 1000 to CountDownTimerUtils. onTick writes the remaining value into
        // tvCode, turns it red and makes it unclickable. onFinish restores the label, background,
        // colour and clickability so another code can be requested.
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(60000, 1000, new CountDownTimerUtils.CountDownTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // tvCode is set to null when the bindings are cleared, so a tick that arrives
                // after that returns instead of throwing.
                if (tvCode == null) {
                    return;
                }
                tvCode.setText(millisUntilFinished + " 秒");
                tvCode.setTextColor(getBaseContext().getResources().getColor(R.color.red_e70216));
                tvCode.setBackground(getResources().getDrawable(R.drawable.shape_corner_red_two));
                tvCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (tvCode == null) {
                    return;
                }

                tvCode.setText("获取验证码");
                tvCode.setBackground(getResources().getDrawable(R.drawable.item_certificate_level));
                tvCode.setTextColor(getBaseContext().getResources().getColor(R.color.white_ffffff));
                tvCode.setClickable(true);
            }
        });

        // A new timer is built for each successful send and is not kept in a field, so nothing
        // here can cancel it.
        countDownTimerUtils.start();
    }


}
