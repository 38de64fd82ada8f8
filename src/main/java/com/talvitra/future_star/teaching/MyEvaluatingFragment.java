/*
 * Shows one page of the evaluation list, chosen by the type in its arguments, with pull-down
 * refresh and pull-up paging. onCreate reads the type. initView creates the presenter, reads the
 * account id and prepares the list and a skeleton placeholder. Each onResume attaches a new
 * adapter over the shared mList and asks the presenter for page 1. The presenter answers through
 * onEvaluatingListSeccuss or onEvaluatingListError, which share pageNum, mList and loadMore with
 * the refresh listener to replace or append rows and to decide whether more pages exist.
 */
package com.talvitra.future_star.teaching;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.MyTrainingEntity;
import com.talvitra.future_star.teaching.mvp.MyEvaluatingContract;
import com.talvitra.future_star.teaching.mvp.MyEvaluatingModel;
import com.talvitra.future_star.teaching.mvp.MyEvaluatingParesenter;
import com.talvitra.future_star.teaching.teachadapter.MyEvaluatingAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluatingFragment extends BaseLazyFragmentPlus implements MyEvaluatingContract.View {

	@BindView(R.id.ptrv_Evaluating)
	PullToRefreshRecyclerView ptrvEvaluating;
	/**
	 * Rebuilt on every resume but always given the same mList, so the rows it shows live in mList.
	 */
	MyEvaluatingAdapter mAdapter;
	List<MyTrainingEntity> mList;
	/**
	 * Stays 0 when there are no arguments. Otherwise it is 1 or 2 from the hosting activity, and
	 * it is sent with every request and written onto every returned row.
	 */
	int type;

	RecyclerView mRecyclerView;
	/**
	 * 骨架屏
	 */
	SkeletonScreen skeletonScreenMyEvaluating;

	MyEvaluatingParesenter mParesenter;
	/**
	 * Read from shared preferences with -1 as the default.
	 */
	Integer accountId;
	/**
	 * 1-based page index. Pull-up increments it, while refresh and resume reset it to 1.
	 */
	Integer pageNum = 1;
	/**
	 * Requests ask for 10 rows, and the success callback treats any reply with fewer than 10 as
	 * the last page.
	 */
	Integer pageSize = 10;
	/**
	 * Set by each successful load. When false, a pull-up only ends the refresh animation and sends
	 * no request.
	 */
	private boolean loadMore = true;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_my_evaluating;
	}

	@Override
	protected void initView(View view) {
		mParesenter = new MyEvaluatingParesenter(this, new MyEvaluatingModel());
		accountId = (Integer) SharedPreferencesUtils.get(mContext, "accountId", -1);
		mRecyclerView = ptrvEvaluating.getRefreshableView();
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mList = new ArrayList<>();

		//设置滑动事件
		ptrvEvaluating.setMode(PullToRefreshBase.Mode.BOTH);
		// Placeholder shown until the first reply. Either callback hides it.
		skeletonScreenMyEvaluating = Skeleton.bind(ptrvEvaluating)
				.load(R.layout.item_my_courses_skeleton)
				.duration(1000)
				.color(R.color.shimmer_color)
				.angle(0)
				.show();
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// A new adapter is built on each resume using the type read in onCreate.
		mAdapter = new MyEvaluatingAdapter(getContext(), type);

		mAdapter.setNewData(mList);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.bindToRecyclerView(mRecyclerView);
		mAdapter.setEmptyView(R.layout.layout_no_data_layout);

		// Either callback closes this dialog.
		LodDialogClass.showCustomCircleProgressDialog(mContext);
		// Each resume reloads from page 1, so the success callback replaces the rows in mList.
		pageNum = 1;
		requestData();
		ptrvEvaluating.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				pageNum = 1;
				requestData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				// Pull-up fetches the next page only when the previous reply was a full page.
				if (loadMore) {
					pageNum++;
					requestData();
				} else {
					ptrvEvaluating.onRefreshComplete();
				}
			}
		});
		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				switch (view.getId()) {
					case R.id.ll_my_train:
						// Ignores rapid repeated taps.
						if (AppUtils.isFastClick()){
							return;
						}

						break;
					case R.id.tv_courses_check:
						if (AppUtils.isFastClick()){
							return;
						}
						// With no connection, the user sees a network error toast and nothing else
						// happens.
						if (!NetStatusUtils.isConnected(mContext)) {
							ToastUtils.showShort(mContext, "网络错误,请检查网络");
							return;
						}
						// With a connection, this tap only shows a notice.
						ToastUtils.showShort(mContext,"暂无可查看的成绩");
						break;
				}
			}
		});

	}

	/**
	 * Every load goes through here with the current pageNum, so callers must set pageNum before
	 * calling.
	 */
	private void requestData() {
		mParesenter.onEvaluatingList(pageNum, pageSize, accountId, type);
	}

	@Override
	protected void bindListener() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments come from the activity's bundle. Without a bundle, type stays 0.
		Bundle arguments = getArguments();
		if (arguments != null) {
			type = arguments.getInt("type");
		}
	}

	@Override
	public void onEvaluatingListSeccuss(JSONObject data) {
		if (skeletonScreenMyEvaluating != null) {
			skeletonScreenMyEvaluating.hide();
		}
		LodDialogClass.closeCustomCircleProgressDialog();
		ptrvEvaluating.onRefreshComplete();
		// The rows are read from the list array nested under page in the reply.
		List<MyTrainingEntity> myTrEntityList = JSON.parseArray(data.getJSONObject("page").getJSONArray("list").toJSONString(), MyTrainingEntity.class);
		if (myTrEntityList == null) {
			return;
		}
		for (int i = 0; i < myTrEntityList.size(); i++) {
			// Each row gets this page's type as its accomplish value.
			myTrEntityList.get(i).setAccomplish(type);
		}
		// Page 1 replaces the rows and later pages are appended. For example, a full page 1
		// followed by page 2 with 10 rows leaves 20 rows.
		if (pageNum == 1) {
			mList.clear();
		}
		mList.addAll(myTrEntityList);
		mAdapter.notifyDataSetChanged();
		// For example, a reply with 7 rows sets loadMore to false and tells the indicator there is
		// no more. A reply with exactly 10 rows keeps paging on.
		if (myTrEntityList.size() < 10) {
			loadMore = false;
			PullfreshIndicator.initIndicator(ptrvEvaluating, !loadMore);
		} else {
			loadMore = true;
			PullfreshIndicator.initIndicator(ptrvEvaluating, !loadMore);
		}
	}

	@Override
	public void onEvaluatingListError(String s) {
		if (skeletonScreenMyEvaluating != null) {
			skeletonScreenMyEvaluating.hide();
		}
		// The error path shows the message and steps pageNum back, so a failed load more is
		// requested again on the next pull-up.
		if (pageNum > 1) {
			pageNum--;
		}
		// The toast shows the presenter's message text as it was passed in.
		ToastUtils.showShort(mContext,s);
		LodDialogClass.closeCustomCircleProgressDialog();
		ptrvEvaluating.onRefreshComplete();
	}
}
