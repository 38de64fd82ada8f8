/*
 * Screen whose only setup is a top title bar given a fixed title and setIsShowBac(true); it loads
 * no data and registers no listeners.
 */
package com.talvitra.future_star.teaching;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.view.TopTitleBar;

public class TeachActivity extends BaseViewActivity {

    TopTitleBar mTitleBar;

    @Override
    protected void initView() {
        // Needs the layout from getLayoutId to contain R.id.topbar.
        mTitleBar = findViewById(R.id.topbar);
        mTitleBar.setTitle("教学");
        mTitleBar.setIsShowBac(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach;
    }
}
