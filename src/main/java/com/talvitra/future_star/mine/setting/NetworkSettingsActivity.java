/*
 * Shows the device's current connection as one of three labels and opens the system wireless
 * settings when its row is tapped. The label is computed in onResume and not in initData, so it is
 * refreshed each time the page returns to the front, including after the user comes back from
 * system settings.
 */
package com.talvitra.future_star.mine.setting;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 网络设置：显示当前网络状态，点击打开系统的网络设置
 */
public class NetworkSettingsActivity extends BaseViewActivity {
    TopTitleBar toolbar;
    RelativeLayout rlNetwork;
    TextView tvNetworkState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_network_settings;
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        rlNetwork = findViewById(R.id.rl_network);
        tvNetworkState = findViewById(R.id.tv_network_state);
        toolbar.setTitle("网络设置");
        toolbar.setIsShowBac(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从系统设置返回时重新读取
        if (!NetStatusUtils.isConnected(this)) {
            tvNetworkState.setText("未连接");
        } else if (NetStatusUtils.isWifi(this)) {
            tvNetworkState.setText("WiFi");
        } else {
            tvNetworkState.setText("移动网络");
        }
    }

    @Override
    protected void bindListener() {
        rlNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_WIRELESS_SETTINGS opens the general wireless and network screen rather
                // than a specific toggle. No result is expected, because the refreshed state is
                // read when onResume runs again.
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
        });
    }
}
