/*
 * Shows the set-new-password layout only: initView, initData and bindListener are empty, so no
 * views are set up, no data is loaded and no listeners are attached.
 */
package com.talvitra.future_star.mine.setting.safety;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;

public class SetNewPasswordActivity extends BaseViewActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_new_password;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {

    }
}
