/*
 * Shows the agreement and privacy consent dialog on each resume until the user accepts it, then
 * leaves for the main or guide screen. initView first records the app version name in the
 * "All_handball" preferences, which the other methods share through share. Accepting stores the
 * isFirst preference, and goToMain then installs the crash handler, sets the shared HTTP
 * configuration and opens the next screen. Tapping a linked phrase in the dialog opens
 * PrivacyActivity on top of it.
 */
package com.talvitra.future_star.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.ansen.http.entity.HttpConfig;
import com.ansen.http.net.HTTPCaller;
import com.talvitra.future_star.MainActivity;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseleadActivity;
import com.talvitra.future_star.coorlib.ui.view.HintInfoDialog;
import com.talvitra.future_star.coorlib.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.StringUtils;
import com.talvitra.future_star.coorlib.utils.statusBar.ScreenUtils;
import com.talvitra.future_star.utils.CrashHandler;
import com.talvitra.future_star.utils.SharedPreferencesHelper;

public class SplashActivity extends BaseleadActivity {

    //是否第一次开启app
    private boolean isFirst = true;
    //是否点击了拒绝
    private boolean isRefuse;
    private NiftyDialogBuilder builder;
    private SharedPreferencesHelper share;
    private String content;
    private boolean isRequestPermission = false;

    private int seconds = 4;

    HintInfoDialog dialog;


    @Override
    protected void initView() {
        // 保存当前版本号，升级后更新
        share = new SharedPreferencesHelper(this, "All_handball");
        // Versions are compared as integers with the dots removed. For example, stored "2.0.5"
        // gives 205 and running "2.1.0" gives 210, so 210 > 205 replaces the stored value, while
        // an equal or lower version leaves it alone. A name holding characters other than digits
        // and dots makes parseInt throw.
        if (share.getSharedPreference("verison", "") != null) {
            if (!share.getSharedPreference("verison", "").equals("")) {
                String versonid = StringUtils.getAppVersionName(this);
                String share_versonid = share.getSharedPreference("verison", "").toString();
                String versonidnew = versonid.replace(".", "");
                String versonidnew2 = share_versonid.replace(".", "");
                int i = Integer.parseInt(versonidnew);
                int j = Integer.parseInt(versonidnew2);
                if (i > j) {
                    share.put("verison", StringUtils.getAppVersionName(this));
                }
            } else {
                share.put("verison", StringUtils.getAppVersionName(this));
            }
        } else {
            share.put("verison", StringUtils.getAppVersionName(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, not only on create, so coming back from PrivacyActivity
        // or the background checks consent again.
        initPermission();
    }

    void initPermission() {
        // A non-empty isFirst value means consent was given before, so the dialog is skipped.
        if (!share.getSharedPreference("isFirst", "").equals("") && share.getSharedPreference("isFirst", "") != null) {
            goToMain();
        } else {
            //此处存放的是首次登陆，显示并提示  用户遵守协议
            if (dialog != null && dialog.isShowing()) {
                // Returning from PrivacyActivity fires onResume while the dialog is still up, and
                // leaving here stops a second dialog from stacking on it.
                return;
            }
            dialog = new HintInfoDialog(this);
            dialog.setCancel("不同意");
            dialog.setEnsure("同意");
            dialog.setTitle("用户协议和隐私政策");
            content = "请您务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于：为了向您提供内容分享等服务，我们需要收集您的设备信息、文件等个人信息。您可阅读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。";
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            int color = ContextCompat.getColor(this, R.color.default_status_color);
            // Each span covers content characters from its start up to, but not including, its end
            // (76–82 and 83–89), so changing the wording of content means moving these offsets.
            builder.setSpan(new StringUtils.CustomClickSpan(this, new StringUtils.ClickSpanListener() {
                @Override
                public void click() {
                    // 防止点击过快重复打开
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    Intent myWeb = new Intent(SplashActivity.this, PrivacyActivity.class);
                    myWeb.putExtra("LoadUrl", "https://www.sports.example/yinsi/yonghu.html");
                    myWeb.putExtra("title", "用户协议");
                    SplashActivity.this.startActivity(myWeb);
                }
            }, color), 76, 82, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new StringUtils.CustomClickSpan(this, new StringUtils.ClickSpanListener() {
                @Override
                public void click() {
                    // 防止点击过快重复打开
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    Intent myWeb = new Intent(SplashActivity.this, PrivacyActivity.class);
                    myWeb.putExtra("LoadUrl", "https://www.sports.example/yinsi/quanshouqiuyinssinew.html");
                    myWeb.putExtra("title", "隐私协议");
                    SplashActivity.this.startActivity(myWeb);
                }
            }, color), 83, 89, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dialog.setContent(builder);
            dialog.setOnClickListenerCancel(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining stores nothing, so the dialog comes back on the next launch.
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.setOnClickListenerEnsure(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Consent is saved before navigating, so later resumes go straight to
                    // goToMain.
                    share.put("isFirst", "true");
                    goToMain();
                }
            });
            // Back presses and outside taps cannot close the dialog, so only its two buttons can.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private void goToMain() {
        initCockroach();
        getHttp();
        // A non-empty key_isguide value opens MainActivity and anything else opens GuideActivity.
        // Either way, finish removes the splash screen so Back cannot return to it.
        if (share.getSharedPreference("key_isguide", "") != null && !share.getSharedPreference("key_isguide", "").equals("")) {

            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtra("isFastOpen", false);
            startActivity(intent);
            SplashActivity.this.finish();
        } else {
            Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
            startActivity(intent);
            SplashActivity.this.finish();
        }
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        // The status bar and full-screen window flags are set here as side effects, before the
        // layout id is returned.
        ScreenUtils.steepStatus(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return R.layout.activity_splash;
    }


    @Override
    public boolean isLive() {

        return true;
    }

    /**
     * Replaces the configuration of the HTTPCaller singleton. version_code is always the fixed
     * string "1", not the version name read in initView.
     */
    void getHttp() {
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.setAgent(true);
        httpConfig.setDebug(true);
        httpConfig.setTagName("ansen");

        //配置下公共请求参数
        httpConfig.addCommonField("pf", "android");
        httpConfig.addCommonField("version_code", "1");

        HTTPCaller.getInstance().setHttpConfig(httpConfig);
    }

    //开启异常捕获程序
    private void initCockroach() {
        CrashHandler.getInstance().init(SplashActivity.this);
    }
}
