/*
 * Holds one result page whose layout has a pull-to-refresh list. Its setup hooks are empty, so the
 * list gets no adapter, data or listeners here.
 */
package com.talvitra.future_star.teaching;

import android.view.View;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;

public class MyPhysicalSkillsFragment extends BaseLazyFragmentPlus {

	@BindView(R.id.pullTo_refreshServer)
	PullToRefreshRecyclerView pullToRefreshServer;



	@Override
	protected int getLayoutId() {
		return R.layout.fragment_my_physical_skills;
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
