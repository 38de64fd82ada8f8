/*
 * Shows the signed-in account's training sign-ups as a paged list with pull-down refresh and
 * pull-up loading, and lets each entry be cancelled. Requests go through MyApplyPresenter, and
 * results come back through the MyApplyContract.View callbacks. Those callbacks hide the skeleton
 * placeholder and the progress dialog and end the refresh gesture. The pageNum and loadMore fields
 * are shared by the gesture listeners and the callbacks. pageNum picks the page to request and
 * decides whether a result replaces or extends mList, while loadMore decides whether pull-up sends
 * a request at all. Only the training callbacks do any work here; the course and evaluating
 * callbacks are empty.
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
import com.talvitra.future_star.entity.MyApplyEntity;
import com.talvitra.future_star.teaching.mvp.MyApplyContract;
import com.talvitra.future_star.teaching.mvp.MyApplyModel;
import com.talvitra.future_star.teaching.mvp.MyApplyPresenter;
import com.talvitra.future_star.teaching.teachadapter.MyApplyAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

public class MyApplyTrainingFragment extends BaseLazyFragment implements MyApplyContract.View {

    @BindView(R.id.pvrrv_apply)
    PullToRefreshRecyclerView pvrrvApply;
    /**
     * Set only by a non-empty result: true when that page was full, so a pull-up may ask for the
     * next page.
     */
    private boolean loadMore = true;
    /**
     * A 1-based page index sent with every list request; when it is 1, the result replaces the
     * list instead of being added to it.
     */
    Integer pageNum = 1;
    Integer pageSize = 10;
    Integer accountId;
    int typeId;
    RecyclerView mRecyclerView;
    MyApplyAdapter mAdapter;
    List<MyApplyEntity> mList;
    MyApplyPresenter mPresenter;
    SkeletonScreen skeletonScreen;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_apply_training, null);
    }

    @Override
    protected void initPrepare() {
    }

    @Override
    protected void initData() {
        // Read from shared preferences with -1 given as the default value, and sent unchanged with
        // every list and cancel request.
        accountId = (Integer) SharedPreferencesUtils.get(mContext, "accountId", -1);
        mPresenter = new MyApplyPresenter(this, new MyApplyModel());
        mRecyclerView = pvrrvApply.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mList = new ArrayList<>();
        pvrrvApply.setMode(PullToRefreshBase.Mode.BOTH);//设置可以上拉和下拉
        //添加占位加载
        skeletonScreen = Skeleton.bind(pvrrvApply)
                .load(R.layout.item_my_apply_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
        // Both list callbacks close the progress dialog shown here, whether the request succeeds
        // or fails.
        LodDialogClass.showCustomCircleProgressDialog(mContext);
        requestData();
        mPresenter.onMyTraining(pageNum, pageSize, accountId);
        mAdapter = new MyApplyAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
    }

    private void requestData() {
        mPresenter.onMyTraining(pageNum, pageSize, accountId);
    }

    @Override
    protected void bindListener() {
        pvrrvApply.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down always restarts from page 1, so onMyTrainingSeccuss clears the list
                // before it adds the new items.
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (loadMore) {
                    // The page number is raised before the request; onMyTrainingError steps it
                    // back if the request fails.
                    pageNum++;
                    requestData();
                } else {
                    // When no more pages are expected, the gesture is ended at once without a
                    // request, so the refresh footer does not stay in its loading state.
                    pvrrvApply.onRefreshComplete();
                }
            }
        });

        // Relies on initData having already created mAdapter; with a null adapter, this call
        // throws.
        mAdapter.setOnCancelClickListener(new MyApplyAdapter.OnCancelClickListener() {
            @Override
            public void onCancelClick(MyApplyEntity entity) {
                // Repeated taps inside the fast-click window are dropped. When offline, a toast is
                // shown and no request is sent, so no progress dialog is left open without a
                // request.
                if (AppUtils.isFastClick()) return;
                if (!NetStatusUtils.isConnected(mContext)) {
                    ToastUtils.showShort(mContext, "网络错误,请检查网络");
                    return;
                }
                LodDialogClass.showCustomCircleProgressDialog(mContext);
                // On success, trainingRegisterSeccuss reloads from page 1. On failure,
                // trainingRegisterError only shows the message and closes the dialog.
                mPresenter.trainingRegister(entity.getId(), accountId);
            }
        });
    }

    /**
     * An empty first page clears the list; an empty later page changes nothing. The loadMore flag
     * keeps its state on any empty page.
     */
    @Override
    public void onMyTrainingSeccuss(JSONObject jsonObject) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        pvrrvApply.onRefreshComplete();
        JSONArray list = jsonObject.getJSONObject("data").getJSONArray("list");
        List<MyApplyEntity> myApplyEntitys = JSON.parseArray(list.toJSONString(), MyApplyEntity.class);
        // Page 1 replaces the whole list, and later pages are added to the end of it.
        if (pageNum == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (myApplyEntitys != null && myApplyEntitys.size() > 0) {
            mList.addAll(myApplyEntitys);
            mAdapter.notifyDataSetChanged();
            // The limit is the literal 10, the same as pageSize. A page of 7 items sets loadMore
            // to false and shows the end indicator. A page of 10 items keeps loadMore true, so the
            // next pull-up asks for pageNum + 1.
            if (myApplyEntitys.size() < 10) {
                loadMore = false;
                PullfreshIndicator.initIndicator(pvrrvApply, !loadMore);
            } else {
                loadMore = true;
                PullfreshIndicator.initIndicator(pvrrvApply, !loadMore);
            }
        }
    }

    @Override
    public void onMyTrainingError(String errorMessage) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        ToastUtils.showShort(mContext, errorMessage);
        LodDialogClass.closeCustomCircleProgressDialog();
        // Undoes the increment made by pull-up. For example, a failed request for page 3 leaves
        // pageNum at 2, so the next pull-up asks for page 3 again; page 1 is never stepped below
        // 1.
        if (pageNum > 1) {
            pageNum = pageNum - 1;
        }
        pvrrvApply.onRefreshComplete();
    }

    @Override
    protected void onInvisible() {
    }

    /**
     * Refreshes from page 1, so the list is replaced with the current sign-ups.
     */
    @Override
    public void trainingRegisterSeccuss(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        //刷新
        pageNum = 1;
        // The dialog was already closed above, so this reload shows no progress dialog; the
        // skeleton has already been hidden by the first result.
        requestData();
    }

    @Override
    public void trainingRegisterError(String errorMessage) {
        ToastUtils.showShort(mContext, errorMessage);
        LodDialogClass.closeCustomCircleProgressDialog();
    }


    @Override
    public void onMyCourseSeccuss(JSONObject jsonObject) {

    }

    @Override
    public void onMyCourseError(String errorMessage) {

    }

    @Override
    public void courseRegisterSeccuss(JSONObject jsonObject) {

    }

    @Override
    public void courseRegisterError(String errorMessage) {

    }

    @Override
    public void onMyEvaluatingSeccuss(JSONObject jsonObject) {

    }

    @Override
    public void onMyEvaluatingError(String errorMessage) {

    }

    @Override
    public void evaluatingRegisterSeccuss(JSONObject jsonObject) {

    }

    @Override
    public void evaluatingRegisterError(String errorMessage) {

    }

}
