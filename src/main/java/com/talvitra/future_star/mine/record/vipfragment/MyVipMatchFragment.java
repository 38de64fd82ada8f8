/*
 * Shows one account's match records as a paged list with pull-down reload and pull-up paging. The
 * request goes through the presenter's onCourse call and the rows use the course entity and
 * adapter. onCreate reads typeId, initView sets up the list, presenter and account id, initData
 * attaches the adapter and loads page 1, and bindListener connects the gestures. onCourseSuccess
 * and onCourseError update the shared pageNum and loadMore. Requests are sent only when typeId is
 * 0.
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
import com.talvitra.future_star.entity.MyResumeCourseEntity;
import com.talvitra.future_star.mine.record.adapter.MyVipCourseAdapter;
import com.talvitra.future_star.mine.record.mvp.RecordContract;
import com.talvitra.future_star.mine.record.mvp.RecordModel;
import com.talvitra.future_star.mine.record.mvp.RecordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vip 我的赛事
 */
public class MyVipMatchFragment extends BaseLazyFragmentPlus implements RecordContract.View {
    /**
     * Pull-to-refresh container holding the RecyclerView; the view binding class assigns it and
     * clears it.
     */
    @BindView(R.id.match_fragment_listview)
    VipPullToRefreshRecyclerView matchFragmentListview;
    Unbinder unbinder;
    /**
     * Comes from the "typeId" argument, defaulting to 0 without arguments; only 0 lets requestData
     * reach the presenter.
     */
    private int typeId;
    private int indexId;
    /**
     * Rows shared with the adapter; built in initView, which therefore must precede initData.
     */
    private List<MyResumeCourseEntity> mList;
    private MyVipCourseAdapter mAdapter;
    RecyclerView mRecyclerView;
    private RecordPresenter mPresenter;

    private Integer accountId;
    /**
     * Page requested next, starting at 1; page 1 means a success replaces rather than extends the
     * rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * False after a response returned fewer than 10 rows, which stops pull-up from requesting.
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
        return R.layout.fragment_my_vip_match;
    }

    @Override
    protected void initData() {
        mAdapter = new MyVipCourseAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);

        requestData();
    }

    /**
     * Offline, a toast is shown, pageNum is stepped back unless it is 1, and the spinner stops.
     * For example, a pull-up that moved pageNum to 4 leaves it at 3.
     */
    private void requestData() {
        if (NetStatusUtils.isConnected(mContext)) {
            if (typeId == 0) {
                mPresenter.onCourse(pageNum, pageSize, accountId);
            }
        } else {
            ToastUtils.showShort(mContext, "网络错误,请检查网络后重试");
            if (pageNum > 1) {
                pageNum--;
            }
            matchFragmentListview.onRefreshComplete();
        }
    }

    private boolean flag = false;

    @Override
    protected void initView(View view) {
        mRecyclerView = matchFragmentListview.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mList = new ArrayList<>();
        mPresenter = new RecordPresenter(this, new RecordModel());
        // Saved account id, or -1 if preferences hold none; the stored value must be an Integer
        // for the cast.
        accountId = (Integer) SharedPreferencesUtils.get(getContext(), "accountId", -1);
        // Turns on both pull directions so each reaches the listener below.
        matchFragmentListview.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    protected void bindListener() {
        matchFragmentListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Page 1 makes the next success discard the current rows.
                pageNum = 1;
                PullfreshIndicator.initIndicator(matchFragmentListview, !loadMore);
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (loadMore) {
                    // pageNum goes up before the request; onCourseError moves it back if the
                    // request fails.
                    pageNum++;
                    requestData();
                } else {
                    // Nothing more to load, so the pull-up animation is ended at once.
                    matchFragmentListview.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onCourseSuccess(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Skips ending the refresh when the list view has already been unbound.
        if (matchFragmentListview != null) {
            matchFragmentListview.onRefreshComplete();
        }
        JSONObject jsonObject1 = jsonObject.getJSONObject("data");

        List<MyResumeCourseEntity> list = JSONObject.parseArray(jsonObject1.getJSONArray("list").toJSONString(), MyResumeCourseEntity.class);
        if (pageNum == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();

        if (list.size() < 10) {
            loadMore = false;
            PullfreshIndicator.initIndicator(matchFragmentListview, !loadMore);
        } else {
            loadMore = true;
            PullfreshIndicator.initIndicator(matchFragmentListview, !loadMore);
        }
    }

    /**
     * Evaluation callbacks are required by the view interface, but only course data is requested
     * here.
     */
    @Override
    public void onEvaluatingSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onEvaluatorSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onEvaluatorError(String msg) {

    }

    @Override
    public void onEvaluatingError(String msg) {

    }

    /**
     * Closes the dialog, reverts a pull-up page (3 becomes 2, 1 stays 1), ends the refresh if
     * still bound and shows the message.
     */
    @Override
    public void onCourseError(String msg) {
        LodDialogClass.closeCustomCircleProgressDialog();
        if (pageNum > 1) {
            pageNum--;
        }
        if (matchFragmentListview != null) {
            matchFragmentListview.onRefreshComplete();
        }
        ToastUtils.showShort(getContext(), msg);
    }
}
