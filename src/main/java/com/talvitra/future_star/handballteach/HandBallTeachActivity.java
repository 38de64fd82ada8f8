/*
 * Shows a paged list of handball teaching items for one category chosen on the previous screen,
 * optionally split into sub-category tabs. initBundle takes the title and pid. initView sets up
 * the list, skeleton placeholder, item clicks and pull refresh. initData fetches the
 * sub-categories for pid and turns them into tabs before the first page request. Every page
 * request goes through getTeachList, which reads the shared pageNum, pid and currentTab; its reply
 * sets loadMore, which decides whether a pull-up asks for another page, and a tab switch or
 * pull-down resets pageNum to 1 so the reply replaces mDatas.
 */
package com.talvitra.future_star.handballteach;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.StatusBar.StatusBarUtil;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.handballteach.adapter.TeachItemAdapter;
import com.talvitra.future_star.handballteach.bean.LeveBean;
import com.talvitra.future_star.handballteach.bean.TeachItemBean;
import com.talvitra.future_star.handballteach.bean.TeachResultBean;
import com.talvitra.future_star.retrofit.CustomObserver;
import com.talvitra.future_star.retrofit.PostMap;
import com.talvitra.future_star.retrofit.RetrofitUtil;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * @ClassName: HandBallTeachActivity.java
 * @Description: 手球教学二级页面
 */
