/*
 * Shows the user's invoice history as a paged list that can be pulled down to reload and pulled up
 * for the next page. initView creates the presenter, the list and a skeleton placeholder; initData
 * attaches the adapter and requests the first page when the network is available; the refresh
 * listeners change pageNum before each request. The presenter reports back through
 * onInvoiceRecordSeccuss or onInvoiceRecordError. Both callbacks, and both listeners, share
 * pageNum, loadMore and mList.
 */
package com.talvitra.future_star.invoice;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.BillingRecordEntity;
import com.talvitra.future_star.invoice.mvp.BillingRecordContract;
import com.talvitra.future_star.invoice.mvp.BillingRecordModel;
import com.talvitra.future_star.invoice.mvp.BillingRecordPresenter;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

public class BillingRecordActivity extends BaseViewActivity implements BillingRecordContract.View {

    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.rv_billing_record)
    PullToRefreshRecyclerView rvBillingRecord;
    RecyclerView mRecyclerView;
    BillingRecordAdapter mAdapter;
    List<BillingRecordEntity> mList;
    BillingRecordPresenter mPresenter;
    /**
     * 1-based number of the page most recently requested; a successful response while it is 1
     * replaces the whole list instead of appending to it.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;
    SkeletonScreen skeletonScreen;
    private Integer type;
    /**
     * Set from the size of the last page received; while it is false, pulling up requests nothing.
     */
    private boolean loadMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_billing_record;
    }

    @Override
    protected void initView() {
        topBarActivityAllMember.setIsShowBac(true);
        topBarActivityAllMember.setTitle("发票历史");
        mPresenter = new BillingRecordPresenter(this, new BillingRecordModel());
        mRecyclerView = rvBillingRecord.getRefreshableView();
        mList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(BillingRecordActivity.this, LinearLayoutManager.VERTICAL, false));
        // BOTH enables pull-down and pull-up, which feed the two listener methods in bindListener.
        rvBillingRecord.setMode(PullToRefreshBase.Mode.BOTH);
        // Placeholder rows that cover the list until the first response arrives; both callbacks
        // hide them.
        skeletonScreen = Skeleton.bind(rvBillingRecord)
                .load(R.layout.item_billing_record_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
    }

    @Override
    protected void initData() {
        // When offline, the only effect is the toast: no adapter is attached and no request is
        // sent.
        if (NetStatusUtils.isConnected(context)) {
            mAdapter = new BillingRecordAdapter(mList);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.bindToRecyclerView(mRecyclerView);
            mAdapter.setEmptyView(R.layout.layout_no_data_layout);
            LodDialogClass.showCustomCircleProgressDialog(context);
            requestData();
        } else {
            ToastUtil.show("网络错误,请检查网络");
        }
    }

    private void requestData() {
        mPresenter.onInvoiceRecord(pageNum, pageSize);
    }

    @Override
    protected void bindListener() {
        rvBillingRecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Going back to page 1 makes the next success clear the old rows before adding the
                // new ones.
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (loadMore) {
                    pageNum++;
                    requestData();
                } else {
                    // The pull gesture still has to be finished here; otherwise the refresh
                    // indicator would keep spinning with no request in flight.
                    rvBillingRecord.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onInvoiceRecordSeccuss(JSONObject entity) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        rvBillingRecord.onRefreshComplete();
        // The rows are read from the array stored under page.list in the response.
        JSONArray data = entity.getJSONObject("page").getJSONArray("list");
        List<BillingRecordEntity> pageBong = JSONArray.parseArray(data.toString(), BillingRecordEntity.class);
        if (pageBong == null) {
            return;
        }
        // Page 1 replaces the list, and any later page is added after the rows already shown.
        if (pageNum == 1) {
            mList.clear();
        }
        mList.addAll(pageBong);
        mAdapter.notifyDataSetChanged();
        // A short page marks the end of the data. With pageSize 10, a 7-row page sets loadMore to
        // false, while a full 10-row page keeps it true, so the next pull-up may come back empty.
        // The indicator receives !loadMore, which is true when no pages remain.
        if (pageBong.size() < pageSize) {
            loadMore = false;
            PullfreshIndicator.initIndicator(rvBillingRecord, !loadMore);
        } else {
            loadMore = true;
            PullfreshIndicator.initIndicator(rvBillingRecord, !loadMore);
        }
    }

    @Override
    public void onInvoiceRecordError(String msg) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
        // Undoes the pull-up increment so that a retry asks for the same page. For example, a
        // failure on page 3 sets pageNum back to 2, and the next pull-up requests page 3 again.
        if (pageNum > 1) {
            pageNum--;
        }
        rvBillingRecord.onRefreshComplete();
    }
}
