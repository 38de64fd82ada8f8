/*
 * Shows a paged list of evaluation scores for one evaluatingId, topped by a header row, in a
 * pull-to-refresh RecyclerView. onCreate reads evaluatingId and publicity from the arguments, and
 * initView and initData set up the list and send the first request. requestData shows a progress
 * dialog and asks ProfilerPresenter.onOutline for page pageNum; the answer comes back through
 * onOutlineSuccess or onOutlineError, which both close the dialog and end the pull gesture. The
 * pull listeners and these callbacks share pageNum and loadMore to keep the paging state between
 * requests, and publicity decides whether rows or a "not yet published" hint are shown.
 */
package com.talvitra.future_star.teaching.train;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.ProfilerScoreEntity;
import com.talvitra.future_star.teaching.mvp.ProfilerContract;
import com.talvitra.future_star.teaching.mvp.ProfilerModel;
import com.talvitra.future_star.teaching.mvp.ProfilerPresenter;
import com.talvitra.future_star.teaching.teachadapter.ProfilerScoreAdapter;
import com.talvitra.future_star.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ProfilerScoreFragment extends BaseLazyFragmentPlus implements ProfilerContract.View {

    /**
     * Set by ProfilerScoreFragment_ViewBinding, and initView reads it, so binding has to happen
     * first.
     */
    @BindView(R.id.prv_profiler_scorero)
    PullToRefreshRecyclerView prvProfilerScorero;
    View homeView;
    TextView tv_layout_no_data_textHint;
    RelativeLayout rl_layout_no_data_rootLayout;
    RecyclerView mRecyclerView;
    ProfilerPresenter mPresenter;
    /**
     * 1-based page index sent with every request; pull-down resets it to 1.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;
    /**
     * Changed only when a non-empty page arrives for publicity 1; while false, pull-up just ends
     * the gesture without a request.
     */
    private boolean loadMore = true;
    ProfilerScoreAdapter mAdapter;
    List<ProfilerScoreEntity> mList = new ArrayList<>();
    /**
     * Header row holding column labels, created once in initView and reused as row 0 of every
     * first page.
     */
    ProfilerScoreEntity mEntity;
    int evaluatingId;
    /**
     * Only 1 and 2 are handled: 1 shows the fetched rows, 2 shows the hint instead, and any other
     * value leaves the empty layout from initData showing.
     */
    private int publicity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt gives 0 for a missing key, so these stay 0 when the arguments lack them.
            evaluatingId = arguments.getInt("evaluatingId");
            publicity = arguments.getInt("publicity");
            LogUtils.e("测试数据"+publicity);
        }


    }

    @Override
    protected void initData() {
        // Uses mRecyclerView and the empty layout that initView looks up, so initView has to run
        // before this.
        mAdapter = new ProfilerScoreAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        rl_layout_no_data_rootLayout.setVisibility(View.VISIBLE);
        prvProfilerScorero.setVisibility(View.GONE);
        requestData();
    }

    @Override
    protected void initView(View view) {
        rl_layout_no_data_rootLayout = view.findViewById(R.id.rl_layout_no_data_rootLayout);
        tv_layout_no_data_textHint = view.findViewById(R.id.tv_layout_no_data_textHint);
        mPresenter = new ProfilerPresenter(this, new ProfilerModel());
        mRecyclerView = prvProfilerScorero.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mEntity = new ProfilerScoreEntity();
        prvProfilerScorero.setMode(PullToRefreshBase.Mode.BOTH);

        // initData depends on this method, and it afterwards shows the empty layout and hides the
        // list before the first request, whatever is set here.
        if(publicity == 1){
            prvProfilerScorero.setVisibility(View.GONE);
            rl_layout_no_data_rootLayout.setVisibility(View.VISIBLE);
        }else if(publicity == 2){
            prvProfilerScorero.setVisibility(View.VISIBLE);
            rl_layout_no_data_rootLayout.setVisibility(View.GONE);
            tv_layout_no_data_textHint.setText("此项目成绩暂未公示 ");
        }
    }

    /**
     * The dialog opened here is closed in both onOutlineSuccess and onOutlineError.
     */
    private void requestData() {
        LodDialogClass.showCustomCircleProgressDialog(getContext());
        mPresenter.onOutline(pageNum, pageSize, evaluatingId);
    }

    @Override
    protected void bindListener() {
        prvProfilerScorero.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                pageNum = 1;
                // loadMore is not reset here, so the indicator shows the last page's state until
                // the page-1 answer sets it again.
                PullfreshIndicator.initIndicator(prvProfilerScorero, !loadMore);
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (loadMore) {
                    // pageNum advances before the request and is rolled back in onOutlineError if
                    // the request fails.
                    pageNum++;
                    requestData();
                }else {
                    prvProfilerScorero.onRefreshComplete();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profiler_score;
    }


    @Override
    public void onInfoSuccess(JSONObject data) {

    }

    @Override
    public void onInfoError(String errormsg) {

    }

    @Override
    public void onListSuccess(JSONObject data) {

    }

    @Override
    public void onListError(String errormsg) {

    }

    @Override
    public void onOutlineSuccess(JSONObject data) {
        // Done before parsing, so both happen even when the response has no rows.
        LodDialogClass.closeCustomCircleProgressDialog();
        prvProfilerScorero.onRefreshComplete();
        // Expects the shape {"data":{"list":[...]}}; fastjson maps each element of list to a
        // ProfilerScoreEntity.
        JSONObject data1 = data.getJSONObject("data");
        JSONArray jsonArray = data1.getJSONArray("list");
        LogUtils.e("评测成绩" + jsonArray);
        List<ProfilerScoreEntity> list = JSONArray.parseArray(jsonArray.toString(), ProfilerScoreEntity.class);
        if(list!=null&&list.size()>0){
            if(publicity == 1){
                rl_layout_no_data_rootLayout.setVisibility(View.GONE);
                prvProfilerScorero.setVisibility(View.VISIBLE);
                mEntity.setName("姓名");
                mEntity.setSex("性别");
                mEntity.setCardNumber("证件号码");
                mEntity.setScore("成绩");
                mEntity.setLevel("等级");
                // The header row goes at index 0 of the first page only.
                if (pageNum == 1) {
                    list.add(0,mEntity);
                }

                if (pageNum == 1) {
                    // The clear runs after the header was put into list, so after a refresh mList
                    // has exactly one header, at index 0.
                    mList.clear();
                }
                // Example: page 1 with 10 rows gives mList 11 entries (header plus 10); page 2
                // with 4 rows appends them for 15, and since 4 < 10 paging stops.
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();

                // A page shorter than pageSize ends paging. On the first page the header row was
                // already added, so a full page of 10 counts as 11 and a page of 9 counts as 10.
                // That means a 9-item first page still keeps loadMore true.
                if(list.size() < pageSize){
                    //没有更多数据
                    loadMore = false;
                    PullfreshIndicator.initIndicator(prvProfilerScorero, !loadMore);
                }else{
                    loadMore = true;
                    PullfreshIndicator.initIndicator(prvProfilerScorero, !loadMore);
                }
            }else if(publicity == 2){
                // Fetched rows are dropped here, and mList and loadMore keep their earlier values.
                rl_layout_no_data_rootLayout.setVisibility(View.VISIBLE);
                prvProfilerScorero.setVisibility(View.GONE);
                tv_layout_no_data_textHint.setText("此项目成绩暂未公示");
            }
        }else {
            // An empty or null list shows the no-more indicator but leaves mList, loadMore and
            // visibility as they were, so a page-1 refresh with no rows keeps the rows already
            // shown.
            PullfreshIndicator.initIndicator(prvProfilerScorero, true);
        }
    }

    @Override
    public void onOutlineError(String errormsg) {
        ToastUtils.showShort(mContext, errormsg);
        LodDialogClass.closeCustomCircleProgressDialog();
        prvProfilerScorero.onRefreshComplete();
        // Example: a failed request for page 3 sets pageNum back to 2, so the next pull-up asks
        // for 3 again; a failed page-1 refresh keeps it at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * Like the other non-outline callbacks here, it has an empty body; only the onOutline pair
     * changes this screen.
     */
    @Override
    public void onCoursewareSuccess(JSONObject data) {

    }

    @Override
    public void onCoursewareError(String errormsg) {

    }

    @Override
    public void onSendApplySuccess(JSONObject data) {

    }

    @Override
    public void onSendApplyError(String errormsg) {

    }

    @Override
    public void onCheckOrderSuccess(JSONObject data) {

    }

    @Override
    public void onCheckOrderError(String errormsg) {

    }

    @Override
    public void onSaveOrdeSuccess(JSONObject data) {

    }

    @Override
    public void onSaveOrdeError(String errormsg) {

    }
}
