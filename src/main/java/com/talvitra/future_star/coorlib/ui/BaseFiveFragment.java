/*
 * Overrides BaseFragment's layout, view, data and listener hooks with empty bodies, and the layout
 * hook returns null, so this fragment supplies no view content of its own.
 */
package com.talvitra.future_star.coorlib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFiveFragment extends BaseFragment {
    @Override
    protected View getLayoutInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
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
