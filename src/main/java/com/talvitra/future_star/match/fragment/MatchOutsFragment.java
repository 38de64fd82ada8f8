/*
 * Supplies only the fragment_match_outs layout; initView, initData and bindListener do nothing, so
 * the screen shows that layout as it is.
 */
package com.talvitra.future_star.match.fragment;

import android.view.View;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;

public class MatchOutsFragment extends BaseLazyFragmentPlus {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_outs;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {


    }
}
