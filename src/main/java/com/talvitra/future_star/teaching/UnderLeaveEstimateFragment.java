/*
 * Shows a paged list of course hours in a pull-to-refresh RecyclerView and lets the user change an
 * hour's leave status or open its evaluation screen. onCreate reads type and coursePlanId from the
 * arguments, and initView builds the views, the presenter and the account id. initData then
 * creates the adapter and sends the first request, and bindListener attaches the pull and item
 * listeners. initData needs mList and mRecyclerView from initView, and bindListener needs mAdapter
 * from initData. Presenter callbacks update pageNum, loadMore and mList, and a leave change or a
 * return from evaluation reloads from page 1.
 */
package com.talvitra.future_star.teaching;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.UnderLeaveEstimateEntity;
import com.talvitra.future_star.mine.role.EvaluationCoach;
import com.talvitra.future_star.teaching.mvp.UnderLeaveContract;
import com.talvitra.future_star.teaching.mvp.UnderLeaveModel;
import com.talvitra.future_star.teaching.mvp.UnderLeavePresenter;
import com.talvitra.future_star.teaching.teachadapter.UnderLeaveEstimateAdapter;
import com.talvitra.future_star.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class UnderLeaveEstimateFragment extends BaseLazyFragmentPlus implements UnderLeaveContract.View {
    PullToRefreshRecyclerView ptrrvUnderEstimate;
    RecyclerView mRecyclerView;
    UnderLeaveEstimateAdapter mAdapter;
    UnderLeavePresenter mParesenter;
    List<UnderLeaveEstimateEntity> mList;
    /**
     * Page numbers start at 1: a pull-down resets this to 1, a pull-up adds one, and a failed
     * request moves it back by one.
     */
    Integer pageNum = 1;
    Integer pageSize = 10;
    /**
     * Read from shared preferences in initView, or -1 if none is stored.
     */
    Integer accountId;
    Integer coursePlanId;
    /**
     * Sent as a filter with each request and also stamped onto every loaded item through
     * setAccomplish.
     */
    Integer type;
    /**
     * Becomes false once a page comes back shorter than pageSize; pull-up then only ends the
     * animation.
     */
    private boolean loadMore = true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bundle.getInt gives 0 for a missing key; with no arguments at all, type and coursePlanId
        // stay null and are passed as null to the presenter.
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
            coursePlanId =args.getInt("coursePlanId");
        }
    }

    @Override
    protected void initData() {
        // mList must already exist here, because initView creates it.
        mAdapter = new UnderLeaveEstimateAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        // Without a network no request is sent and only the empty view shows; a later pull can
        // still trigger one.
        if (!NetStatusUtils.isConnected(mContext)) {
            ToastUtils.showShort(mContext, "网络错误,请检查网络");
            return;
        }
        LodDialogClass.showCustomCircleProgressDialog(mContext);
        requestData();
    }

   /**
    * Sends the current paging and filter fields, so callers set pageNum before calling this.
    */
   private void requestData(){
    mParesenter.onHourList(pageNum,pageSize,accountId,coursePlanId,type);
   }

    @Override
    protected void initView(View view) {
        ptrrvUnderEstimate = (PullToRefreshRecyclerView) view.findViewById(R.id.ptrrv_under_estimate);
        mParesenter = new UnderLeavePresenter(this, new UnderLeaveModel());
        accountId =  (Integer) SharedPreferencesUtils.get(mContext,"accountId",-1);
        mRecyclerView = ptrrvUnderEstimate.getRefreshableView();
        // BOTH turns on pull-down refresh and pull-up loading of the next page.
        ptrrvUnderEstimate.setMode(PullToRefreshBase.Mode.BOTH);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mList= new ArrayList<>();

    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_under_leave_estimate;
    }

    @Override
    protected void bindListener() {
        ptrrvUnderEstimate.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Going back to page 1 makes onHourListSuccess clear the list instead of appending
                // to it.
                pageNum=1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (loadMore) {
                    pageNum++;
                    requestData();
                } else {
                    ptrrvUnderEstimate.onRefreshComplete();
                }
            }
        });
        mAdapter.setOnLeaveClickListener(new UnderLeaveEstimateAdapter.OnLeaveClickListener() {
            @Override
            public void onLeaveClick(UnderLeaveEstimateEntity entity) {
                if (!NetStatusUtils.isConnected(mContext)) {
                    ToastUtils.showShort(mContext, "网络错误,请检查网络");
                    return;
                }
                LodDialogClass.showCustomCircleProgressDialog(mContext);
                // Status 1 sends action code 4 and any other status sends 1; the list reloads in
                // onLeaveSuccess.
                if(entity.getStatus()==1){
                    mParesenter.onLeave(entity.getId(),accountId,4,entity.getRegisterId());
                }else {
                    mParesenter.onLeave(entity.getId(),accountId,1,entity.getRegisterId());

                }
            }

            @Override
            public void onEvaluateClick(UnderLeaveEstimateEntity entity) {
                if (!NetStatusUtils.isConnected(mContext)) {
                    ToastUtils.showShort(mContext, "网络错误,请检查网络");
                    return;
                }
                if(entity.getCommentStatus()==0){//需要评价
                    // When AppUtils.isFastClick returns true, the evaluation screen is not opened.
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    Intent intent =new Intent(mContext, EvaluationCoach.class);
                    intent.putExtra("courseHourId", entity.getId());
                    intent.putExtra("registerId", entity.getRegisterId());
                    // Request code 1 is the one onActivityResult checks before reloading page 1.
                    startActivityForResult(intent, 1);
                }else {//查看评价
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    Intent intent =new Intent(mContext, EvaluationCoachYetActivity.class);
                    intent.putExtra("courseHourId", entity.getId());
                    intent.putExtra("registerId", entity.getRegisterId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onHourListSuccess(JSONObject json) {
        LogUtils.e("得到我的课程完成课表"+json);
        // The dialog and refresh animation are closed before parsing, so the early return below
        // does not leave them showing.
        LodDialogClass.closeCustomCircleProgressDialog();
        ptrrvUnderEstimate.onRefreshComplete();
        // Expects a "data" object that holds a "list" array.
        JSONObject data = json.getJSONObject("data");
        List<UnderLeaveEstimateEntity> newList = JSON.parseArray(data.getJSONArray("list").toJSONString(), UnderLeaveEstimateEntity.class);
        if (newList == null) return;
        LogUtils.e("测试"+type);
        for (int i = 0; i <newList.size() ; i++) {
            // Every item gets the fragment's type, so the adapter can read it from the entity.
            newList.get(i).setAccomplish(type);
        }
        mAdapter.notifyLoadMoreToLoading();
        // Page 1 replaces the contents and later pages append to them.
        if (pageNum==1) mList.clear();
        mList.addAll(newList);
        mAdapter.notifyDataSetChanged();
        // With pageSize 10, a page of 7 items sets loadMore to false, while a full page of 10
        // keeps it true even if the next page turns out empty.
        if (newList.size() < pageSize) {
            loadMore = false;
            PullfreshIndicator.initIndicator(ptrrvUnderEstimate, !loadMore);
        } else {
            loadMore = true;
            PullfreshIndicator.initIndicator(ptrrvUnderEstimate, !loadMore);
        }
    }

    @Override
    public void onHourListError(String message) {
        ToastUtils.showShort(mContext, message);
        LodDialogClass.closeCustomCircleProgressDialog();
        ptrrvUnderEstimate.onRefreshComplete();
        // Undoes the pull-up increment so a retry asks for the same page; page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * Called after the onLeave request from onLeaveClick succeeds.
     */
    @Override
    public void onLeaveSuccess(JSONObject json) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // This reloads from page 1, so the list is replaced rather than appended to.
        pageNum = 1;
        requestData();
    }

    @Override
    public void onLeaveError(String message) {
        // On failure the list is not reloaded, so the item keeps its old status.
        ToastUtils.showShort(mContext, message);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
     // Reloads for request code 1 whatever the result code was, so the list refreshes even if the
     // evaluation was cancelled.
     if(requestCode==1){
         pageNum = 1;
         requestData();
     }
    }
}
