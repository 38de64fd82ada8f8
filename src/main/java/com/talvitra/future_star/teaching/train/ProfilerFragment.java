/*
 * Shows a paged list of ProfilerEntity items in a pull-to-refresh RecyclerView, filtered by a city
 * code that arrives as an EventBus event. initView registers for events and builds the presenter,
 * the recycler view and a skeleton placeholder. initData then attaches the adapter and asks for
 * the first page, and bindListener needs that adapter. Requests go through ProfilerPresenter,
 * which answers through onListSuccess or onListError. Those callbacks share the pageNum, loadMore
 * and mEntityList state with the refresh listener and the city event handler. Tapping an item
 * opens EvaluationActivity for that entry.
 */
package com.talvitra.future_star.teaching.train;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.club.EvaluationActivity;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.entity.ProfilerEntity;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.City;
import com.talvitra.future_star.teaching.mvp.ProfilerContract;
import com.talvitra.future_star.teaching.mvp.ProfilerModel;
import com.talvitra.future_star.teaching.mvp.ProfilerPresenter;
import com.talvitra.future_star.teaching.teachadapter.ProfilerAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfilerFragment extends BaseLazyFragmentPlus implements ProfilerContract.View {

    PullToRefreshRecyclerView rvProfiler;

    /**
     * This is the list handed to the adapter. onListSuccess clears it or appends to it, and the
     * item click reads it by adapter position.
     */
    List<ProfilerEntity> mEntityList = new ArrayList<>();
    ProfilerAdapter mAdapter;
    ProfilerPresenter mPresenter;
    RecyclerView mRecyclerView;
    /**
     * pageNum is the 1-based page last requested. It is raised before a pull-up request and
     * lowered again if that request fails or there is no network, but it never goes below 1.
     * pageSize stays 10.
     */
    private Integer pageNum = 1, pageSize = 10;
    /**
     * Becomes false once a page comes back with fewer than 10 items. After that, a pull-up only
     * ends the refresh animation.
     */
    private boolean loadMore = true;
    SkeletonScreen skeletonScreenProfiler;
    /**
     * Stays null until the first City event arrives, so the first load sends a null city code.
     */
    private String cityCode = null;

    @Override
    protected void initData() {
        mAdapter = new ProfilerAdapter(mEntityList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The no-data layout is shown by the adapter while mEntityList is empty.
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        requestData(cityCode);
    }

    @Override
    protected void initView(View view) {
        rvProfiler = view.findViewById(R.id.rv_course_profiler);
        // When already registered, sticky events are cleared and the subscriber is unregistered
        // before registering again, since EventBus rejects a second registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        mPresenter = new ProfilerPresenter(this, new ProfilerModel());
        mRecyclerView = rvProfiler.getRefreshableView();
        mRecyclerView.setLayoutManager(new
                LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvProfiler.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // The mode is set last to BOTH, so both pull directions reach the refresh listener.
        rvProfiler.setMode(PullToRefreshBase.Mode.BOTH);
        // The shimmer placeholder covers the list until the first success or error callback hides
        // it.
        this.skeletonScreenProfiler = Skeleton.bind(rvProfiler)
                .load(R.layout.item_club_curriculum_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
    }

    /**
     * When online, shows a progress dialog and starts the request; the result callbacks close the
     * dialog. When offline, pageNum is rolled back just as onListError does it. For example, a
     * pull-up from page 2 raised it to 3, and it goes back to 2.
     */
    private void requestData(String cityCode) {
        if (NetStatusUtils.isConnected(mContext)) {
            LodDialogClass.showCustomCircleProgressDialog(getContext());
            mPresenter.onList(pageNum, pageSize, cityCode);
        } else {
            rvProfiler.onRefreshComplete();
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showShort(mContext, "网络错误,请检查网络后重试");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCityThread(City event) {
        if (event == null)
            return;
        cityCode = null;
        cityCode = event.getCode();
        pageNum = 1;
        pageSize = 10;
        requestData(cityCode);
    }

    @Override
    protected void bindListener() {
        rvProfiler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Page 1 makes the next success replace the list. The indicator still reflects
                // loadMore from the previous response.
                pageNum = 1;
                PullfreshIndicator.initIndicator(rvProfiler, !loadMore);
                requestData(cityCode);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (loadMore) {
                    pageNum++;
                    requestData(cityCode);
                } else {
                    rvProfiler.onRefreshComplete();
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that AppUtils.isFastClick reports as too quick is dropped.
                if (AppUtils.isFastClick()) {
                    return;
                }
                if (NetStatusUtils.isConnected(mContext)) {
                    Intent intent = new Intent(mContext, EvaluationActivity.class);
                    intent.putExtra("price", mEntityList.get(position).getPrice());
                    intent.putExtra("evaluatingId", mEntityList.get(position).getId());
                    intent.putExtra("publicity", mEntityList.get(position).getPublicity());
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(mContext, "网络错误,请检查网络");
                }
            }
        });
    }

    @Override
    public void onListSuccess(JSONObject jsonObject) {
        if (skeletonScreenProfiler != null) {
            skeletonScreenProfiler.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        rvProfiler.onRefreshComplete();
        // Expects the response shape data.list, an array that is parsed into ProfilerEntity
        // objects.
        JSONObject data = jsonObject.getJSONObject("data");
        List<ProfilerEntity> list =
                JSONArray.parseArray(data.getJSONArray("list").toString(), ProfilerEntity.class);
        // Page 1 replaces the contents and later pages append. For example, 10 items on page 1
        // plus 4 on page 2 give 14 rows.
        if (pageNum == 1) {
            mEntityList.clear();
        }
        mEntityList.addAll(list);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // The check uses the literal 10. A page of 4 items sets loadMore to false and passes true
        // to initIndicator. A full page of 10 sets loadMore to true and passes false.
        if (list.size() < 10) {
            boolean noPull = false;
            loadMore = noPull;
            PullfreshIndicator.initIndicator(rvProfiler, !noPull);
        } else {
            boolean noPull = true;
            loadMore = noPull;
            PullfreshIndicator.initIndicator(rvProfiler, !noPull);
        }
    }

    /**
     * On failure pageNum is stepped back, so after a failed pull-up the next pull-up asks for the
     * page that failed again.
     */
    @Override
    public void onListError(String error) {
        if (skeletonScreenProfiler != null) {
            skeletonScreenProfiler.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        rvProfiler.onRefreshComplete();
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showShort(mContext, error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The registration check keeps unregister from being called on a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profiler;
    }

    /**
     * These contract callbacks have empty bodies; this fragment acts only on the list results.
     */
    @Override
    public void onSendApplySuccess(JSONObject mResultOrder) {

    }

    @Override
    public void onSendApplyError(String errorMsgOrder) {

    }

    @Override
    public void onOutlineSuccess(JSONObject mResultOutline) {

    }

    @Override
    public void onOutlineError(String errorMsgOutline) {

    }

    @Override
    public void onInfoSuccess(JSONObject mResultInfo) {

    }

    @Override
    public void onInfoError(String errorMsgInfo) {

    }

    @Override
    public void onCoursewareSuccess(JSONObject mResultCourse) {

    }

    @Override
    public void onCoursewareError(String errorMsgCourse) {

    }

    @Override
    public void onCheckOrderSuccess(JSONObject mResult) {

    }

    @Override
    public void onCheckOrderError(String errorMsg) {

    }

    @Override
    public void onSaveOrdeSuccess(JSONObject mResultCourse) {

    }

    @Override
    public void onSaveOrdeError(String errorMsgCourse) {

    }
}
