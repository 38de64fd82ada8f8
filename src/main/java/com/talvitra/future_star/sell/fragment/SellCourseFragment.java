/*
 * Shows the signed-in user's sale courses as a paged, pull-to-refresh list. A skeleton placeholder
 * covers the list until the first response arrives, and tapping an item opens the course details
 * screen. rvPartTeach is injected by SellCourseFragment_ViewBinding, so that binding must run
 * before initData. Requests go through the shared presenter, which calls back onCeientListSuccess
 * or onCeientListError; these two methods manage paging the same way as the client list.
 */
package com.talvitra.future_star.sell.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragment;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.sell.activity.SellCourseDetailsActivity;
import com.talvitra.future_star.sell.adapter.SellCourseAdapter;
import com.talvitra.future_star.sell.bean.CourseBean;
import com.talvitra.future_star.sell.http.SellClientListContract;
import com.talvitra.future_star.sell.http.SellClientListModel;
import com.talvitra.future_star.sell.http.SellClientPresenter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellCourseFragment extends BaseLazyFragment implements SellClientListContract.View {

    View mView;

    @BindView(R.id.course_recycler_view)
    PullToRefreshRecyclerView rvPartTeach;

    RecyclerView mRecyclerView;

    private int province;

    private Integer userId;

    /**
     * One-based page index. Pull-down resets it to 1, pull-up raises it, and a failed request
     * lowers it again.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;

    /**
     * Turns false when a page returns fewer than 10 items; pull-up then only stops the refresh
     * animation.
     */
    private boolean loadMore = true;

    /**
     * Created at the field so the adapter built in initData holds this exact instance; responses
     * clear and fill it in place.
     */
    List<CourseBean> mList = new ArrayList<>();


    SellClientPresenter mPresenter;

    Map<String, Object> mMap;

    SkeletonScreen mScreen;

    SellCourseAdapter mAdapter;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_sell_course, container, false);
        return mView;
    }

    @Override
    protected void initData() {
        // Shows a shimmering skeleton over the list until either callback hides it.
        mScreen = Skeleton.bind(rvPartTeach)
                .load(R.layout.item_club_curriculum_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();

        // Reads the stored user id, or -1 when none is stored; that value is sent unchanged with
        // every request.
        userId = (Integer) SharedPreferencesUtils.get(getContext(), "userId", -1);

        mPresenter = new SellClientPresenter(this, new SellClientListModel());
        mMap = new HashMap<>();
        mRecyclerView = rvPartTeach.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //下拉刷新，上拉加载
        rvPartTeach.setMode(PullToRefreshBase.Mode.BOTH);
        mAdapter = new SellCourseAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        requestData();
    }

    private void requestData() {
        mMap.put("pageNum", pageNum);
        mMap.put("pageSize", pageSize);
        // The same map is reused, so these three keys are overwritten on each call.
        mMap.put("userId", userId);
        mPresenter.onCeientList(mMap, "https://api.sports-demo.example/future_star_member_web/app/saleCourse/list");

    }

    @Override
    protected void bindListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Three guards before opening details: the network must be connected, a rapid
                // repeat click is ignored, and an empty list shows a message instead.
                if (!NetStatusUtils.isConnected(mContext)) {
                    ToastUtils.showShort(mContext, "网络错误,请检查网络后重试");
                    return;
                }
                if (AppUtils.isFastClick()) {
                    return;
                }
                if (mList == null || mList.size() <= 0) {
                    ToastUtils.showShort(mContext, "暂无信息可供查看");
                    return;
                }
                Intent intent = new Intent(getContext(), SellCourseDetailsActivity.class);
                // Passes the tapped course's id to the details screen under the key "courseId".
                intent.putExtra("courseId", mList.get(position).getId());
                startActivity(intent);
            }
        });

        rvPartTeach.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                pageNum = 1;
                // Updates the end-of-list indicator from the last known loadMore before refetching
                // page 1; the response then sets it again.
                PullfreshIndicator.initIndicator(rvPartTeach, !loadMore);
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (loadMore) {
                    pageNum++;
                    requestData();
                } else {
                    rvPartTeach.onRefreshComplete();
                }
            }
        });
    }

    @Override
    protected void initPrepare() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onCeientListSuccess(JSONObject result) {
        // Hides the skeleton on every response. After the first time, later calls do not change
        // what is shown.
        if (mScreen != null) {
            mScreen.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        rvPartTeach.onRefreshComplete();
        // Expects data.list in the response and parses it into course beans.
        List<CourseBean> list = JSONArray.parseArray(result.getJSONObject("data").getJSONArray("list").toString(), CourseBean.class);
        if (pageNum == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        //每次返回10条数据；当返回数据小于10条说明没有更多数据
        if (list.size() < 10) {
            loadMore = false;
            PullfreshIndicator.initIndicator(rvPartTeach, !loadMore);
        } else {
            loadMore = true;
            PullfreshIndicator.initIndicator(rvPartTeach, !loadMore);
        }
    }

    @Override
    public void onCeientListError(String msg) {
        // The skeleton is hidden on failure too, so the placeholder does not stay over an empty
        // list.
        if (mScreen != null) {
            mScreen.hide();
        }
        // Example: if loading page 2 fails, pageNum goes back to 1, and the next pull-up requests
        // page 2 again.
        if (pageNum > 1) {
            pageNum--;
        }
        rvPartTeach.onRefreshComplete();
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(mContext, msg);
    }

    @Override
    public void onSearchCeientSuccess(JSONObject result) {

    }

    @Override
    public void onSearchCeientError(String msg) {

    }

    @Override
    public void onBuySuccess(JSONObject result) {

    }

    @Override
    public void onBuyError(String msg) {

    }

    @Override
    public void onPayQuerySuccess(JSONObject result) {

    }

    @Override
    public void onPayQueryError(String msg) {

    }

    @Override
    public void onDiscountListSuccess(JSONObject result) {

    }

    @Override
    public void onDiscountListError(String msg) {

    }

    @Override
    public void onGetRoleSuccess(JSONObject result) {

    }

    @Override
    public void onGetRoleError(String msg) {

    }

    @Override
    public void onGetMobileSuccess(JSONObject result) {

    }

    @Override
    public void onGetMobileError(String msg) {

    }
}
