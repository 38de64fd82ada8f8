/*
 * Holds a page with a WebView inside a SwipeRefreshLayout, both bound by annotation from the
 * fragment_match_other layout. Its view, listener and data hooks are empty, so it shows the layout
 * as is. MatchPlayActivity uses it for five tabs.
 */
package com.talvitra.future_star.match;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;

public class MatchOtherFragment extends BaseLazyFragmentPlus {
    @BindView(R.id.h5bse_webview)
    WebView h5bseWebview;
    @BindView(R.id.h5bse_swiprefresh)
    SwipeRefreshLayout h5bseSwiprefresh;

    Unbinder unbinder;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_other;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initData() {

    }
}
