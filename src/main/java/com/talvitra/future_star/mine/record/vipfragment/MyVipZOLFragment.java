/*
 * Shows one account's evaluation records as a paged list with pull-down reload and pull-up paging.
 * onCreate reads typeId, initView creates the list, presenter and account id, initData attaches
 * MyVipZolAdapter and fetches page 1, and bindListener maps the gestures to requestData. The
 * presenter's onEvaluating call replies through onEvaluatingSuccess or onEvaluatingError, which
 * share pageNum and loadMore with the gestures. A request is made only when typeId is 1.
 */
package com.talvitra.future_star.mine.record.vipfragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.VipPullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.MyVipZolEntitiy;
import com.talvitra.future_star.mine.record.adapter.MyVipZolAdapter;
import com.talvitra.future_star.mine.record.mvp.RecordContract;
import com.talvitra.future_star.mine.record.mvp.RecordModel;
import com.talvitra.future_star.mine.record.mvp.RecordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vip 测评列表
 */
public class MyVipZOLFragment extends BaseLazyFragmentPlus implements RecordContract.View {
    /**
     * Pull-to-refresh view wrapping the RecyclerView; the view binding class sets it and sets it
     * back to null.
     */
    @BindView(R.id.zol_fragment_listview)
    VipPullToRefreshRecyclerView zolFragmentListview;
    Unbinder unbinder;
    /**
     * Set from the "typeId" argument, or 0 without arguments; requestData asks the presenter only
     * when it is 1.
     */
    private int typeId;
    private int indexId;
    /**
     * Evaluation rows shared with the adapter; initView creates them before initData uses them.
     */
    List<MyVipZolEntitiy> mList;
    MyVipZolAdapter mAdapter;
    RecyclerView mRecyclerView;
    RecordPresenter mPresenter;

    private Integer accountId;
    /**
     * Page requested next, from 1 upward; 1 means the next success replaces the rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Turns false once a response holds fewer than 10 rows, after which pull-up does not request.
     */
    private boolean loadMore = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeId = bundle.getInt("typeId");
            indexId = bundle.getInt("currentPosition");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_vip_z_o_l;
    }

    @Override
    protected void initData() {
        mAdapter = new MyVipZolAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);

        requestData();
    }

    /**
     * Without a connection, shows a toast, pulls pageNum back unless it is 1, and stops the
     * spinner. For example, 2 becomes 1.
     */
    private void requestData() {
        if (NetStatusUtils.isConnected(mContext)) {
            if (typeId == 1) {
                mPresenter.onEvaluating(pageNum, pageSize, accountId);
            }
        } else {
            ToastUtils.showShort(mContext, "网络错误,请检查网络后重试");
            if (pageNum > 1) {
                pageNum--;
            }
            zolFragmentListview.onRefreshComplete();
        }
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = zolFragmentListview.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mList = new ArrayList<>();
        mPresenter = new RecordPresenter(this, new RecordModel());
        // Stored account id, or -1 when absent; the value must be an Integer.
        accountId = (Integer) SharedPreferencesUtils.get(getContext(), "accountId", -1);
        zolFragmentListview.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    protected void bindListener() {
        zolFragmentListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Back to page 1, so the next success clears the old evaluations.
                pageNum = 1;
                PullfreshIndicator.initIndicator(zolFragmentListview, !loadMore);
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (loadMore) {
                    // pageNum goes up before the request; onEvaluatingError moves it back if the
                    // request fails.
                    pageNum++;
                    requestData();
                } else {
                    // No more pages, so only the pull-up animation is finished.
                    zolFragmentListview.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onEvaluatingSuccess(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LodDialogClass.closeCustomCircleProgressDialog();
        JSONObject jsonObject1 = jsonObject.getJSONObject("data");

        List<MyVipZolEntitiy> list = JSONObject.parseArray(jsonObject1.getJSONArray("list").toJSONString(), MyVipZolEntitiy.class);
        if (pageNum == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // The spinner stops only after the adapter has the new rows.
        zolFragmentListview.onRefreshComplete();

        if (list.size() < 10) {
            loadMore = false;
            PullfreshIndicator.initIndicator(zolFragmentListview, !loadMore);
        } else {
            loadMore = true;
            PullfreshIndicator.initIndicator(zolFragmentListview, !loadMore);
        }
    }

    /**
     * Course and evaluator callbacks do nothing because this fragment only requests evaluations.
     */
    @Override
    public void onCourseSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onEvaluatorSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onEvaluatorError(String msg) {

    }

    /**
     * Closes the dialog, steps back a pull-up page (2 becomes 1, 1 stays 1), ends the refresh if
     * the view remains and shows the message.
     */
    @Override
    public void onEvaluatingError(String msg) {
        LodDialogClass.closeCustomCircleProgressDialog();
        if (pageNum > 1) {
            pageNum--;
        }
        if (zolFragmentListview != null) {
            zolFragmentListview.onRefreshComplete();
        }
        ToastUtils.showShort(getContext(), msg);
    }

    @Override
    public void onCourseError(String msg) {

    }
}
