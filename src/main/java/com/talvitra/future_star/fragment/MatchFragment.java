/*
 * Shows a paged, pull-to-refresh list of matches filtered by year, month and match level. initView
 * sets up the vertical list and the current year, and initData binds mList to the adapter,
 * registers the refresh and month callbacks and fetches the level list. Every filter change goes
 * through initEmptyAndOverload, whether it is a picked year, a tapped month or a level from the
 * popup. That method rebuilds the shared mMap parameters, resets to page 1, shows a skeleton and
 * calls requestData. requestData sends mMap with the current pageNum and, on success, replaces or
 * appends rows in mList and sets loadMore from the page size.
 */
package com.talvitra.future_star.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.StatusBar.StatusBarUtil;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.BaseMainFragmnet;
import com.talvitra.future_star.coorlib.ui.view.CustomYearDatePicker;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindow;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.CoachRankEntity;
import com.talvitra.future_star.entity.MatchEntity;
import com.talvitra.future_star.match.activity.MatchBallActivity;
import com.talvitra.future_star.match.adapter.MatchAdapter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.CenterShowHorizontalScrollView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class MatchFragment extends BaseMainFragmnet {
    @BindView(R.id.tv_match_date)
    TextView tvMatchDate;
    @BindView(R.id.tv_match_title)
    TextView tvMatchTitle;
    @BindView(R.id.topbar_activity_allmember)
    RelativeLayout topBarActivityAllMember;
    @BindView(R.id.rv_match_horizontal_main)
    CenterShowHorizontalScrollView rvMatchHorizontal;
    @BindView(R.id.ptrrv_match_main)
    PullToRefreshRecyclerView rvMatch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    /**
     * Request parameters. This stays null until the first filter change in initEmptyAndOverload,
     * and requestData writes pageNum into it only when it exists.
     */
    private Map<String, Object> mMap;//请求参数
    /**
     * Page to request next. Pull-down and filter changes reset it to 1, pull-up raises it, and a
     * failed later page lowers it again.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;

    /**
     * The adapter is built on this same list object, so requestData changes it in place and then
     * notifies the adapter.
     */
    List<MatchEntity> mList = new ArrayList<>();//列表数据
    List<CoachRankEntity> mMatchList;//赛事级别
    MatchAdapter mAdapter;
    RecyclerView mRecyclerView;
    /**
     * False once a page came back with fewer than 10 rows; pull-up then only ends the refresh
     * instead of requesting.
     */
    private boolean loadMore = true;
    private CustomYearDatePicker customDatePicker;
    private int offset = 0;
    private int scrollViewWidth = 0;
    /**
     * Formatted start time of the picker, three hours ahead of its creation; it is also the
     * initial selection each time the year picker opens.
     */
    String now;
    SkeletonScreen skeletonScreen;
    /**
     * Current filters, copied into mMap by initEmptyAndOverload. matchYear starts at the current
     * year, matchMonth stays null until a month item is clicked, and an empty matchGrade leaves
     * matchLevel out of the request.
     */
    private String matchYear;
    private String matchMonth;
    private String matchGrade;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setAndroidNativeLightStatusBar(getActivity(),true);
        return R.layout.fragment_match;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        mRecyclerView = rvMatch.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMatch.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // BOTH replaces the mode set just above and enables both callbacks registered in initData:
        // pull-down reloads page 1 and pull-up loads the next page.
        rvMatch.setMode(PullToRefreshBase.Mode.BOTH);
        Calendar calendar = Calendar.getInstance();
        // The year is taken in GMT+8, so shortly around New Year it can differ from the device's
        // local year.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        tvMatchDate.setText(year);
        matchYear = year;
        // 创建year日期选择器
        initYear();
    }

    /**
     * Called on every filter change, so a new skeleton is bound over rvMatch each time;
     * requestData hides the one made last once its response arrives.
     */
    void initSkeletonScreen() {

        skeletonScreen = Skeleton.bind(rvMatch)
                .load(R.layout.item_match_skeleton)
                .shimmer(true)//是否开启闪动效果
                .angle(5)//闪动效果的倾斜角度(骨架的偏转角)
                .duration(1000)//闪动的速度
                .color(R.color.shimmer_color)
                .show();

    }

    @Override
    protected void initData() {
        mAdapter = new MatchAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        rvMatch.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
                                         @Override
                                         public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                                             //请求接口，刷新数据
                                             pageNum = 1;
                                             // Refreshes the footer indicator with the loadMore
                                             // value left by the previous response, before the new
                                             // page arrives.
                                             PullfreshIndicator.initIndicator(rvMatch, !loadMore);
                                             requestData();
                                         }

                                         @Override
                                         public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                                             if (loadMore) {
                                                 // The page is advanced before the request, and fail
                                                 // steps it back. A failed page 3 therefore leaves
                                                 // pageNum at 2, and the next pull-up asks for 3
                                                 // again.
                                                 pageNum++;
                                                 //加载更多数据
                                                 requestData();
                                             }else{
                                                 rvMatch.onRefreshComplete();//停止刷新
                                             }
                                         }
                                     }
        );
        rvMatchHorizontal.setOnCenterShowItemClickListener(new CenterShowHorizontalScrollView.OnCenterShowItemClickListener() {
            @Override
            public void onClick(int position) {
                // The clicked position is sent unchanged as the matchMonth text, and the list is
                // reloaded from page 1.
                matchMonth = String.valueOf(position);
                initEmptyAndOverload();
            }
        });
        //赛事级别数据请求
        getmatch_level();
    }
    /**
     * On a 200 code, loads the match levels and puts an extra first entry labelled 全部 with an
     * empty value ahead of them, then selects it. The initial matchGrade is therefore empty, and
     * no matchLevel is sent until another level is picked.
     */
    private void getmatch_level() {
        new UserModel().registerget(getActivity(), null, "https://api.app.example/system/dict/data/type/match_level", new ViewCallback() {
            @Override
            public void success(Object message) {
                JSONObject msgOBject = JSON.parseObject(message.toString());
                if (msgOBject.getInteger("code") == 200) {
                    //解析JSONObject里面的JSONArray数据
                    JSONArray java = JSON.parseArray(msgOBject.getString("data"));
                    LogUtils.e("caicai=" + java.toString());
                    mMatchList = JSONObject.parseArray(java.toJSONString(), CoachRankEntity.class);
                    CoachRankEntity matchEntity = new CoachRankEntity();
                    matchEntity.setDictValue("");
                    matchEntity.setDictLabel("全部");
                    mMatchList.add(0, matchEntity);
                    if(mMatchList!=null&&mMatchList.size()>0){
                        tvMatchTitle.setText(mMatchList.get(0).getDictLabel());//赛事级别数据
                        matchGrade = mMatchList.get(0).getDictValue();
                    }
                } else {
                    ToastUtil.show(msgOBject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
            }
        });
    }

    private void requestData() {
        if (mMap != null) {
            mMap.put("pageNum", pageNum);
        }
        new UserModel().registerget(getActivity(), mMap, "https://api.app.example/match/matchInfo/listForApp", new ViewCallback() {
            @Override
            public void success(Object message) {
                // The refresh indicator is ended first, so it stops even when the code is not 200
                // or the data list is null.
                rvMatch.onRefreshComplete();
                JSONObject msgOBject = JSON.parseObject(message.toString());
                if (msgOBject.getInteger("code") == 200) {
                    try {
                        // Waits 500 ms before hiding the skeleton, blocking whichever thread runs
                        // this callback.
                        Thread.sleep(500);
                        // skeletonScreen is only created by initSkeletonScreen, so it can still be
                        // null here for a pull made before any filter change.
                        if (skeletonScreen != null) {
                            skeletonScreen.hide();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    //解析第一层JSONObject里面的JSONArray
                    JSONArray java = JSON.parseArray(msgOBject.getString("data"));
                    //解析第二层JSONArray里面的JSONObject列表
                    List<MatchEntity> resultList = JSON.parseArray(java.toJSONString(), MatchEntity.class);
                    // A null data list leaves mList and loadMore unchanged.
                    if (resultList == null) {
                        return;
                    }
                    // Page 1 replaces the rows and later pages append, so a pull-down drops the
                    // rows loaded by earlier pull-ups.
                    if (pageNum == 1) {
                        mList.clear();
                    }
                    mList.addAll(resultList);
                    mAdapter.notifyDataSetChanged();

                    // A short page marks the end. With pageSize 10, a reply of 7 rows sets
                    // loadMore false, while exactly 10 keeps it true, so one more pull-up may
                    // still return an empty page.
                    if (resultList.size() < 10) {
                        loadMore = false;
                        PullfreshIndicator.initIndicator(rvMatch, !loadMore);
                    } else {
                        loadMore = true;
                        PullfreshIndicator.initIndicator(rvMatch, !loadMore);
                    }

                } else {
                    try {
                        Thread.sleep(500);
                        if (skeletonScreen != null) {
                            skeletonScreen.hide();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    ToastUtils.showShort(getContext(), msgOBject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                // Ends the refresh and undoes the page step taken by pull-up; page 1 is never
                // lowered.
                rvMatch.onRefreshComplete();
                if (pageNum > 1) {
                    pageNum--;
                }
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                ToastUtil.show(message.result);
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //隐藏时设置状态栏字体图标颜色
        if(hidden) {
            StatusBarUtil.setAndroidNativeLightStatusBar(getActivity(),true);
        }
    }

    private void initYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Calendar is lenient, so raising HOUR past 11 rolls into the next half-day or day instead
        // of failing.
        c.set(Calendar.HOUR, c.get(Calendar.HOUR) + 3);
        now = sdf.format(c.getTime());
        Calendar c2 = Calendar.getInstance();
        c2.setTime(new Date());
        c2.set(Calendar.YEAR, c2.get(Calendar.YEAR) + 2);
        String after = sdf.format(c2.getTime());
        customDatePicker = new CustomYearDatePicker(getContext(), new CustomYearDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns yyyy-MM-dd HH:mm text, so its first four characters are the
                // year; the list then reloads with it.
                tvMatchDate.setText(time.substring(0,4));//赛事日期数据
                matchYear = time.substring(0,4);
                initEmptyAndOverload();
            }
        }, now, after);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets a full-screen layout with dark status-bar icons each time the fragment resumes.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The click listeners are set again on every resume, and setOnClickListener replaces any
        // listener set before.
        tvMatchTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //做一个判断是否有网络，没有的话提示一下
                if (!NetStatusUtils.isConnected(mActivity)) {
                    ToastUtils.showShort(mActivity, "网络错误,请检查网络后重试");
                } else {
                    initMatchType();
                }

            }
        });

        tvMatchDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker at now, not at the year currently shown.
                customDatePicker.show(now);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that AppUtils.isFastClick reports as too soon after another.
                if (AppUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getContext(), MatchBallActivity.class);
                // position indexes mList directly, the same list the adapter renders.
                intent.putExtra("matchInfoId", mList.get(position).getId());
                intent.putExtra("matchName", mList.get(position).getMatchName());
                startActivity(intent);
            }
        });
    }

    private void initEmptyAndOverload() {
        //初始化数据
        if (mMap != null) {
            mMap.clear();
        } else {
            mMap = new HashMap<>();
        }
        if (mList != null) {
            mList.clear();
        } else {
            mList = new ArrayList<>();
        }
        if (mAdapter != null) {
            // The adapter is notified so the rows shown before the new first page arrives are cleared.
            mAdapter.notifyDataSetChanged();
            mAdapter.notifyLoadMoreToLoading();
        }
        mMap.put("matchYear", matchYear);
        // An empty grade, which is the 全部 entry, leaves matchLevel out so levels are not filtered.
        if (matchGrade != null && !matchGrade.equals("")) {
            mMap.put("matchLevel", matchGrade);
        }
        mMap.put("matchMonth", matchMonth);
        // Every filter change restarts at page 1. requestData puts pageNum into the map again,
        // overwriting this value with the same number.
        pageNum = 1;
        mMap.put("pageNum", pageNum);
        mMap.put("pageSize", pageSize);
        initSkeletonScreen();
        requestData();
    }

    /**
     * Titles are built in the order of mMatchList, so a popup position indexes both lists; before
     * the level list has loaded, titles is empty.
     */
    private void initMatchType() {
        List<String> titles = new ArrayList<>();
        if (mMatchList != null && mMatchList.size() > 0) {
            for (CoachRankEntity data : mMatchList) {
                titles.add(data.getDictLabel());
            }
        }
        MultiItemPopupWindow popupWindow;
        popupWindow = new MultiItemPopupWindow(getActivity(), titles);
        popupWindow.setTitile("请选择赛事级别");
        popupWindow.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(View view, int position) {
                tvMatchTitle.setText(titles.get(position));
                // position is used on mMatchList as well, relying on the same ordering as titles.
                matchGrade = mMatchList.get(position).getDictValue();
                initEmptyAndOverload();
            }
        });
        popupWindow.showPopupWindow(llMatch);
    }
}
