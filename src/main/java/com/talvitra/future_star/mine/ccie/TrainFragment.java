/*
 * Shows a paged, pull-to-refresh list of certificate entries for the fixed category 4 and opens a
 * certificate image from an entry's apply button. The account id is read once when the view is set
 * up. On each resume the fragment rebuilds the adapter over the shared mList, resets to page 1 and
 * requests through CciePresenter. Results come back through onGetCcieListSeccuss or
 * onGetCcieListError, which close the progress dialog and end the refresh; the success path also
 * replaces or extends mList and sets the loadMore flag. Every entry in each response is added,
 * with no status filter.
 */
package com.talvitra.future_star.mine.ccie;

import android.content.Intent;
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
import com.talvitra.future_star.entity.CcieEntity;
import com.talvitra.future_star.mine.ccie.adapter.CcieAdapter;
import com.talvitra.future_star.mine.ccie.mvp.CcieContract;
import com.talvitra.future_star.mine.ccie.mvp.CcieModel;
import com.talvitra.future_star.mine.ccie.mvp.CciePresenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TrainFragment extends BaseLazyFragmentPlus implements CcieContract.View {


    @BindView(R.id.prv_train)
    PullToRefreshRecyclerView prvTrain;
    /**
     * Inner list of prvTrain. It is set in initView and receives a new adapter on every resume.
     */
    RecyclerView mRecyclerView;

    List<CcieEntity> mList;
    CcieAdapter mAdapter;
    CciePresenter mCciePresenter;


    /**
     * Next page to request, starting at 1. Pull-down and each resume reset it, and pull-up
     * increments it.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;
    /**
     * True while the last response held at least 10 entries. It decides whether a pull-up sends a
     * request.
     */
    private boolean loadMore = true;
    Integer accountId;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train;
    }

    @Override
    protected void initData() {

    }

    /**
     * The category is always 4 here. Each call opens the progress dialog that the presenter
     * callbacks close.
     */
    private void requestData() {
        LodDialogClass.showCustomCircleProgressDialog(mContext);
        mCciePresenter.onGetCcieList(pageNum, pageSize, accountId, 4);
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = prvTrain.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        prvTrain.setMode(PullToRefreshBase.Mode.BOTH);
        mCciePresenter = new CciePresenter(this, new CcieModel());
        mList = new ArrayList<>();
        // Read only here, so a changed account id is picked up only when the view is created
        // again. It is -1 when nothing is stored.
        accountId = (Integer) SharedPreferencesUtils.get(mContext, "accountId", -1);

    }


    @Override
    public void onResume() {
        super.onResume();
        // When offline, a resume skips the adapter setup, the request and the listener
        // registration.
        if (!NetStatusUtils.isConnected(mContext)) {
            ToastUtil.show("网络错误,请检查网络");
            return;
        }
        // A new adapter over the same mList, so previously loaded entries stay visible until the
        // page 1 response clears them.
        mAdapter = new CcieAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);

        pageNum = 1;
        requestData();
        prvTrain.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                pageNum = 1;
                // Pull-down resets paging and updates the indicator with the flag from the
                // previous response, then sends a fresh request.
                PullfreshIndicator.initIndicator(prvTrain, !loadMore);
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // When the last page was short, pull-up only ends the animation and sends no
                // request.
                if (loadMore) {
                    pageNum++;
                    requestData();
                } else {
                    prvTrain.onRefreshComplete();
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
                        // Returns without any message when the list is empty.
                        if (mList == null || mList.size() == 0) {
                            return;
                        }
                        // The viewer opens only for certificate type 1 with a non-empty URL. It
                        // receives a one-URL list and currentPosition 1. Every other case shows
                        // the same toast.
                        if (mList.get(position).getCertificateType() == 1) {
                            if (TextUtils.isEmpty(mList.get(position).getCertificateUrl())) {
                                ToastUtils.showShort(mContext, "暂无电子证书");
                            } else {
                                ArrayList<String> urls = new ArrayList<>();
                                urls.add("http://res.example/res/" + mList.get(position).getCertificateUrl());
                                Intent intent = new Intent();
                                intent.putStringArrayListExtra("urls", urls);
                                intent.putExtra("currentPosition", 1);
                                intent.setClass(mContext, PhotoViewActivity.class);
                                mContext.startActivity(intent);
                            }
                        } else {
                            ToastUtils.showShort(mContext, "暂无电子证书");
                        }
                        break;

                }
            }
        });
    }

    @Override
    public void onGetCcieListSeccuss(JSONObject response) {
        LodDialogClass.closeCustomCircleProgressDialog();
        prvTrain.onRefreshComplete();
        JSONObject pageJson = response.getJSONObject("page");
        JSONArray listarray = pageJson.getJSONArray("list");
        List<CcieEntity> parseArray = JSON.parseArray(listarray.toJSONString(), CcieEntity.class);
        if (parseArray == null) {
            return;
        }
        if (pageNum == 1) {
            mList.clear();
        }
        // All entries are added. Page 1 clears the list first, so a refresh replaces the entries
        // instead of duplicating them.
        mList.addAll(parseArray);
        mAdapter.notifyDataSetChanged();
        // The cut-off is the literal 10. A page of exactly 10 keeps loadMore true, so a pull-up
        // asks for the next page even if that page comes back empty. A page of 6 sets loadMore
        // false.
        if (parseArray.size() < 10) {
            loadMore = false;
            PullfreshIndicator.initIndicator(prvTrain, !loadMore);
        } else {
            loadMore = true;
            PullfreshIndicator.initIndicator(prvTrain, !loadMore);
        }
    }

    @Override
    public void onGetCcieListError(String msg) {
        // The page number is rolled back, so after a failed pull-up the next pull-up asks for the
        // same page.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showShort(mContext, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
        if (prvTrain != null) {
            prvTrain.onRefreshComplete();
        }
    }

    /**
     * Closes the progress dialog and only logs the response. No list or view state changes.
     */
    @Override
    public void onCciecheckOrderSeccuss(JSONObject response) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("证书提交" + response);
    }

    /**
     * Shows the error message and closes the progress dialog. No list or paging state changes.
     */
    @Override
    public void onCciecheckOrderError(String msg) {
        ToastUtils.showShort(mContext, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onCciesaveOrderSeccuss(JSONObject response) {

    }

    @Override
    public void onCciesaveOrderError(String msg) {

    }


    @Override
    protected void bindListener() {

    }
}
