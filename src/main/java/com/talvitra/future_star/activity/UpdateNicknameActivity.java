/*
 * Lets the user change their nickname. initData fills the field from the "nickName" preference in
 * "All_handball". A tv_button press checks the trimmed text and sends it as JSON through
 * UserModel.registerputjson. A reply code of 200 writes the new name back to the same preference
 * and closes the screen. Any other code shows the server's msg, and a failed request shows the
 * failure text.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 修改昵称
 */
public class UpdateNicknameActivity extends BaseActivity {
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBar_activity_allMember;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_button)
    TextView tv_button;
    @BindView(R.id.nickname)
    EditText nickname;
    private SharedPreferencesHelper share;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatenickename;
    }

    @Override
    protected void initData() {
        share = new SharedPreferencesHelper(this, "All_handball");
        topBar_activity_allMember.setTitle("修改昵称");
        topBar_activity_allMember.setIsShowBac(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A top margin the height of the status bar keeps the layout below it.
        params.setMargins(0, getStatusBarHeight(), 0, 0);
        linear.setLayoutParams(params);
        nickname.setText(share.getSharedPreference("nickName", "").toString());
    }

    @OnClick({
            R.id.tv_button,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_button:
                if (AppUtils.isFastClick()){
                    return;
                }
                profile();
                break;
        }
    }

    private void profile() {
        // Empty or whitespace-only input is refused before any request is sent.
        if (nickname.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入昵称");
            return;
        }
        JSONObject json = new JSONObject();
        json.put("nickName", nickname.getText().toString().trim());
        //请求数据
        new UserModel().registerputjson(this,json.toString(),"https://api.sports.example/system/user/profile", new ViewCallback() {
            @Override
            public void success(Object result) {
                JSONObject phone_json = JSON.parseObject(result.toString());
                // The reply must contain a numeric code, because getInteger returns a boxed value
                // that is unboxed for this comparison.
                if (phone_json.getInteger("code") == 200) {
                    ToastUtil.show("修改成功");
                    // The nickname is stored locally only after the server confirms it, so the
                    // next prefill shows the accepted value.
                    share.put("nickName", nickname.getText().toString().trim());
                    finish();
                } else {
                    ToastUtil.show(phone_json.getString("msg"));
                }
            }
            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
            }
        });
    }
}
