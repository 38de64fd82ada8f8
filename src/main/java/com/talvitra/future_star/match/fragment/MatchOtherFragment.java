/*
 * Shows a match-live web page inside a WebView: initView reads the match identifiers from the
 * fragment arguments, initData configures the WebView and loads the share page built from them,
 * and pull-to-refresh clears the cache and reloads. initData reads data set in initView, so
 * initView has to run first.
 */
package com.talvitra.future_star.match.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;

public class MatchOtherFragment extends BaseLazyFragmentPlus {

    @BindView(R.id.h5bse_webview)
    WebView h5bseWebview;
    @BindView(R.id.h5bse_swiprefresh)
    SwipeRefreshLayout h5bseSwiprefresh;

    Unbinder unbinder;
    private JSONObject data;
    private String matchId;
    private int teamFightId, teamFightNo;//场次id 场次序号
    private String groupNo, fieldSequence;//总小组 小组赛序号


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_other;
    }

    @Override
    protected void initView(View view) {

        Bundle bundle = getArguments();
        if (null != bundle) {
            // The data argument is a JSON string parsed with fastjson; its fightId value becomes
            // the teamFightId query parameter.
            data = JSON.parseObject(bundle.getString("data"));
            matchId = bundle.getString("matchId");
            groupNo = bundle.getString("groupNo");
            fieldSequence = bundle.getString("fieldSequence");
        }

        h5bseSwiprefresh.setColorSchemeColors(getResources().getColor(R.color.default_status_color));
    }

    @Override
    protected void initData() {
        WebSettings mWebSettings = h5bseWebview.getSettings();
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // If the fragment had no arguments, data is still null here and this call throws
        // NullPointerException.
        Log.e("caicaidata", data.toString() + "");
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setTextZoom(80);
        // Null strings are concatenated as the text null, so a missing groupNo yields
        // matchNo=null; fieldSequence goes into mMatchNo, and liveroom=hide is always appended.
        h5bseWebview.loadUrl("https://share.sportslive.example/#/matchlive?matchId=" + this.matchId + "&teamFightId=" + data.getString("fightId") + "&mMatchNo=" + fieldSequence + "&matchNo=" + groupNo + "&liveroom=hide");
        Log.e("caicai", "https://share.sportslive.example/#/matchlive?matchId=" + this.matchId + "&teamFightId=" + data.getString("fightId") + "&mMatchNo=" + fieldSequence + "&matchNo=" + groupNo + "&liveroom=hide");
        h5bseWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView and true is returned, so navigation
                // stays inside the fragment instead of opening another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void bindListener() {
        h5bseSwiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                h5bseWebview.clearCache(true);
                h5bseWebview.reload();
                // The spinner is hidden at once, without waiting for the reload to finish.
                h5bseSwiprefresh.setRefreshing(false);
            }
        });
    }
}
