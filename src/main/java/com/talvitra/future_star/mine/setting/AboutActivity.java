/*
 * Shows the app name from the string resources and the version name prefixed with "V", under the
 * titled toolbar.
 */
package com.talvitra.future_star.mine.setting;

import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.StringUtils;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * 关于我们：应用名称与当前版本号
 */
public class AboutActivity extends BaseViewActivity {
    TopTitleBar toolbar;
    TextView tvAppName;
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * The views must be found here because initData writes to tvAppName and tvVersion.
     */
    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        tvAppName = findViewById(R.id.tv_app_name);
        tvVersion = findViewById(R.id.tv_version);
        toolbar.setTitle("关于我们");
        toolbar.setIsShowBac(true);
    }

    /**
     * Both texts are set once; nothing here refreshes them while the screen is open.
     */
    @Override
    protected void initData() {
        tvAppName.setText(getString(R.string.app_name));
        // 与设置页的版本行同一写法，如 "V1.2.3"
        tvVersion.setText("V" + StringUtils.getAppVersionName(this));
    }

    @Override
    protected void bindListener() {

    }
}
