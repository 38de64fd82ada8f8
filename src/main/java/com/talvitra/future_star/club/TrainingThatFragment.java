/*
 * Supplies only the fragment_training_that layout to BaseLazyFragmentPlus; its data, view and
 * listener hooks are empty, so the fragment shows the layout as it stands.
 */
package com.talvitra.future_star.club;

import android.view.View;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;

public class TrainingThatFragment extends BaseLazyFragmentPlus {


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_training_that;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void bindListener() {

    }
}
