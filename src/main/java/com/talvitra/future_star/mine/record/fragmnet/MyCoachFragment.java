/*
 * Provides the coach page shown under 教练员 in CurriculumVitaeActivity, built on the
 * fragment_my_coach layout with a pull-to-refresh list.
 */
package com.talvitra.future_star.mine.record.fragmnet;

import android.view.View;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.mine.record.CurriculumEvaluatingAdapter;
import com.talvitra.future_star.mine.record.CurriculumRefereeAdapter;

public class MyCoachFragment extends BaseLazyFragmentPlus {
    /**
     * Filled by MyCoachFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.pull_to_refresh_recycler_view)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;

    CurriculumEvaluatingAdapter mEvaluatingAdapter;

    CurriculumRefereeAdapter mRefereeAdapter;


    @Override
    protected void bindListener() {
        
    }

    /**
     * The returned layout must contain pull_to_refresh_recycler_view, because
     * MyCoachFragment_ViewBinding requires that view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coach;
    }

    @Override
    protected void initData() {
        
    }

    @Override
    protected void initView(View view) {
        
    }
}
