/*
 * Shows one page of the user's courses, either unfinished or finished depending on the "type"
 * argument, with pull-down refresh, pull-up paging and a link from each item to a rating screen.
 * initView creates the list, the presenter and the request map, and shows the skeleton
 * placeholder. initData attaches the adapter and sends the first request, and bindListener wires
 * up the gestures and item clicks. The request parameters live in mMap, where requestData updates
 * only pageNum. Results arrive through onCourseListSeccuss or onCourseListError.
 */
package com.talvitra.future_star.teaching;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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
import com.talvitra.future_star.entity.MyCoursesEntity;
import com.talvitra.future_star.teaching.mvp.MyCoursesContract;
import com.talvitra.future_star.teaching.mvp.MyCoursesModel;
import com.talvitra.future_star.teaching.mvp.MyCoursesParesenter;
import com.talvitra.future_star.teaching.teachadapter.MyCoursesAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCoursesFragment extends BaseLazyFragmentPlus implements MyCoursesContract.View {

    @BindView(R.id.ptrv_myCourses)
    PullToRefreshRecyclerView ptrvMyCourses;
    /**
     * Stays null when the fragment has no arguments. It is sent in the request map and also copied
     * onto each loaded item.
     */
    Integer type; //1 未完成，2 已完成
    Integer pageNum = 1;
    Integer pageSize = 10;
    Integer accountId;
    RecyclerView mRecyclerView;
    MyCoursesAdapter mAdapter;
    List<MyCoursesEntity> mList;
    MyCoursesParesenter mParesenter;
    SkeletonScreen skeletonScreenMyCourses;
    /**
     * Query parameters for the list request. accountId, pageSize and type are put in once by
     * initData, and only pageNum changes after that.
     */
    Map<String, Object> mMap;
    /**
     * Set from the size of each parsed result, so even an empty page turns pull-up paging off.
     */
    public boolean loadMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 if the key is missing from a bundle that is not null.
            type = bundle.getInt("type");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_courses;
    }

    @Override
    protected void initView(View parent) {
        mRecyclerView = ptrvMyCourses.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mParesenter = new MyCoursesParesenter(this, new MyCoursesModel());
        // Read with -1 given as the default value; it goes into mMap once and is then reused for
        // every page.
        accountId = (Integer) SharedPreferencesUtils.get(mContext, "accountId", -1);
        mList = new ArrayList<>();
        mMap = new HashMap<>();
        ptrvMyCourses.setMode(PullToRefreshBase.Mode.BOTH);//设置可以上拉和下拉
        //添加占位加载
        skeletonScreenMyCourses = Skeleton.bind(ptrvMyCourses)
                .load(R.layout.item_my_courses_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
    }


    @Override
    protected void initData() {
        // Uses mList, mRecyclerView and mParesenter, which initView creates, so initView has to
        // run before this method.
        mAdapter = new MyCoursesAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        mMap.put("pageNum", pageNum);
        mMap.put("pageSize", pageSize);
        mMap.put("accountId", accountId);
        mMap.put("type", type);
        LodDialogClass.showCustomCircleProgressDialog(mContext);
        requestData();
    }

    private void requestData() {
        // Overwrites only the page entry, so pull-up and pull-down reuse the same map with the
        // other parameters unchanged.
        mMap.put("pageNum", pageNum);
        mParesenter.onCourseList(mMap);
    }


    @Override
    protected void bindListener() {
        ptrvMyCourses.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (loadMore) {
                    pageNum++;
                    requestData();
                } else {
                    // With paging turned off, the gesture is simply ended, so the footer does not
                    // stay in its loading state.
                    ptrvMyCourses.onRefreshComplete();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The offline check runs before the fast-click guard, so every tap made while
                // offline shows the toast.
                if (!NetStatusUtils.isConnected(mContext)) {
                    ToastUtils.showShort(mContext, "网络错误,请检查网络");
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_courses_check://评价
                        if (AppUtils.isFastClick()) return;
                        Intent estimate = new Intent(mContext, UnderLeaveEstimateActivity.class);
                        // position is used as an index into mList directly, so mList must hold the
                        // same items, in the same order, as the adapter's data.
                        estimate.putExtra("coursePlanId", mList.get(position).getId());
                        startActivity(estimate);
                        break;

                }

            }
        });
    }

    @Override
    public void onCourseListSeccuss(JSONObject jsonObject) {
        if (skeletonScreenMyCourses != null) {
            skeletonScreenMyCourses.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        ptrvMyCourses.onRefreshComplete();
        JSONArray list = jsonObject.getJSONObject("page").getJSONArray("list");
        List<MyCoursesEntity> listTraining = JSON.parseArray(list.toJSONString(), MyCoursesEntity.class);
        // A null parse result leaves the list and loadMore unchanged, but the dialog and refresh
        // gesture have already been closed above.
        if (listTraining == null) {
            return;
        }
        for (int i = 0; i < listTraining.size(); i++) {
            // Each entity is given this tab's type, so every item records whether it came from the
            // unfinished or the finished list.
            listTraining.get(i).setAccomplish(type);
        }
        // Page 1 replaces the current items, and later pages are added after them.
        if (pageNum == 1) {
            mList.clear();
        }
        mList.addAll(listTraining);
        mAdapter.notifyDataSetChanged();
        // A page with fewer than 10 items, including an empty page, ends paging. For example, 4
        // items sets loadMore to false and shows the end indicator, while 10 items keeps it true.
        if (listTraining.size() < 10) {
            loadMore = false;
            PullfreshIndicator.initIndicator(ptrvMyCourses, !loadMore);
        } else {
            loadMore = true;
            PullfreshIndicator.initIndicator(ptrvMyCourses, !loadMore);
        }

    }

    @Override
    public void onCourseListError(String errorMessage) {
        if (skeletonScreenMyCourses != null) {
            skeletonScreenMyCourses.hide();
        }
        ToastUtils.showShort(mContext, errorMessage);
        LodDialogClass.closeCustomCircleProgressDialog();
        // Steps back the page number that pull-up raised. A failed request for page 2 leaves
        // pageNum at 1, so the next pull-up asks for page 2 again.
        if (pageNum > 1) {
            pageNum--;
        }
        ptrvMyCourses.onRefreshComplete();
    }


}
