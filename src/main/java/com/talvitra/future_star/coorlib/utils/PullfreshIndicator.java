/*
 * Sets the pull-to-refresh labels. The header always gets the refresh texts, and the footer gets
 * either the load-more texts or, when there is no more data, the same no-more message in all three
 * states.
 */
package com.talvitra.future_star.coorlib.utils;

import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;

/**
 * 设置下拉刷新控件头部、底部的提示文字
 */
public class PullfreshIndicator {

    /**
     * @param refreshView 下拉刷新控件
     * @param noMore      true：没有更多数据，上拉只提示“没有更多数据了”
     */
    public static void initIndicator(PullToRefreshBase<?> refreshView, boolean noMore) {
        // getLoadingLayoutProxy(true, false) selects the header layouts, and (false, true) selects
        // the footer layouts.
        PullToRefreshBase.LoadingLayoutProxy startLabels = refreshView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");
        startLabels.setReleaseLabel("松开立即刷新");
        startLabels.setRefreshingLabel("正在刷新...");

        PullToRefreshBase.LoadingLayoutProxy endLabels = refreshView.getLoadingLayoutProxy(false, true);
        if (noMore) {
            endLabels.setPullLabel("没有更多数据了");
            endLabels.setReleaseLabel("没有更多数据了");
            endLabels.setRefreshingLabel("没有更多数据了");
        } else {
            endLabels.setPullLabel("上拉加载更多");
            endLabels.setReleaseLabel("松开立即加载");
            endLabels.setRefreshingLabel("正在加载...");
        }
    }
}
