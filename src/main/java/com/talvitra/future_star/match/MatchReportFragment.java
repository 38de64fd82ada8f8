/*
 * Shows the report tab. initView fills a pull-to-refresh list with twelve numbered rows through
 * MatchReportAdapter, and the listener and data hooks are empty.
 */
package com.talvitra.future_star.match;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.match.adapter.MatchReportAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchReportFragment extends BaseLazyFragmentPlus {

    /**
     * Must be assigned before initView, which reads its inner RecyclerView.
     */
    PullToRefreshRecyclerView rvMatchReport;
    List<Integer> mIntegers;
    MatchReportAdapter mReportAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_report;
    }

    @Override
    protected void initView(View view) {
        mIntegers = new ArrayList<>();
        // Values 0 to 11, one per row.
        for (int i = 0; i < 12; i++) {
            mIntegers.add(i);
        }
        // The layout manager and adapter go on the RecyclerView wrapped inside the pull-to-refresh
        // view, not on the wrapper itself.
        mRecyclerView = rvMatchReport.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mReportAdapter=new MatchReportAdapter(mIntegers);
        mRecyclerView.setAdapter(mReportAdapter);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initData() {

    }
}
