/*
 * Shows a match review screen with a horizontal strip fed from fifteen placeholder integers and a
 * vertical pull-to-refresh news list fed from ten. A RadioGroup starts on the rb_keyset option.
 * initView builds the presenter, data lists and layout managers, initData attaches the news
 * adapter, and bindListener wires the refresh and click callbacks using objects created in
 * initView. The paging fields are shared between the pull callbacks, which change pageNum, and
 * onMatchInquirySuccess, which decides from the response size whether more pages are offered.
 * Error callbacks show the message as a short toast.
 */
package com.talvitra.future_star.match.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.match.adapter.MatchReviewHorizontalAdapter;
import com.talvitra.future_star.match.adapter.MatchReviewNewsAdapter;
import com.talvitra.future_star.match.mvp.MatchPostContract;
import com.talvitra.future_star.match.mvp.MatchPostModel;
import com.talvitra.future_star.match.mvp.MatchPostPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchReviewFragment extends BaseLazyFragmentPlus implements MatchPostContract.View {

    @BindView(R.id.rv_layout_head_hot_topic)
    RecyclerView rvLayoutHeadHotTopic;

    @BindView(R.id.rl_layout_head_hot_topic)
    RelativeLayout rlLayoutHeadHotTopic;

    @BindView(R.id.rv_match_news_viceo)
    PullToRefreshRecyclerView rvMatchNewsViceo;

    @BindView(R.id.prsv_match_review)
    LinearLayout prsvMatchReview;

    @BindView(R.id.rb_keyset)
    RadioButton rbKeyset;

    @BindView(R.id.rb_playback)
    RadioButton rbPlayback;

    @BindView(R.id.rg_match_rview_back)
    RadioGroup rgMatchRviewBack;

    /**
     * 1-based page index: reset to 1 on pull-down and raised by one on each pull-up while loadMore
     * is true.
     */
    private Integer pageNum = 1;

    /**
     * Full-page size; a response with fewer entries than this marks the last page.
     */
    private Integer pageSize = 10;

    /**
     * Whether pull-up may ask for another page; it is only changed in onMatchInquirySuccess.
     */
    private boolean loadMore = true;

    MatchReviewNewsAdapter                  mNewsAdapter;
    MatchPostPresenter                      mPresenter;
    private String                          postBarId;
    boolean                                 isCut;
    RecyclerView                            mRecyclerView;
    List<Integer>                           mDatas;
    List<Integer>                           mNews;
    MatchReviewHorizontalAdapter            mReviewHorizontalAdapter;

    @Override
    protected void initView(View contentView) {
        // The presenter receives this fragment as its view, so its results come back through the
        // MatchPostContract.View callbacks below.
        mPresenter = new MatchPostPresenter(this,new MatchPostModel());
        mDatas = new ArrayList<>();
        // Placeholder items 0 to 14 for the horizontal strip; the next loop adds 0 to 9 for the
        // news list.
        for (int i = 0; i < 15; i++) {
            mDatas.add(i);
        }

        mNews = new ArrayList<>();
        for(int i = 0;i < 10;i++){
            mNews.add(i);
        }
        rvLayoutHeadHotTopic.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        mReviewHorizontalAdapter = new MatchReviewHorizontalAdapter(mDatas);
        rvLayoutHeadHotTopic.setAdapter(mReviewHorizontalAdapter);

        // The layout manager goes on the inner RecyclerView returned by getRefreshableView, not on
        // the pull-to-refresh wrapper.
        mRecyclerView = rvMatchNewsViceo.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rvMatchNewsViceo.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // BOTH is set last, so it is the mode in effect, and the listener's pull-down and pull-up
        // callbacks can both fire.
        rvMatchNewsViceo.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    protected void initData() {
        // Selects rb_keyset as the initial option of the group.
        rgMatchRviewBack.check(R.id.rb_keyset);
//        加载信息流
        mNewsAdapter = new MatchReviewNewsAdapter(mNews);
        // mRecyclerView and mNews come from initView, so initView must have run before this
        // method.
        mRecyclerView.setAdapter(mNewsAdapter);
        mNewsAdapter.bindToRecyclerView(mRecyclerView);
        mNewsAdapter.setEmptyView(R.layout.layout_no_data_layout);
        Map<String, Integer> map = new HashMap<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_review;
    }

    @Override
    protected void bindListener() {
        rvMatchNewsViceo.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down restarts paging at page 1 and passes the current !loadMore to the
                // indicator before requesting.
                pageNum = 1;
                PullfreshIndicator.initIndicator(rvMatchNewsViceo,!loadMore);
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Once the last page is known, the pull is ended at once with onRefreshComplete
                // instead of asking for page pageNum+1.
                if (loadMore) {
                    pageNum=pageNum+1;
                    requestData();
                }else {
                    rvMatchNewsViceo.onRefreshComplete();
                }
            }
        });

        // mReviewHorizontalAdapter is created in initView; registering this listener before that
        // would throw a NullPointerException.
        mReviewHorizontalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        rgMatchRviewBack.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
    }

    private void requestData() {
        Map<String, Integer> map = new HashMap<>();
        map.put("测试",1);
    }

    @Override
    public void onMatchReturnVisitSuccess(JSONObject data) {

    }

    @Override
    public void onMatchReturnVisitError(String errorMsg) {
        // errorMsg is shown as a short toast using the fragment's context.
        ToastUtils.showShort(getContext(),errorMsg );
    }

    @Override
    public void onMatchInquirySuccess(JSONObject data) {
        // data.size() counts the object's top-level entries. For example, 7 entries is under
        // pageSize 10, so loadMore becomes false and later pull-ups end at once; 10 or more sets
        // it back to true.
        if (data.size()<pageSize) {
            loadMore = false;
            PullfreshIndicator.initIndicator(rvMatchNewsViceo,!loadMore);
        }else {
            loadMore = true;
            PullfreshIndicator.initIndicator(rvMatchNewsViceo,!loadMore);
        }
        // Ends the pull state on success; the error callback below does the same, so both outcomes
        // end it.
        rvMatchNewsViceo.onRefreshComplete();
    }

    @Override
    public void onMatchInquiryError(String errorMsg) {
        ToastUtils.showShort(getContext(),errorMsg );
        rvMatchNewsViceo.onRefreshComplete();
    }
}
