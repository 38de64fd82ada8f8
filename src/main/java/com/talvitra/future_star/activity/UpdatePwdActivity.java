/*
 * Lets the user change their password. The old password and the new one, typed twice, are checked
 * in order, and the first check that fails shows its message and stops. For example, a blank old
 * password together with mismatched new ones shows only the old-password message. Once every check
 * passes, a progress dialog opens and the map is sent through UserModel.registerput. Every path of
 * the reply closes that dialog again.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Base.BaseActivity;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */
public class UpdatePwdActivity extends BaseActivity {
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBar_activity_allMember;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.oldPassword)
    EditText oldPassword;
    @BindView(R.id.newpassword1)
    EditText newpassword1;
    @BindView(R.id.newpassword2)
    EditText newpassword2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatepwd;
    }

    @Override
    protected void initData() {
        topBar_activity_allMember.setTitle("修改密码");
        topBar_activity_allMember.setIsShowBac(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, getStatusBarHeight(), 0, 0);
        linear.setLayoutParams(params);
    }

    @OnClick({
            R.id.tv_button,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_button:
                if (AppUtils.isFastClick()) {
                    return;
                }
                updatePwd();
                break;
        }
    }

    private void updatePwd() {

        // Each field is trimmed before checking, so input made only of spaces counts as empty.
        if (oldPassword.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入旧密码");
            return;
        }
        if (newpassword1.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入新密码");
            return;
        }
        if (newpassword2.getText().toString().trim().equals("")) {
            ToastUtil.show("请再次输入新密码");
            return;
        }
        if (!newpassword2.getText().toString().trim().equals(newpassword1.getText().toString().trim())) {
            ToastUtil.show("两次密码输入不一致");
            return;
        }
        // The progress dialog opens only after every check has passed, so the early returns above
        // have nothing to close.
        LodDialogClass.showCustomCircleProgressDialog(UpdatePwdActivity.this);
        Map<String, Object> data = new HashMap<>();
        data.put("oldPassword", oldPassword.getText().toString().trim());
        // By this point newpassword2 is known to equal newpassword1 after trimming, so either
        // value would work.
        data.put("newPassword", newpassword2.getText().toString().trim());
        //请求数据
        new UserModel().registerput(this, data, "https://api.sports.example/system/user/profile/updatePwd", new ViewCallback() {
            @Override
            public void success(Object result) {
                JSONObject phone_json = JSON.parseObject(result.toString());
                // Only code 200 closes the screen, and any other code shows the server's msg and
                // keeps the input for another try.
                if (phone_json.getInteger("code") == 200) {
                    ToastUtil.show("修改密码成功");
                    LodDialogClass.closeCustomCircleProgressDialog();
                    finish();
                } else {
                    ToastUtil.show(phone_json.getString("msg"));
                    LodDialogClass.closeCustomCircleProgressDialog();
                }
            }

            @Override
            public void fail(HwMessage message) {
                // When the request itself fails, its result text is shown and the dialog is closed
                // so the screen stays usable.
                ToastUtil.show(message.result);
                LodDialogClass.closeCustomCircleProgressDialog();
            }
        });
    }
}
