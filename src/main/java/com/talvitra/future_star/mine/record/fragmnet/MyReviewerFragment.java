/*
 * Shows a paged, pull-to-refresh list of MyReviewerEntity rows fetched through
 * RecordPresenter.onEvaluator. initView sets up the list view and presenter and reads accountId.
 * initData attaches the adapter and requests the first page, so it relies on initView having run
 * first. Pull gestures change pageNum and call requestData. The presenter's success or error
 * callback then ends the pull and either replaces or extends mList, with pageNum and loadMore
 * carried between requests.
 */
package com.talvitra.future_star.mine.record.fragmnet;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.MyReviewerEntity;
import com.talvitra.future_star.mine.record.CurriculumEvaluatingAdapter;
import com.talvitra.future_star.mine.record.mvp.RecordContract;
import com.talvitra.future_star.mine.record.mvp.RecordModel;
import com.talvitra.future_star.mine.record.mvp.RecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyReviewerFragment extends BaseLazyFragmentPlus implements RecordContract.View {
    @BindView(R.id.recewer_recycler_view)
    PullToRefreshRecyclerView recewerRecyclerView;
    private CurriculumEvaluatingAdapter mAdapter;
    private List<MyReviewerEntity> mList = new ArrayList<>();
    private RecordPresenter mPresenter;
    /**
     * pageNum is 1-based; pageSize 10 is sent with every request.
     */
    private Integer pageNum = 1, pageSize = 10;
    /**
     * Whether a pull-up may fetch another page; set from the size of the last page received.
     */
    private boolean loadMore = true;
    private Integer accountId;
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_reviewer;
    }

    @Override
    protected void initData() {
        // The adapter holds mList itself, so the callbacks change mList and then notify the
        // adapter instead of building a new one.
        mAdapter = new CurriculumEvaluatingAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The empty layout shows while mList has no rows, such as before the first response or
        // when page 1 comes back empty.
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        // pageNum is still 1 here, so the first response fills the list from scratch.
        requestData();
    }

    /**
     * When offline, no request is sent, a pull-up's pageNum is rolled back and the pull is ended.
     */
    private void requestData() {
        if (NetStatusUtils.isConnected(mContext)) {
            // The dialog is closed in onEvaluatorSuccess or onEvaluatorError, so both paths must
            // run after every request sent here.
            LodDialogClass.showCustomCircleProgressDialog(getContext());
            mPresenter.onEvaluator(pageNum, pageSize, accountId);
        } else {
            ToastUtils.showShort(mContext, "网络错误,请检查网络后重试");
            if (pageNum > 1) {
                pageNum--;
            }
            recewerRecyclerView.onRefreshComplete();
        }
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = recewerRecyclerView.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recewerRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        mPresenter = new RecordPresenter(this, new RecordModel());
        // Falls back to -1 when no account id is stored; the cast needs the stored value to be an
        // Integer.
        accountId = (Integer) SharedPreferencesUtils.get(getContext(), "accountId", -1);
    }

    @Override
    protected void bindListener() {
        recewerRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Returning to page 1 makes the next success clear mList instead of appending to
                // it.
                pageNum = 1;
                PullfreshIndicator.initIndicator(recewerRecyclerView, !loadMore);
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Once the last page has been reached, pull-up only ends the gesture and sends no
                // request.
                if (loadMore) {
                    // Incremented before the request and rolled back if it fails, so a failed page
                    // is not skipped.
                    pageNum++;
                    requestData();
                } else {
                    recewerRecyclerView.onRefreshComplete();
                }

            }
        });
    }

    @Override
    public void onEvaluatorSuccess(JSONObject result) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LodDialogClass.closeCustomCircleProgressDialog();
        recewerRecyclerView.onRefreshComplete();
        // Reads data.list from the response and maps each element to a MyReviewerEntity.
        List<MyReviewerEntity> list = JSONArray.parseArray(result.getJSONObject("data").getJSONArray("list").toString(), MyReviewerEntity.class);
        // Page 1 replaces the list; higher pages are appended after the rows already shown.
        if (pageNum == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // A short page ends paging: 7 rows gives loadMore false, so pull-up stops; a full 10 rows
        // keeps it true.
        if (list.size() < 10) {
            loadMore = false;
            PullfreshIndicator.initIndicator(recewerRecyclerView, !loadMore);
        } else {
            loadMore = true;
            PullfreshIndicator.initIndicator(recewerRecyclerView, !loadMore);
        }
    }

    @Override
    public void onEvaluatorError(String message) {
        // pageNum is decremented here, so a failed page is asked for again on the next pull-up.
        if (pageNum > 1) {
            pageNum--;
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        if (recewerRecyclerView != null) {
            recewerRecyclerView.onRefreshComplete();
        }
        ToastUtils.showShort(getContext(), message);
    }

    /**
     * The fragment only requests evaluator data, so the other contract callbacks do nothing.
     */
    @Override
    public void onEvaluatingSuccess(JSONObject result) {

    }

    @Override
    public void onEvaluatingError(String message) {

    }

    @Override
    public void onCourseSuccess(JSONObject result) {

    }

    @Override
    public void onCourseError(String message) {

    }
}
