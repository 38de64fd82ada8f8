/*
 * Shows the account-and-security screen. initData pushes the content below the status bar, then
 * reads the stored phone number from the "All_handball" preferences and shows it with its middle
 * digits masked. onViewClicked sends taps on the settings rows to their screens. The companion
 * binding class fills the view fields and routes taps on the five clickable rows to onViewClicked.
 */
package com.talvitra.future_star.mine.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvitra.future_star.Base.BaseActivity;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.ResetPasswordActivity;
import com.talvitra.future_star.activity.UpdatePwdActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.mine.role.SwitchRolesActivity;
import com.talvitra.future_star.mine.role.mvp.IdentitiesPresenter;
import com.talvitra.future_star.mine.setting.safety.ThreePartiesBindingActivity;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.view.TopTitleBar;

public class SafetyActivity extends BaseActivity {

    String phone;
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;

    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_pone)
    TextView tvPone;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.rl_change_password)
    RelativeLayout rlChangePassword;
    @BindView(R.id.rl_three_binding)
    RelativeLayout rlThreeBinding;
    @BindView(R.id.rl_autonym)
    RelativeLayout rlAutonym;
    @BindView(R.id.rl_role)
    RelativeLayout rlRole;
    @BindView(R.id.tv_real_status)
    TextView tvRealStatus;
    @BindView(R.id.iv_shiming)
    ImageView ivShiming;
    @BindView(R.id.rl_ogout)
    RelativeLayout rlOgout;

    /**
     * Preferences store opened in initData; the phone number is read from its "phonenumber" key.
     */
    private SharedPreferencesHelper share;

    /**
     * Static handle that initData sets to the most recently initialized instance.
     */
    public static SafetyActivity sSafetyActivity;
    IdentitiesPresenter mPresenter;
    int accountId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety;
    }


    @Override
    protected void initData() {
        sSafetyActivity = this;
        topBarActivityAllMember.setTitle("账号与安全");
        topBarActivityAllMember.setIsShowBac(true);
        share = new SharedPreferencesHelper(this, "All_handball");
        // Replaces the layout params of linear so that its top margin equals the status-bar
        // height, which keeps the title bar from sitting under the system bar; width fills the
        // parent and height wraps the content.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int statusBarHeight = getStatusBarHeight(); // 系统就是 statusbar 的高度
        linearParams.setMargins(0, statusBarHeight, 0, 0);

        linear.setLayoutParams(linearParams);

        // A missing key falls back to "", which the emptiness check treats as no number, so tvPone
        // keeps the text the layout gave it.
        phone = share.getSharedPreference("phonenumber", "").toString();
        if (!TextUtils.isEmpty(phone)) {
            // Values of six characters or fewer are not written to tvPone at all.
            if (phone.length() > 6) {
                // 隐藏手机号中间四位
                StringBuilder strbuild = new StringBuilder();
                for (int i = 0; i < phone.length(); i++) {
                    char num = phone.charAt(i);
                    // Positions 3 to 6 inclusive become '*', so "0123456789" shows as
                    // "012****789"; a 7-character value has its last four characters masked.
                    if (i >= 3 && i <= 6) {
                        strbuild.append('*');
                    } else {
                        strbuild.append(num);
                    }
                }
                tvPone.setText(strbuild.toString());
            }
        }
    }

    @OnClick({R.id.rl_account, R.id.rl_change_password, R.id.rl_three_binding, R.id.rl_role, R.id.rl_ogout})
    public void onViewClicked(View view) {
        // Each row first drops the tap when AppUtils.isFastClick() reports a repeat, and a dropped
        // tap opens nothing; otherwise the row starts its own activity.
        switch (view.getId()) {
            case R.id.rl_account://修改账号
                if (AppUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(this, ResetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_change_password://修改密码
                if (AppUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, UpdatePwdActivity.class));
                break;
            case R.id.rl_three_binding://三方绑定
                if (AppUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, ThreePartiesBindingActivity.class));
                break;
            case R.id.rl_role://登录角色
                if (AppUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, SwitchRolesActivity.class));
                break;
            // This row runs only the fast-click check and starts no activity.
            case R.id.rl_ogout://注销
                if (AppUtils.isFastClick()) {
                    return;
                }
                break;
        }
    }

}
