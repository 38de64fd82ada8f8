/*
 * Screen for switching roles that shows the activity_cut_role layout and leaves view setup, data
 * loading and listener binding empty.
 */
package com.talvitra.future_star.mine.role;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;

/**
 * 切换角色
 */
public class CutRoleActivity extends BaseViewActivity {


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cut_role;
    }

}
