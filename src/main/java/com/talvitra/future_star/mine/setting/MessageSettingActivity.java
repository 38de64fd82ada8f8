/*
 * Shows whether the system currently lets this app post notifications, and sends the user to the
 * system screen where that can be changed. The base activity supplies the layout through
 * getLayoutId, and initView and bindListener set up the title bar and the row's click. onResume
 * reads the state again every time the page comes back to the front. That includes returning from
 * system settings, so the label always matches the switch as it is now.
 */
package com.talvitra.future_star.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 消息设置：显示本应用的系统通知是否开启，点击去系统设置里开启/关闭
 */
public class MessageSettingActivity extends BaseViewActivity {
    TopTitleBar toolbar;
    RelativeLayout rlNotice;
    TextView tvNoticeState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_setting;
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        rlNotice = findViewById(R.id.rl_notice);
        tvNoticeState = findViewById(R.id.tv_notice_state);
        toolbar.setTitle("消息设置");
        toolbar.setIsShowBac(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从系统设置返回时重新读取
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // Only two labels exist, so any state that is not enabled is shown as 未开启.
        tvNoticeState.setText(enabled ? "已开启" : "未开启");
    }

    @Override
    protected void bindListener() {
        rlNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Android 8.0 (API 26) added a per-app notification screen keyed by
                // EXTRA_APP_PACKAGE. Older releases only have the app details page, which is
                // addressed by a package: URI built from this app's package name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                }
                // No result is read back here; onResume picks up whatever the user changed.
                startActivity(intent);
            }
        });
    }
}
