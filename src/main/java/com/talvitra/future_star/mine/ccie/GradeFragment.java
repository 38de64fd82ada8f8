/*
 * Shows a paged, pull-to-refresh list of certificate entries for one category and opens the
 * certificate image when an entry's apply button is tapped. On each resume it reads the category
 * from the fragment arguments and the account id from shared preferences, rebuilds the adapter
 * over the shared mList, resets to page 1 and asks CciePresenter for data. The presenter answers
 * through onGetCcieListSeccuss or onGetCcieListError. Both close the progress dialog and end the
 * refresh; the success path also replaces or appends to mList and decides whether more pages may
 * load. Only entries with approve status 1 reach the list.
 */
package com.talvitra.future_star.mine.ccie;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.PhotoViewActivity;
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
import com.talvitra.future_star.entity.CcieMedalEntity;
import com.talvitra.future_star.mine.ccie.adapter.CcieMedalAdapter;
import com.talvitra.future_star.mine.ccie.mvp.CcieContract;
import com.talvitra.future_star.mine.ccie.mvp.CcieModel;
import com.talvitra.future_star.mine.ccie.mvp.CciePresenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GradeFragment extends BaseLazyFragmentPlus implements CcieContract.View {


    @BindView(R.id.prv_grade)
    PullToRefreshRecyclerView prvGrade;
    RecyclerView mRecyclerView;
    List<CcieMedalEntity> mList;
    CcieMedalAdapter mAdapter;
    CciePresenter mPresenter;

    /**
     * Category sent with every list request. It stays 0 until onResume reads it, and it becomes -1
     * when the arguments exist but have no "category" key.
     */
    private int category;
    Integer accountId;
    /**
     * Page to request next, starting at 1. A pull-down sets it back to 1, and a pull-up increments
     * it before requesting.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;
    /**
     * Whether the last response was a full page. Pull-up requests another page only while this is
     * true.
     */
    private boolean loadMore = true;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grade;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        // The RecyclerView inside the pull-to-refresh wrapper. The layout manager, adapter and
        // empty view all attach to it, not to the wrapper.
        mRecyclerView = prvGrade.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // BOTH enables pull-down refresh and pull-up loading, which the listener registered in
        // onResume handles.
        prvGrade.setMode(PullToRefreshBase.Mode.BOTH);
        mPresenter = new CciePresenter(this, new CcieModel());
        mList = new ArrayList<>();

    }

    @Override
    protected void bindListener() {

    }

    /**
     * Opens the progress dialog before the request. Both presenter callbacks close it, so each
     * call here must be answered by one of them.
     */
    private void requestData() {
        LodDialogClass.showCustomCircleProgressDialog(mContext);
        mPresenter.onGetCcieList(pageNum, pageSize, accountId, category);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle arguments = getArguments();
        if (null != arguments) {
            // Re-read on every resume, so changed arguments take effect on the next visit.
            // accountId likewise falls back to -1 when nothing is stored.
            category = arguments.getInt("category",-1);
        }
        accountId = (Integer) SharedPreferencesUtils.get(mContext, "accountId", -1);
        LogUtils.e("用户id" + accountId);
        // With no connection nothing below runs: no adapter is set, no request is sent and no
        // listeners are registered for this resume.
        if (!NetStatusUtils.isConnected(mContext)) {
            ToastUtil.show("网络错误,请检查网络");
            return;
        }
        // The adapter is recreated over the same mList on each resume, so data already loaded
        // stays until the page 1 response clears it.
        mAdapter = new CcieMedalAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        pageNum = 1;
        requestData();
        prvGrade.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                pageNum = 1;
                // Pull-down resets paging and updates the indicator with the flag from the
                // previous response, then sends a fresh request.
                PullfreshIndicator.initIndicator(prvGrade, !loadMore);
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // When there are no more pages, pull-up only ends the refresh animation and leaves
                // pageNum unchanged.
                if (loadMore) {
                    pageNum++;
                    requestData();
                } else {
                    prvGrade.onRefreshComplete();
                }

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!NetStatusUtils.isConnected(mContext)) {
                    ToastUtil.show("网络不可用,请检查网络");
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll_ccie:
                        if (AppUtils.isFastClick()) {
                        }
                        break;

                    case R.id.tv_apply:
                        if (AppUtils.isFastClick()) {
                            return;
                        }
                        // The viewer opens only for certificate type 1 with a non-empty URL. Any
                        // other type, or an empty URL, shows the same toast.
                        if (mList != null && mList.get(position).getCertificateType() != 1) {
                            ToastUtils.showShort(mContext, "暂无电子证书");
                        } else {
                            if (TextUtils.isEmpty(mList.get(position).getCertificateUrl())) {
                                ToastUtils.showShort(mContext, "暂无电子证书");
                            } else {
                                ArrayList<String> urls = new ArrayList<>();
                                // The stored certificate path is appended to a fixed base, so the
                                // viewer gets one full URL.
                                urls.add("http://res.example/res/" + mList.get(position).getCertificateUrl());
                                Intent intent = new Intent();
                                intent.putStringArrayListExtra("urls", urls);
                                intent.putExtra("currentPosition", 1);
                                intent.setClass(mContext, PhotoViewActivity.class);
                                mContext.startActivity(intent);
                            }
                        }

                        break;

                }
            }
        });

    }


    @Override
    public void onGetCcieListSeccuss(JSONObject response) {
        LodDialogClass.closeCustomCircleProgressDialog();
        prvGrade.onRefreshComplete();
        // Expects the entries under page.list in the response.
        JSONObject pageJson = response.getJSONObject("page");
        JSONArray listarray = pageJson.getJSONArray("list");
        LogUtils.e("证书数据" + listarray);
        List<CcieMedalEntity> parseArray = JSON.parseArray(listarray.toJSONString(), CcieMedalEntity.class);
        if (parseArray == null) {
            return;
        }
        // Page 1 replaces the list and later pages append to it, so a refresh after scrolling
        // drops the older pages.
        if (pageNum == 1) {
            mList.clear();
        }
        // only approved certificates are shown
        for (CcieMedalEntity entity : parseArray) {
            if (entity.getApproveStatus() == 1) {
                mList.add(entity);
            }
        }
        mAdapter.notifyDataSetChanged();

        // Counts the raw page, not the filtered entries. For example, a page of 10 with only 3
        // approved still leaves loadMore true, while a page of 7 sets it false and stops pull-ups.
        // The limit is the literal 10, which matches pageSize only while pageSize stays 10.
        if (parseArray.size() < 10) {
            loadMore = false;
            PullfreshIndicator.initIndicator(prvGrade, !loadMore);
        } else {
            loadMore = true;
            PullfreshIndicator.initIndicator(prvGrade, !loadMore);
        }


    }

    @Override
    public void onGetCcieListError(String msg) {
        ToastUtils.showShort(mContext, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
        if (prvGrade != null) {
            prvGrade.onRefreshComplete();
        }
        // A failed pull-up undoes its increment. If moving from page 2 to page 3 fails, pageNum
        // returns to 2, so the next pull-up asks for page 3 again. Page 1 is never decremented.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * This fragment only calls onGetCcieList, so these order callbacks have nothing to do and
     * exist only to satisfy CcieContract.View.
     */
    @Override
    public void onCciecheckOrderSeccuss(JSONObject response) {

    }

    @Override
    public void onCciecheckOrderError(String msg) {

    }

    @Override
    public void onCciesaveOrderSeccuss(JSONObject response) {

    }

    @Override
    public void onCciesaveOrderError(String msg) {

    }
}
