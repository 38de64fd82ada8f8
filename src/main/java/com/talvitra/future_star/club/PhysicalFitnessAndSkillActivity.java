/*
 * Shows the activity_physical_fitness_and_skill layout with no data loading, view setup or
 * listeners; each BaseViewActivity hook is left empty.
 */
package com.talvitra.future_star.club;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;

public class PhysicalFitnessAndSkillActivity extends BaseViewActivity {

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_physical_fitness_and_skill;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void bindListener() {

    }
}
