/*
 * Shows the stored account's course sign-ups as a paged list, with pull-down refresh, pull-up
 * load-more and a cancel action on each row. initData reads the account id and builds the
 * presenter, list and adapter. It shows a skeleton placeholder and a progress dialog, then asks
 * for page 1. The presenter answers through the MyApplyContract.View callbacks; only the course
 * ones do work here. pageNum, pageSize and loadMore are shared between the refresh listener and
 * those callbacks to track which page comes next, and a successful cancel reloads from page 1.
 */
package com.talvitra.future_star.teaching;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragment;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.MyApplyCourseEntity;
import com.talvitra.future_star.teaching.mvp.MyApplyContract;
import com.talvitra.future_star.teaching.mvp.MyApplyModel;
import com.talvitra.future_star.teaching.mvp.MyApplyPresenter;
import com.talvitra.future_star.teaching.teachadapter.MyApplyCourseAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

public class MyApplyCourseFragment extends BaseLazyFragment implements MyApplyContract.View {


    @BindView(R.id.pvrrv_apply)
    PullToRefreshRecyclerView pvrrvApply;

    MyApplyPresenter mPresenter;
    /**
     * Backs the adapter directly: the success callback clears it or appends to it, then notifies
     * the adapter.
     */
    List<MyApplyCourseEntity> mList;
    MyApplyCourseAdapter mAdapter;
    Integer accountId;
    /**
     * The page most recently requested, starting at 1. It is raised before a load-more and lowered
     * again if that load fails.
     */
    Integer pageNum = 1;
    /**
     * A page with fewer rows than this marks the end of the data.
     */
    Integer pageSize = 10;
    int typeId;

    RecyclerView mRecyclerView;
    SkeletonScreen skeletonScreenMyApplyCourse;
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_apply_course, null);
    }

    @Override
    protected void initPrepare() {

    }

    @Override
    protected void initData() {
        // Falls back to -1 when no id has been stored, and that value is passed to the presenter
        // unchanged.
        accountId = (Integer) SharedPreferencesUtils.get(mContext,"accountId",-1);
        mPresenter = new MyApplyPresenter(this, new MyApplyModel());
        //初始化recycleview
        mRecyclerView = pvrrvApply.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mList = new ArrayList<>();
        pvrrvApply.setMode(PullToRefreshBase.Mode.BOTH);
        // The skeleton covers the list until the first success or error callback hides it.
        skeletonScreenMyApplyCourse = Skeleton.bind(pvrrvApply)
                .load(R.layout.item_my_apply_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
        mPresenter.onMyTraining(pageNum, pageSize, accountId);
        mAdapter = new MyApplyCourseAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);

        //初始化
        LodDialogClass.showCustomCircleProgressDialog(mContext);
        // Asks for page 1 of courses. The dialog shown just before is closed by either course
        // callback.
        requestData();
    }


    //获取数据
    private void requestData() {
        mPresenter.onMyCourse(pageNum, pageSize, accountId);
    }

    @Override
    protected void onInvisible() {

    }
    // 是否加载下一页
    private boolean loadMore = true;

    @Override
    protected void bindListener() {
          //设置刷新监听
        pvrrvApply.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Resetting to 1 makes the success callback clear the list before it adds the
                // fresh page.
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (loadMore) {

                    // Example: after page 1 returned 10 rows, this asks for page 2. If that
                    // request fails, the error callback sets pageNum back to 1.
                    pageNum = pageNum + 1;
                    requestData();
                } else {
                    pvrrvApply.onRefreshComplete();
                }
            }
        });
        mAdapter.setOnCancelClickListener(new MyApplyCourseAdapter.OnCancelClickListener() {
            @Override
            public void onCancelClick(MyApplyCourseEntity myApplyEntity) {
                // Returns early when AppUtils.isFastClick reports a rapid repeat tap, so one tap
                // sends at most one request.
                if (AppUtils.isFastClick()){
                    return;
                }
                // Without a connection, only a toast is shown; no dialog opens and no request is
                // sent.
                if (!NetStatusUtils.isConnected(mContext)) {
                    ToastUtils.showShort(mContext, "网络错误,请检查网络");
                return;
                }
                LodDialogClass.showCustomCircleProgressDialog(mContext);
                // Sends the row's id together with the account id. The course register callbacks
                // below close the dialog opened here.
                mPresenter.courseRegister(myApplyEntity.getId(), accountId);
            }
        });
    }

    /**
     * The training and evaluating callbacks do nothing on this page; only the course callbacks
     * update it.
     */
    @Override
    public void onMyEvaluatingSeccuss(JSONObject jsonObject) {

    }

    @Override
    public void onMyEvaluatingError(String msg) {

    }

    /**
     * @describe描述:培训报名获取成功
     */
    @Override
    public void onMyTrainingSeccuss(JSONObject jsonObject) {

    }

    /**
     * @describe描述:培训报名获取失败
     */
    @Override
    public void onMyTrainingError(String msg) {

    }

    @Override
    public void trainingRegisterSeccuss(JSONObject jsonObject) {

    }

    @Override
    public void trainingRegisterError(String msg) {

    }

    @Override
    public void evaluatingRegisterSeccuss(JSONObject jsonObject) {

    }

    @Override
    public void evaluatingRegisterError(String msg) {

    }

    @Override
    public void onMyCourseSeccuss(JSONObject jsonObject) {
        if (skeletonScreenMyApplyCourse!=null) {
            skeletonScreenMyApplyCourse.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        // Stops the pull animation, whichever direction started the request.
        pvrrvApply.onRefreshComplete();

        // Rows are read from data.list in the response and mapped to MyApplyCourseEntity.
        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
        List<MyApplyCourseEntity> list = JSON.parseArray(jsonArray.toJSONString(), MyApplyCourseEntity.class);
        if (list == null) {
            return;
        }
        // Page 1 replaces the current rows; later pages are added after them.
        if (pageNum == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // Example: with pageSize 10, a page of 7 rows is the last one, so loadMore becomes false.
        // A page of exactly 10 keeps loadMore true, even if the next page turns out empty.
        // PullfreshIndicator receives !loadMore, which is true once the end is reached.
        if (list.size() < pageSize ) {
            loadMore = false;
            PullfreshIndicator.initIndicator(pvrrvApply, !loadMore);
        } else {
            loadMore = true;
            PullfreshIndicator.initIndicator(pvrrvApply, !loadMore);
        }
    }

    @Override
    public void onMyCourseError(String msg) {
        if (skeletonScreenMyApplyCourse!=null) {
            skeletonScreenMyApplyCourse.hide();
        }
        ToastUtils.showShort(mContext, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
        // Undoes the increment from a failed load-more, so the next pull-up asks for the same page
        // again. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum = pageNum - 1;
        }
        pvrrvApply.onRefreshComplete();
    }

    @Override
    public void courseRegisterSeccuss(JSONObject jsonObject) {
        // Closes the dialog that the cancel click opened.
        LodDialogClass.closeCustomCircleProgressDialog();
        // Reloads from page 1 so the list is replaced rather than appended to.
        pageNum = 1;
        requestData();
    }

    @Override
    public void courseRegisterError(String msg) {
        // On failure the list is left as it was, and only the message is shown.
        ToastUtils.showShort(mContext, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }
}