public class HandBallTeachActivity extends BaseViewActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_location_find)
    RelativeLayout rlBack;
    @BindView(R.id.tv_find_title)
    TextView titleTv;
    @BindView(R.id.ptrrv_find_hand_ball_teach)
    PullToRefreshRecyclerView rvTeach;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private String title;
    RecyclerView mRecyclerView;
    private List<TeachItemBean> mDatas;
    private TeachItemAdapter itemAdapter;
    /**
     * Category value read in initBundle; sent as pId for the tabs and as typeId on every list
     * request.
     */
    private Long pid;
    SkeletonScreen skeletonScreen;
    /**
     * Page to request next; starts at 1, goes up on pull-up and back down if that request fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Tab whose sub-category filters the list; stays null when the category has no sub-categories,
     * and then no classifyId is sent.
     */
    TabLayout.Tab currentTab;
    /**
     * Whether the server reported more pages after the last one loaded; true until a reply says
     * otherwise.
     */
    private boolean loadMore = true;

    @Override
    public void initBundle(Bundle savedInstanceState) {
        // A null bundle means the category was not passed in, so the screen shows an error toast
        // and closes instead of loading with no title or pid.
        Bundle bundle = savedInstanceState;
        if (bundle != null) {
            title = bundle.getString("label");
            // Bundle.getLong yields 0 when the value key is absent.
            pid = bundle.getLong("value");
        } else {
            toast("数据错误");
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        return R.layout.activity_hand_ball_teach;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initView() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        StatusBarUtil.setPaddingTop(this, toolbar);
        titleTv.setText(title);
        mRecyclerView = rvTeach.getRefreshableView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // BOTH enables pull-down to reload from page 1 and pull-up to fetch the next page.
        rvTeach.setMode(PullToRefreshBase.Mode.BOTH);

        mDatas = new ArrayList<>();
        itemAdapter = new TeachItemAdapter(mDatas);
        mRecyclerView.setAdapter(itemAdapter);
        itemAdapter.bindToRecyclerView(mRecyclerView);
        itemAdapter.setEmptyView(R.layout.layout_no_data_layout);
        // The skeleton placeholder is shown at once and stays up until the first list reply or
        // failure hides it.
        skeletonScreen = Skeleton.bind(rvTeach)
                .load(R.layout.item_hand_ball_teach_item_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(20)
                .shimmer(true)
                .show();
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The detail screen receives only the clicked item's id, under nId.
                bundle.putLong("nId", mDatas.get(position).getId());
                intent.putExtras(bundle);
                intent.setClass(HandBallTeachActivity.this, HandBallTeachDetailActivity.class);
                startActivity(intent);
            }
        });
        rvTeach.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Back to page 1 so the reply clears mDatas; because the view is refreshing,
                // getTeachList does not show the skeleton.
                pageNum = 1;
                PullfreshIndicator.initIndicator(rvTeach, !loadMore);
                getTeachList(currentTab);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // After the final page, pull-up sends nothing and onRefreshComplete just ends the
                // gesture. Example: with totalPage 3, once page 3 loads loadMore is false and
                // further pulls stay on page 3.
                if (loadMore) {
                    pageNum++;
                    getTeachList(currentTab);
                } else {
                    rvTeach.onRefreshComplete();
                }
            }
        });
    }

    @Override
    protected void initData() {
        PostMap postMap = PostMap.getInstance();
        // Same endpoint as the first-level screen but with the chosen pid, so the reply lists this
        // category's sub-categories as LeveBean values.
        postMap.put("pId", pid);

        RetrofitUtil.apiService().getTeachLeveOne(postMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver() {
                    @Override
                    public void onSuccess(String t) {
                        Log.e("TAG", "onSuccess: " + t);
                        JSONObject json = JSONObject.parseObject(t);
                        if (json != null) {
                            JSONArray jsonArray = json.getJSONArray("data");
                            List<LeveBean> leveBeans = new ArrayList<>();
                            leveBeans.clear();
                            leveBeans.addAll(new Gson().fromJson(jsonArray.toJSONString(), new TypeToken<ArrayList<LeveBean>>() {
                            }.getType()));
                            if (leveBeans.size() > 0) {
                                for (LeveBean leveBean : leveBeans) {
                                    // Each sub-category becomes a custom tab view whose tag holds
                                    // its value, later sent as classifyId.
                                    View itemView = View.inflate(HandBallTeachActivity.this, R.layout.tabitem_hand_ball_teach, null);
                                    TextView tabLabel = itemView.findViewById(R.id.tab_label);
                                    tabLabel.setText(leveBean.getLabel());
                                    tabLayout.addTab(tabLayout.newTab().setCustomView(itemView).setTag(leveBean.getValue()));
                                }
                                // The first tab is loaded directly and the listener is attached
                                // only afterwards, so the TabLayout's automatic selection of its
                                // first added tab does not fire a second request.
                                currentTab = tabLayout.getTabAt(0);
                                getTeachList(currentTab);
                                bindTabListener();
                            } else {
                                // With no sub-categories the tab bar is hidden and the list is
                                // requested with currentTab still null, so no classifyId filter is
                                // sent.
                                tabLayout.setVisibility(View.GONE);
                                getTeachList(currentTab);
                            }

                        }
                    }

                    @Override
                    public void onExceptionJson(String msg) {
                        ToastUtils.showShort(HandBallTeachActivity.this, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(HandBallTeachActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 监听tab切换
     */
    private void bindTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new tab starts from page 1, so its first reply replaces the previous tab's
                // rows.
                pageNum = 1;
                currentTab = tab;
                getTeachList(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 根据分类请求list
     *
     * @param tab 当前分类tab，可为空
     */
    private void getTeachList(@Nullable TabLayout.Tab tab) {
        // The skeleton covers first-page loads such as a tab switch, but not a pull-down, where
        // the pull-to-refresh view is already refreshing.
        if (pageNum == 1 && !rvTeach.isRefreshing()) {
            skeletonScreen.show();
        }

        PostMap postMap = PostMap.getInstance();
        postMap.put("pageNum", pageNum);
        postMap.put("pageSize", pageSize);
        postMap.put("typeId", pid);
        if (tab != null) {
            // The tag is the sub-category value stored when the tab was built.
            postMap.put("classifyId", tab.getTag());
        }

        RetrofitUtil.apiService().getTeachList(postMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new CustomObserver() {
                    @Override
                    public void onSuccess(String t) {
                        try {
                            Thread.sleep(1000);
                            skeletonScreen.hide();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // The pull gesture is ended on every reply, whatever its msg.
                        rvTeach.onRefreshComplete();
                        Log.e("cover", "onSuccess: " + t);
                        JSONObject json = JSONObject.parseObject(t);
                        // Rows change only when msg is success; any other msg leaves mDatas and
                        // loadMore as they were.
                        if (json.getString("msg").equals("success")) {
                            TeachResultBean resultBean = new Gson().fromJson(json.getJSONObject("page").toJSONString(), new TypeToken<TeachResultBean>() {
                            }.getType());
                            Log.e("TeachResultBean", "onSuccess: " + resultBean.getList().size());
                            // Page 1 clears the old rows first and later pages append; the
                            // server's currPage decides this, not the local pageNum.
                            if (resultBean.getCurrPage() == 1) {
                                mDatas.clear();
                            }
                            // loadMore follows whether this was the last page: currPage 2 with
                            // totalPage 2 sets false, currPage 1 with totalPage 3 sets true.
                            if (resultBean.getCurrPage().equals(resultBean.getTotalPage())) {
                                loadMore = false;
                            } else {
                                loadMore = true;
                            }
                            PullfreshIndicator.initIndicator(rvTeach, !loadMore);
                            mDatas.addAll(resultBean.getList());
                            itemAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onExceptionJson(String msg) {
                        skeletonScreen.hide();
                        rvTeach.onRefreshComplete();
                        // A failed pull-up is undone so the next pull asks for the same page
                        // again; a failed request for page 3 leaves pageNum at 2, and page 1 is
                        // never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        ToastUtils.showShort(HandBallTeachActivity.this, msg);
                    }
                }
        );

    }
}
