/*
 * Shows a coach the make-up sign-in list for one course and lets them toggle a student's sign-in
 * state from a button in each row. initView prepares the pull-to-refresh list, the presenter and
 * the empty backing list. initData shows a skeleton placeholder, attaches the adapter and starts
 * the first load, and bindListener then wires pull-down refresh and row-button clicks. Requests go
 * through MakeupPresenter with the intent's "id" extra, and replies come back through the four
 * MakeupContract.View callbacks. Rows change only by reloading the list after a toggle; mList is
 * never edited locally.
 */
package com.talvitra.future_star.coach.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coach.adapter.MakeupAdapter;
import com.talvitra.future_star.coach.bean.MakeupBean;
import com.talvitra.future_star.coach.http.MakeupContract;
import com.talvitra.future_star.coach.http.MakeupModel;
import com.talvitra.future_star.coach.http.MakeupPresenter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.view.TopTitleBar;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

public class MakeupActivity extends BaseViewActivity implements MakeupContract.View {

    /**
     * Not bound by annotation; initView takes it from the pull-to-refresh wrapper.
     */
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerview_makeup)
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    /**
     * Cleared and refilled in place, never reassigned; the click handler reads each row's current
     * state from it by position.
     */
    private List<MakeupBean> mList;
    MakeupAdapter mAdapter;
    /**
     * Set from the size of each reply: 7 rows sets it false, 10 rows sets it true.
     */
    private boolean loadMore = true;
    @BindView(R.id.topbar_makeup)
    TopTitleBar mTopTitleBar;

    Integer pageNum = 1;
    Integer pageSize = 10;

    SkeletonScreen mScreen;

    MakeupPresenter mPresenter;

    Integer course;

    /**
     * Target state for the last toggle: 2 if the tapped row had status 1, otherwise 1.
     */
    int status;
    @BindView(R.id.llmakeup)
    LinearLayout llmakeup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_makeup;
    }

    @Override
    protected void initView() {
        mTopTitleBar.setIsShowBac(true);
        mTopTitleBar.setTitle("课程补课");

        // The layout manager has to go on the inner RecyclerView, not on the wrapper.
        mRecyclerView = mPullToRefreshRecyclerView.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Only pull-down refresh is enabled; there is no pull-up loading.
        mPullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshRecyclerView.setFocusable(true);
        mPullToRefreshRecyclerView.setFocusableInTouchMode(true);
        mPullToRefreshRecyclerView.requestLayout();

        mPresenter = new MakeupPresenter(this, new MakeupModel());
        mList = new ArrayList<>();
        course = getIntent().getIntExtra("course", -1);
    }

    @Override
    protected void initData() {
        // Covers llmakeup until the first list callback, success or error, hides it.
        mScreen = Skeleton.bind(llmakeup)
                .load(R.layout.item_coach_sgin)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
        mAdapter = new MakeupAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        // Binding first gives the adapter a parent to inflate the empty-data layout into when it
        // is given only a layout id.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        requestData(true);
    }

    private void requestData(boolean isProgress) {
        // When offline this shows a toast and stops any refresh spinner without sending anything,
        // so on first load the skeleton stays visible.
        if (!NetStatusUtils.isConnected(context)) {
            ToastUtils.showShort(context, "网络错误,请检查网络后重试");
            mPullToRefreshRecyclerView.onRefreshComplete();
            return;
        }
        if (isProgress) {
            LodDialogClass.showCustomCircleProgressDialog(this);
        }

        // Read on every request, -1 if absent, and passed to the presenter unchecked.
        int id = getIntent().getIntExtra("id", -1);
        mPresenter.onSupplementSignList(id);
    }

    @Override
    protected void bindListener() {
        mPullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                requestData(true);
            }
        });

        // mAdapter is created in initData, so this method has to run after initData.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网络");
                    return;
                }
                if (view.getId() == R.id.makeup_status) {
                    // A row on leave (status 4) sends nothing; registering the child click made it
                    // clickable again.
                    if (mList != null && position < mList.size() && mList.get(position).getStatus() == 4)
                        return;
                    // Closed again by onSupplementSignSuccess or onSupplementSignError.
                    LodDialogClass.showCustomCircleProgressDialog(context);
                    if (mList == null)
                        return;
                    if (mList.size() > 0) {
                        // Toggle: a row with status 1 sends 2; a row with any other status sends
                        // 1.
                        if (mList.get(position).getStatus() == 1) {
                            status = 2;

                        } else {
                            status = 1;
                        }
                        mPresenter.onSupplementSign(mList.get(position).getId(), status);
                    }
                }
            }
        });
    }

    @Override
    public void onSupplementSignListSuccess(JSONObject jsonObject) {
        if (mScreen != null) {
            mScreen.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        mPullToRefreshRecyclerView.onRefreshComplete();

        // fastjson re-serializes the "data" array and parses it into MakeupBean objects.
        String s = jsonObject.getJSONArray("data").toJSONString();
        List<MakeupBean> makeupBeans = JSON.parseArray(s, MakeupBean.class);

        if (makeupBeans == null)
            return;
        // While pageNum is 1, each reply replaces the list instead of being appended to it.
        if (pageNum == 1) {
            mList.clear();
        }
        mList.addAll(makeupBeans);
        mAdapter.notifyDataSetChanged();
        // A reply with fewer rows than the page size of 10 counts as the last page;
        // PullfreshIndicator gets the inverse of loadMore.
        if (makeupBeans.size() < 10) {
            loadMore = false;
            PullfreshIndicator.initIndicator(mPullToRefreshRecyclerView, !loadMore);
        } else {
            loadMore = true;
            PullfreshIndicator.initIndicator(mPullToRefreshRecyclerView, !loadMore);
        }
    }

    @Override
    public void onSupplementSignListError(String error) {
        if (mScreen != null) {
            mScreen.hide();
        }
        ToastUtils.showShort(context, error);
        LodDialogClass.closeCustomCircleProgressDialog();
        mPullToRefreshRecyclerView.onRefreshComplete();
    }

    @Override
    public void onSupplementSignSuccess(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Reloads without a progress dialog, so the one just closed does not reappear while the
        // list refreshes.
        requestData(false);
    }

    @Override
    public void onSupplementSignError(String error) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, error);
    }
}
