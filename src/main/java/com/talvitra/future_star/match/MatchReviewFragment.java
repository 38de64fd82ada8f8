/*
 * Shows a match review screen made of a horizontal header list, a vertical news list and a radio
 * group with two buttons. initView builds both lists from numbered Integer items and attaches
 * their adapters. initData checks the rb_keyset button. bindListener sets the click listeners, and
 * the news list's child-click listener opens HomeNewsActivity. MatchReviewFragment_ViewBinding
 * fills the view fields through ButterKnife, and bindListener needs the adapters that initView
 * creates.
 */
package com.talvitra.future_star.match;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshScrollView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.news.HomeNewsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * definition: 赛况回顾
 */

public class MatchReviewFragment extends BaseLazyFragmentPlus {


    @BindView(R.id.rv_layout_head_hot_topic)
    RecyclerView rvLayoutHeadHotTopic;
    @BindView(R.id.rl_layout_head_hot_topic)
    RelativeLayout rlLayoutHeadHotTopic;
    @BindView(R.id.rv_match_news_viceo)
    RecyclerView rvMatchNewsViceo;
    @BindView(R.id.prsv_match_review)
    PullToRefreshScrollView prsvMatchReview;
    @BindView(R.id.rb_keyset)
    RadioButton rbKeyset;
    @BindView(R.id.rb_playback)
    RadioButton rbPlayback;
    @BindView(R.id.rg_match_rview_back)
    RadioGroup rgMatchRviewBack;

    private String postBarId;
    List<Integer> mDatas; // 数据
    List<Integer> mNews; // 数据
    MatchReviewHorizontalAdapter mReviewHorizontalAdapter;
    MatchReviewNewsAdapter mNewsAdapter;
    boolean isCut;


    @Override
    protected void initView(View rootView) {
        // header 水平列表
        mDatas = new ArrayList<>();
        // Fills mDatas with 0 through 14, giving the header list fifteen items.
        for (int i = 0; i < 15; i++) {
            mDatas.add(i);
        }
        mNews = new ArrayList<>();
        // mNews gets 0 through 9, so the news list shows ten rows.
        for (int i = 0; i < 10; i++) {
            mNews.add(i);
        }
        // The header list scrolls sideways; reverseLayout false keeps item 0 at the left.
        rvLayoutHeadHotTopic.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mReviewHorizontalAdapter = new MatchReviewHorizontalAdapter(mDatas);
        rvLayoutHeadHotTopic.setAdapter(mReviewHorizontalAdapter);

        rvMatchNewsViceo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mNewsAdapter = new MatchReviewNewsAdapter(mNews);
        rvMatchNewsViceo.setAdapter(mNewsAdapter);
    }

    @Override
    protected void initData() {
        // Makes rb_keyset the initially checked button of the group.
        rgMatchRviewBack.check(R.id.rb_keyset);
    }


    @Override
    protected void bindListener() {
        // Both adapters are dereferenced here, so this must run after initView has created them,
        // or a NullPointerException follows.
        mReviewHorizontalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        rgMatchRviewBack.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {

            }
        });

        mNewsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when AppUtils.isFastClick() reports true, so that tap opens
                // nothing.
                if (AppUtils.isFastClick()) {
                    return;
                }
                // Each accepted tap opens HomeNewsActivity with no extras, whatever position was
                // tapped.
                Intent intent = new Intent(getContext(), HomeNewsActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        // This is the layout inflated for this fragment; it must contain every id the binding
        // class looks up.
        return R.layout.fragment_match_review;
    }


}
