/*
 * Lets the user set a new password after phone verification, and offers a button to dial customer
 * service. The phone number and verification code come from the launching intent in initView. The
 * submit button checks the phone number, the typed password and the network, then shows a progress
 * dialog and passes all three values to the presenter. The presenter answers through
 * onForgetPasswordSuccess or onForgetPasswordError. Success closes both this screen and the
 * earlier SubmitPasswordActivity, while an error removes the dialog and re-enables the button.
 */
package com.talvitra.future_star.mine.setting.safety;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.mine.setting.SubmitPasswordActivity;
import com.talvitra.future_star.mine.setting.safety.module.SubmitPasswordContract;
import com.talvitra.future_star.mine.setting.safety.module.SubmitPasswordModel;
import com.talvitra.future_star.mine.setting.safety.module.SubmitPasswordParsenter;
import com.talvitra.future_star.utils.RegexUtils;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * Description :   xin mi ma
 */
public class ChangePasswordActivity extends BaseViewActivity implements SubmitPasswordContract.View {
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.iv_passwd)
    CheckBox ivPasswd;
    @BindView(R.id.tv_button)
    TextView tvButton;
    /**
     * Built in initView with this activity as its view, so submitting works only after initView
     * has run.
     */
    SubmitPasswordParsenter mParsenter;
    SubmitPasswordActivity mSubmit=new SubmitPasswordActivity();
    /**
     * Read once from the launching intent and sent unchanged with the new password.
     */
    String identifying_code;
    String phone;
    /**
     * Holds the instance assigned in initView, so other code can reach this screen statically.
     */
    public static ChangePasswordActivity sChangePasswordActivity;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        sChangePasswordActivity=this;
        topBarActivityAllMember.setTitle("设置新密码");
        topBarActivityAllMember.setIsShowBac(true);
        mParsenter = new SubmitPasswordParsenter(this, new SubmitPasswordModel());
        // Both extras are stored before any click can reach initChangePassword, which reads them.
        identifying_code = getIntent().getStringExtra("identifying_code");
        phone = getIntent().getStringExtra("phone");
        tvButton.setText("完成");

    }

    @Override
    protected void initData() {
        // Starts masked, which matches the checkbox's unchecked state handled in bindListener.
        edtCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected void bindListener() {
        //提交按钮
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initChangePassword();
            }
        });

        //是否展示密码
        ivPasswd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text and unchecked masks it again; the
                // cursor position is kept by the widget.
                if (isChecked) {
                    edtCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edtCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });


        //客服热线
        tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initConsumerHotline();
            }
        });

    }


    /**
     * 客服热线
     */
    private void initConsumerHotline() {
        final CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContent("010-5550 0100");
        otherLoginDialog.setTitle("是否联系客服?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("联系客服");
        otherLoginDialog.setContentTextSize(16);
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dial needs CALL_PHONE at runtime; if it is missing, the request uses code 1,
                // and onRequestPermissionsResult handles that code.
                if (ContextCompat.checkSelfPermission(ChangePasswordActivity.this.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ChangePasswordActivity.this.context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    com.talvitra.future_star.utils.Utils.callPhone(ChangePasswordActivity.this.context, "010 5550 0100");
                }
                // The dialog closes in both branches, so after a permission prompt the call is
                // placed from onRequestPermissionsResult instead.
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


    /**
     * 修改密码
     */
    private void initChangePassword() {
        // A local copy of the field; the checks below run in order, and the first one that fails
        // shows a toast and stops the submit.
        String phone = this.phone;
        // 验证是否是手机号
        if (!RegexUtils.isMobilePhoneNumber(phone)) {
            Toast.makeText(ChangePasswordActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only blank input is rejected: "  " trims to "" and stops here, while "abc " passes and
        // is sent as "abc".
        if (TextUtils.isEmpty(edtCode.getText().toString().trim())) {
            ToastUtils.showShort(ChangePasswordActivity.this, "密码格式有误，请重新输入");
            return;
        }

        // Offline, only a toast is shown; the button stays clickable, so the user can retry.
        if (!NetStatusUtils.isConnected(ChangePasswordActivity.this)) {
            ToastUtils.showShort(ChangePasswordActivity.this, "密码修改失败，请检查网络");
        } else {
            // Disabled before the request so repeated taps cannot send duplicates; each callback
            // below that re-enables it must run, or the button stays dead.
            tvButton.setClickable(false);
            try {
                LodDialogClass.showCustomCircleProgressDialog(ChangePasswordActivity.this.context);
                mParsenter.onForgetPassword(phone, identifying_code, edtCode.getText().toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
                LodDialogClass.closeCustomCircleProgressDialog();
                tvButton.setClickable(true);
            }

        }
    }

    @Override
    public void accountChangePhoneSuccess(JSONObject json) {
    }

    @Override
    public void accountChangePhoneError(String erroe) {
    }

    @Override
    public void onVerificationCodeSuccess(JSONObject json) {
    }

    @Override
    public void onVerificationCodeError(String error) {
    }

    @Override
    public void onForgetPasswordSuccess(JSONObject json) {
        // Shows the server's "msg" field; a response without it passes null to the toast.
        ToastUtils.showLong(context, json.getString("msg"));
        LodDialogClass.closeCustomCircleProgressDialog();

        // The entity gets the phone number and the new trimmed password but is not passed on
        // anywhere in this method.
        UserInfoEntity u_ent = new UserInfoEntity();
        u_ent.setPhone(phone);
        u_ent.setPassword(edtCode.getText().toString().trim());

        // Needs SubmitPasswordActivity to have stored itself in that static field; closing it
        // along with this screen ends the whole reset flow.
        SubmitPasswordActivity.sSubmitPasswordActivity.finish();
        finish();
    }

    @Override
    public void onForgetPasswordError(String error) {
        ToastUtils.showShort(context, error);
        // Undoes what initChangePassword set up, so the user can correct the input and submit
        // again.
        LodDialogClass.closeCustomCircleProgressDialog();
        tvButton.setClickable(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // The result array can be empty when the permission request is interrupted, so the
                // length check comes before index 0 is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    com.talvitra.future_star.utils.Utils.callPhone(context, "010 5550 0100");
                } else {
                    Toast.makeText(context, "你禁止了拨打电话的权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:

        }

    }
}
