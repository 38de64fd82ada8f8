/*
 * Lazily loaded fragment that lists TeachEntity items page by page in a pull-to-refresh
 * RecyclerView. It fetches through TeachPresenter and gets results in onTeachListSuccess or
 * onTeachListError. initView builds the list and presenter, initData creates the adapter and sends
 * the first request, and bindListener attaches handlers to that adapter, so they must run in that
 * order. Paging state (pageNum, loadMore) is shared by the pull handlers, requestData and the
 * result callbacks. Pulling down or a City event restarts from page 1, while pulling up asks for
 * the next page only after a full one.
 */
package com.talvitra.future_star.teaching;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.talvitra.future_star.entity.City;
import com.talvitra.future_star.entity.TeachEntity;
import com.talvitra.future_star.teaching.mvp.TeachContract;
import com.talvitra.future_star.teaching.mvp.TeachModel;
import com.talvitra.future_star.teaching.mvp.TeachPresenter;
import com.talvitra.future_star.teaching.teachadapter.TeachAdapter;
import com.talvitra.future_star.utils.LogUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Teachragment extends BaseLazyFragmentPlus implements TeachContract.View {

    RecyclerView mRecyclerView;
    /**
     * Passed to TeachAdapter and then changed in place, each change followed by
     * notifyDataSetChanged; item clicks index into it by position.
     */
    List<TeachEntity> mEntityList=new ArrayList<>();
    TeachAdapter mAdapter;
    private TeachPresenter mPresenter;
    /**
     * False until a successful response returns a full page; gates pull-up loading.
     */
    private boolean loadMore;
    PullToRefreshRecyclerView rvPartTeach;
    SkeletonScreen skeletonScreen;
    /**
     * Page to request, starting at 1: raised before a pull-up request, stepped back when that
     * request fails or cannot be sent, and reset to 1 by pull-down and by a City event.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;

    /**
     * Null until the first City event, so the first request from initData goes out with a null
     * city.
     */
    String cityCode = null;

    public Teachragment() {

    }

    @Override
    protected void initData() {
        // The skeleton placeholder stays until the first list response, success or error, hides
        // it.
        skeletonScreen = Skeleton.bind(rvPartTeach)
                .load(R.layout.item_club_curriculum_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
        mAdapter = new TeachAdapter(mEntityList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        requestData(cityCode);
    }

    private void requestData(String cityCode) {
        // With no connection nothing is requested: the pull ends, a pulled-up page is stepped
        // back and a toast is shown. The progress dialog is opened only when a request goes out.
        if (NetStatusUtils.isConnected(mContext)) {
            LodDialogClass.showCustomCircleProgressDialog(getContext());
            mPresenter.onTeachList(pageNum,pageSize,cityCode);
        } else {
            if (pageNum > 1) {
                pageNum--;
            }
            rvPartTeach.onRefreshComplete();
            ToastUtils.showShort(mContext, "网络错误,请检查网络后重试");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(View mRoot) {
        // Registers for City events unless already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rvPartTeach = mRoot.findViewById(R.id.rv_part_teach_course);
        mPresenter = new TeachPresenter(this, new TeachModel());
        mRecyclerView = rvPartTeach.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvPartTeach.setMode(PullToRefreshBase.Mode.BOTH);

    }

    @Override
    protected void bindListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!NetStatusUtils.isConnected(mContext)) {
                    ToastUtils.showShort(mContext, "网络错误,请检查网络后重试");
                    return;
                }
                if (AppUtils.isFastClick()) {
                    return;
                }
                if (mEntityList == null || mEntityList.size() <= 0){
                    ToastUtils.showShort(mContext,"暂无信息可供查看");
                    return;
                }
                // The same id goes to shared preferences and to the intent extra, both under the
                // key courseId.
                SharedPreferencesUtils.put(getContext(), "courseId", mEntityList.get(position).getId());
                Intent intent = new Intent(getContext(), CourseDetailsActivity.class);
                intent.putExtra("courseId", mEntityList.get(position).getId());
                startActivity(intent);
            }
        });
        rvPartTeach.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                //下拉刷新
                pageNum = 1;
                // loadMore still holds the previous response's value here, since only a successful
                // response updates it.
                PullfreshIndicator.initIndicator(rvPartTeach, !loadMore);
                requestData(cityCode);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                //上拉加载
                if (loadMore) {
                    pageNum++;
                    requestData(cityCode);
                } else {
                    rvPartTeach.onRefreshComplete();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach;
    }

    @Override
    public void onTeachListSuccess(JSONObject jsonObject) {
        if (skeletonScreen !=null){
            skeletonScreen.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        rvPartTeach.onRefreshComplete();
        // Expects data.list in the response, parsed into TeachEntity objects.
        JSONArray listData = jsonObject.getJSONObject("data").getJSONArray("list");
        LogUtils.e("课程数据","(测试一下)"+listData);
        List<TeachEntity> clubEntities = JSONArray.parseArray(listData.toString(), TeachEntity.class);
        // Page 1 replaces the list, covering both pull-down and city changes; later pages append.
        if (pageNum == 1) {
            mEntityList.clear();
        }
        mEntityList.addAll(clubEntities);
        mAdapter.notifyDataSetChanged();
        // A short page ends paging: 7 items sets loadMore false and later pull-ups just end, while
        // exactly 10 keeps it true and allows one more pull-up. The 10 is fixed here, apart from
        // pageSize.
        if (clubEntities.size() < 10) {
            loadMore = false;
            PullfreshIndicator.initIndicator(rvPartTeach, !loadMore);
        }else {
            loadMore = true;
            PullfreshIndicator.initIndicator(rvPartTeach, !loadMore);
        }
    }

    @Override
    public void onTeachListError(String s) {
        if (skeletonScreen !=null){
            skeletonScreen.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        rvPartTeach.onRefreshComplete();
        // Undoes the increment made for a failed pull-up so the same page is asked for again next
        // time; page 1 stays 1.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showShort(mContext,s);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCityThread(City cityid) {
        if (cityid == null)
            return;
        cityCode = null;
        cityCode = cityid.getCode();
        pageNum = 1;
        pageSize=10;
        requestData(cityCode);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Remaining TeachContract.View callbacks; this fragment only calls onTeachList on the
     * presenter, so these are left empty.
     */
    @Override
    public void onTeachInfoSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onTeachInfoError(String s) {

    }

    //大纲列表
    @Override
    public void onOutlineSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onOutlineError(String s) {

    }

    //获取课表
    @Override
    public void onTrainSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onTrainError(String s) {

    }
}
