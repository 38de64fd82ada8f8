/*
 * Runs a verification-code screen in one of three modes chosen by the "ICRID" extra: 1 changes the
 * phone number, 2 changes the password, 3 transfers the role. initView reads the stored phone and
 * role name, masks the phone and sets the title and sections for the mode. The code link asks the
 * presenter to send an SMS code and the main button submits it. The presenter's results come back
 * through the contract callbacks, which close the progress dialog, show messages, start a
 * countdown on the code link or open the next screen.
 */
package com.talvitra.future_star.mine.setting.safety;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.ResetPasswordActivity;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.AppUtils;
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
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.view.TopTitleBar;

public class CharacterTransferActivity extends BaseViewActivity implements CharacterTransContract.View {
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.tv_haoma)
    TextView tvHaoma;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.tv_name)
    TextView tvName;//角色名字
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;//角色手机号码
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_code)
    TextView tvCode;//获取验证码
    @BindView(R.id.tv_service)
    TextView tvService;//联系客服
    @BindView(R.id.tv_button)
    TextView tvButton;//下一步


    /**
     * Read once in initView from the "rolePhone" preference; sendEmail validates this stored
     * value, not anything the user types.
     */
    String phone; //手机号
    String code; //验证码
    String roleName;//角色名字
    CharacterTransParsenter mParsenter;
    /**
     * Defaults to 0 when the extra is missing; code that checks the mode acts only on 1, 2 or 3,
     * so any other value leaves the layout's default title and sections and makes both buttons
     * send no request.
     */
    int icrId; //传递过来的值 1 修改手机号  2 修改密码  3 角色转移
    /**
     * Set to whichever instance last ran initView, so other classes can reach the open screen
     * through this static field.
     */
    public static CharacterTransferActivity sCharacterTransferActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_character_transfer;
    }

    @Override
    protected void initView() {
        sCharacterTransferActivity = this;
        tvButton.setText("下一步");
        icrId = getIntent().getIntExtra("ICRID", 0);

        phone = (String) SharedPreferencesUtils.get(context, "rolePhone", "");
        roleName = (String) SharedPreferencesUtils.get(context, "roleName", "");

        topBarActivityAllMember.setIsShowBac(true);
        // Built here with this activity as its view; the click handlers in initData and
        // bindListener call it, so it must exist before any click is handled.
        mParsenter = new CharacterTransParsenter(this, new CharacterTransModel());

        // Masks the characters at indexes 3 to 6, e.g. "13812345678" becomes "138****5678"; a
        // phone of six or fewer characters is not written to either text view.
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() > 6) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < phone.length(); i++) {
                    char chars = phone.charAt(i);
                    if (i >= 3 && i <= 6) {
                        builder.append('*');
                    } else {
                        builder.append(chars);
                    }
                }
                tvPhone.setText(builder.toString());
                tvHaoma.setText(builder.toString());
            }

        }

        // Modes 1 and 2 hide the name and phone rows and show the hint with the masked number;
        // mode 3 shows the role name and masked phone instead.
        if (icrId == 1) {
            //修改手机号
            topBarActivityAllMember.setTitle("修改手机号");
            rlName.setVisibility(View.GONE);
            rlPhone.setVisibility(View.GONE);
            llHint.setVisibility(View.VISIBLE);
        } else if (icrId == 3) {
            //角色转移
            topBarActivityAllMember.setTitle("角色转移");
            if (!TextUtils.isEmpty(roleName)) {
                tvName.setText(roleName);
            }
            rlName.setVisibility(View.VISIBLE);
            rlPhone.setVisibility(View.VISIBLE);
            llHint.setVisibility(View.GONE);
        } else if (icrId == 2) {
            //修改密码
            topBarActivityAllMember.setTitle("修改密码");
            rlName.setVisibility(View.GONE);
            rlPhone.setVisibility(View.GONE);
            llHint.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
        // Each click on the code link goes through sendEmail; the countdown later makes the link
        // unclickable until it finishes.
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });
    }

    /*
     *获取验证码
     */
    private void sendEmail() {
        //获取验证码
        if (TextUtils.isEmpty(phone)) {
            // Checks run in order and stop at the first failure: an empty stored phone, then a
            // number RegexUtils rejects; only a valid number reaches the network check.
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (!RegexUtils.isMobilePhoneNumber(phone)) {
            Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (NetStatusUtils.isConnected(context)) {
                // The dialog opens before the request; for modes 1 and 3 onRoleShiftCodeSuccess or
                // onRoleShiftCodeError closes it. Modes 1 and 3 request the code through the same
                // presenter call.
                LodDialogClass.showCustomCircleProgressDialog(context);
                if (icrId == 1) {
                    //修改手机号
                    mParsenter.onRoleShiftCode(phone);
                } else if (icrId == 2) {
                    //修改密码
                    mParsenter.passwordVerificationCode(phone);
                } else if (icrId == 3) {
                    //角色转移
                    mParsenter.onRoleShiftCode(phone);
                }
            } else {
                ToastUtils.showShort(context, "验证码发送失败，请检查网络");
            }
        }
    }


    @Override
    protected void bindListener() {
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeated taps that AppUtils treats as too fast, before any network or
                // input check.
                if (AppUtils.isFastClick())
                    return;
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网络");
                    return;
                }
                //修改手机号
                if (icrId == 1) {
                    // The trimmed code must be exactly six characters, e.g. " 123456 " passes as
                    // "123456" while "12345" is rejected; content is not checked here.
                    String verificationCode = edtCode.getText().toString().trim();
                    //验证码
                    if (TextUtils.isEmpty(verificationCode)) {
                        Toast.makeText(CharacterTransferActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (verificationCode.length() != 6) {
                        Toast.makeText(CharacterTransferActivity.this, "验证码格式不正确", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // accountChangePhoneSeccuss or accountChangePhoneError closes this dialog when
                    // the presenter answers.
                    LodDialogClass.showCustomCircleProgressDialog(CharacterTransferActivity.this.context);
                    mParsenter.accountChangePhone(verificationCode);

                } else if (icrId == 2) {
                    //修改密码
                    Intent intent = new Intent(CharacterTransferActivity.this, ResetPasswordActivity.class);
                    // In password mode the button opens the reset screen at once and reads nothing
                    // from edtCode.
                    CharacterTransferActivity.this.startActivity(intent);
                } else if (icrId == 3) {
                    //角色转移
                    String verificationCode = edtCode.getText().toString().trim();
                    //验证码
                    if (TextUtils.isEmpty(verificationCode)) {
                        Toast.makeText(CharacterTransferActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (verificationCode.length() != 6) {
                        Toast.makeText(CharacterTransferActivity.this, "验证码格式不正确", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Same six-character check as mode 1, but no progress dialog is shown; the
                    // result arrives in onTransferRoleCurrentPhoneSuccess or
                    // onTransferRoleCurrentPhoneError.
                    mParsenter.onTransferRoleCurrentPhone(verificationCode);
                }
            }
        });
        //联系客服
        tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initConsumerHotline();
            }
        });
    }

    /**
     * 联系客服
     */
    private void initConsumerHotline() {
        CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContent("010-5555 0100");
        otherLoginDialog.setTitle("是否联系客服?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("联系客服");
        //内容大小
        otherLoginDialog.setContentTextSize(16f);
        // With both flags off, the back key and outside taps leave the dialog open, so only its
        // two buttons close it.
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the CALL_PHONE grant, it asks for it with request code 1 and the call is
                // placed later in onRequestPermissionsResult; the dialog is dismissed in either
                // case.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    Utils.callPhone(context, "010 5555 0100");
                }
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();
    }

    /*修改密码验证码
     */
    @Override
    public void onPasswordVerificationCodeEroor(String eroor) {

    }

    @Override
    public void onPasswordVerificationCodeSuccess(JSONObject response) {

    }

    //验证原手机号码

    @Override
    public void onPhoneVerificationCodeSuccess(JSONObject response) {
        // Shows the server's "msg" text before closing the dialog.
        String msg = response.getString("msg");
        ToastUtils.showLong(this, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
        //记录下当前发送验证码时间
        SharedPreferencesUtils.put(this, "registerTime", System.currentTimeMillis());
        startCountDownTimer();
    }

    /**
     * 开启验证码倒计时逻辑
     */
    private void startCountDownTimer() {
        // Runs 60 s with 1 s ticks and keeps the code button unclickable until onFinish. The
        // number shown is the remaining whole seconds followed by " 秒", e.g. "59 秒".
        new CountDownTimerUtils(60000L, 1000L, new CountDownTimerUtils.CountDownTimerCallback() {
            // On each tick, writes the value received followed by " 秒", turns the link red and
            // keeps it unclickable; the null check skips ticks that arrive after unbinding has
            // cleared tvCode.
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvCode == null) {
                    return;
                }
                tvCode.setText(millisUntilFinished + " 秒");
                tvCode.setTextColor(getBaseContext().getResources().getColor(R.color.red_e70216));
                //发送验证码设置背景
                tvCode.setBackground(getResources().getDrawable(R.drawable.shape_corner_red_two));
                tvCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                // Restores the original text, background and white color and makes the link
                // clickable again so a new code can be requested.
                if (tvCode == null) {
                    return;
                }
                //获取验证码
                tvCode.setText(("获取验证码"));
                //ItemCertificateLevel 获取验证码背景
                tvCode.setBackground(getResources().getDrawable(R.drawable.item_certificate_level));
                tvCode.setTextColor(getBaseContext().getResources().getColor(R.color.white_ffffff));
                tvCode.setClickable(true);
            }
        }).start();
    }


    @Override
    public void onPhoneVerificationCodeEroor(String eroor) {
        // Logs the error, shows it to the user and closes the progress dialog.
        LogUtils.e("旧的手机号" + eroor);
        ToastUtils.showShort(this, eroor);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    //发送原手机号短信验证码
    @Override
    public void onRoleShiftCodeSuccess(JSONObject response) {
        // Starts the countdown without a message and, unlike onPhoneVerificationCodeSuccess,
        // stores no send time.
        LodDialogClass.closeCustomCircleProgressDialog();
        startCountDownTimer();
    }

    @Override
    public void onRoleShiftCodeError(String eroor) {
        ToastUtils.showShort(context, eroor);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    //验证原手机号接口
    @Override
    public void onTransferRoleCurrentPhoneSuccess(JSONObject response) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("短信验证码验证" + response);
        String msg = response.getString("msg");
        ToastUtils.showLong(context, msg);
        // Removes the stored account id, avatar, sex and role name before the new-role screen
        // opens; "rolePhone" is kept.
        SharedPreferencesUtils.clear(context, "accountId");
        SharedPreferencesUtils.clear(context, "headPortrait");
        SharedPreferencesUtils.clear(context, "roleSex");
        SharedPreferencesUtils.clear(context, "roleName");
        // This screen is not finished, so it stays in the back stack under the new-role screen.
        startActivity(new Intent(this, NewAccountRoleActivity.class));
    }

    @Override
    public void onTransferRoleCurrentPhoneError(String eroor) {
        ToastUtils.showShort(context, eroor);
        LodDialogClass.closeCustomCircleProgressDialog();
    }


    //校验新的手机号接口
    @Override
    public void ontransferRoleNewPhoneSeccuss(JSONObject response) {

    }

    @Override
    public void ontransferRoleNewPhoneError(String eroor) {

    }

    //换绑
    @Override
    public void accountChangePhoneSeccuss(JSONObject response) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Opens the phone-change screen and finishes this one, so back does not return to the code
        // entry.
        startActivity(new Intent(this, AlterPhoneActivity.class));
        finish();
    }

    @Override
    public void accountChangePhoneError(String eroor) {
        ToastUtils.showShort(context, eroor);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void changePhoneNumberError(String eroor) {

    }

    //校验新的手机号接口
    @Override
    public void changePhoneNumberSeccuss(JSONObject response) {

    }

    //旧的手机号码验证
    @Override
    public void onAlterPhoneSendCodeError(String eroor) {

    }

    @Override
    public void onAlterPhoneSendCodeSeccuss(JSONObject response) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // Matches request code 1 from the support dialog; an empty result array counts as a
            // denial and shows the refusal toast instead of calling.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.callPhone(context, "010 5555 0100");
            } else {
                Toast.makeText(context, "你禁止了拨打电话的权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
