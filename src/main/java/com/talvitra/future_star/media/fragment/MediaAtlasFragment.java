/*
 * Supplies the fragment_media_atlas layout to the lazy-loading base fragment and leaves view
 * setup, data loading and listener hooks empty, so nothing beyond inflating that layout happens
 * here.
 */
package com.talvitra.future_star.media.fragment;

import android.view.View;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;

public class MediaAtlasFragment extends BaseLazyFragmentPlus {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_media_atlas;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {

    }
}
