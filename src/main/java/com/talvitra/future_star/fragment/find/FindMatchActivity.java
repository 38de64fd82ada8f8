/*
 * Shows a paged, pull-to-refresh list of matches filtered by year, month and level. getmatch_level
 * loads the level dictionary with an "all" entry placed first. The year picker, month strip and
 * level popup each set one filter field and call initEmptyAndOverload, which clears the rows,
 * rebuilds mMap from page 1 and calls requestData. requestData sends mMap with the current
 * pageNum, replaces rows on page 1 or appends them otherwise, and sets loadMore from the row
 * count, which pull-up checks before asking for another page. Tapping a row opens that match's
 * detail screen.
 */
package com.talvitra.future_star.fragment.find;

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
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CustomYearDatePicker;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindow;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.CoachRankEntity;
import com.talvitra.future_star.entity.MatchEntity;
import com.talvitra.future_star.fragment.mvp.MacthPresenter;
import com.talvitra.future_star.fragment.mvp.MatchContract;
import com.talvitra.future_star.fragment.mvp.MatchModel;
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

/**
 * 发现更多比赛列表
 */
public class FindMatchActivity extends BaseViewActivity implements MatchContract.View {
    @BindView(R.id.ptrrv_find_main)
    PullToRefreshRecyclerView rvMatch;
    /**
     * Inner RecyclerView of the pull-to-refresh wrapper, taken in initView; the layout manager and
     * adapter attach to it, not to the wrapper.
     */
    RecyclerView mRecyclerView;
    @BindView(R.id.topbar_find_allmember)
    RelativeLayout topBarActivityAllMember;
    @BindView(R.id.rv_find_horizontal_main)
    CenterShowHorizontalScrollView rvMatchHorizontal;
    @BindView(R.id.tv_find_title)
    TextView tvMatchTitle;
    @BindView(R.id.tv_find_date)
    TextView tvMatchDate;
    @BindView(R.id.ll_find_match)
    LinearLayout llMatch;
    MatchAdapter mAdapter;
    //分页
    private Integer pageNum = 1;
    /**
     * Sent as pageSize in every filtered request; the end-of-data checks compare against a literal
     * 10, so both values must change together.
     */
    private Integer pageSize = 10;
    private CustomYearDatePicker customDatePicker;
    /**
     * Backing rows shared with MatchAdapter. Page 1 responses clear it, later pages append to it,
     * and row clicks index into it by adapter position.
     */
    List<MatchEntity> mList = new ArrayList<>();
    /**
     * Time string three hours ahead of now, passed to the year picker with maxValue and used as
     * the picker's preset when it is opened.
     */
    String now;
    List<String> monthList;
    /**
     * Set false once a page returns fewer than 10 rows; pull-up then only ends the refresh
     * animation without a request.
     */
    private boolean loadMore = true; //是否加载更多数据
    private int offset = 0;
    private int scrollViewWidth = 0;
    MacthPresenter mPresenter;
    /**
     * Level dictionary with the "all" entry at index 0. Popup titles are built from it in the same
     * order, so a popup position is also an index into this list.
     */
    List<CoachRankEntity> mMatchList;
    /**
     * 比赛级别
     */
    private String matchGrade;
    /**
     * 比赛年份
     */
    private String matchYear;
    /**
     * 比赛月份
     */
    private String matchMonth;
    /**
     * 请求参数
     */
    Map<String, Object> mMap;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        return R.layout.activity_find_match;
    }
    @BindView(R.id.rl_location_find)
    RelativeLayout rlLocationFind;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    SkeletonScreen skeletonScreen;

    @Override
    protected void initView() {
        StatusBarUtil.setPaddingTop(this, toolbar);
        // The wrapper exposes its RecyclerView here; setup below works on that inner view.
        mRecyclerView = rvMatch.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mPresenter = new MacthPresenter(this, new MatchModel());
        rvMatch.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        //启动下拉刷新和加载更多
        rvMatch.setMode(PullToRefreshBase.Mode.BOTH);
        //获取当前年份作为默认选中值
        Calendar ca = Calendar.getInstance();
        // The year is read in GMT+8, so near New Year it can differ from the device zone: at 20:00
        // on 31 December UTC it is already 1 January in GMT+8, and the next year is shown.
        ca.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String dateString = String.valueOf(ca.get(Calendar.YEAR));

        tvMatchDate.setText(dateString);
        // Seeds the year filter so the first filtered request uses the current year.
        matchYear = dateString;
        initYear();
        // The skeleton covers the list until the first list response; both success branches and
        // the failure branch of requestData hide it.
        skeletonScreen = Skeleton.bind(rvMatch)
                .load(R.layout.item_match_skeleton) //加载骨架View布局
                .duration(1000)              //shimmer动画持续时间
                .color(R.color.shimmer_color)    //shimmer动画颜色
                .angle(0)                    //shimmer动画角度
                .show();                     //显示骨架屏

    }

    @Override
    protected void initData() {
        //加载数据
        mAdapter = new MatchAdapter(mList);
        // The adapter wraps mList itself, so changing mList and then notifying is how rows are
        // updated.
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        rvMatch.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down reloads page 1 with the existing filters; requestData writes this page
                // number into mMap.
                pageNum = 1;
                PullfreshIndicator.initIndicator(rvMatch, !loadMore);
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up only asks for the next page while loadMore is true; otherwise the
                // refresh is ended right away so the footer does not keep spinning.
                if (loadMore) {
                    pageNum++;
                    requestData();
                } else {
                    rvMatch.onRefreshComplete();
                }
            }
        });
        rvMatchHorizontal.setOnCenterShowItemClickListener(new CenterShowHorizontalScrollView.OnCenterShowItemClickListener() {
            @Override
            public void onClick(int index) {
                // The clicked strip index is sent as the month value as it is, and a new first
                // page is loaded.
                matchMonth = String.valueOf(index);//获取月份
                initEmptyAndOverload();
            }
        });
        rlLocationFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the level list is loaded here; the match list loads when the month strip selects
        // the current month on its first layout, and again on each filter change or pull.
        getmatch_level();
    }

    /**
     * 获取赛事级别
     */
    private void getmatch_level() {
        UserModel userModel = new UserModel();
        // Fetches the level dictionary with no parameters; the result only sets the default level
        // and the popup's choices.
        userModel.registerget(this, null, "https://api.example/system/dict/data/type/match_level", new ViewCallback() {
            @Override
            public void success(Object message) {
                JSONObject object = JSON.parseObject(message.toString());
                if (object.getInteger("code") == 200) {
                    JSONArray jsonArray = JSON.parseArray(object.getString("data"));
                    LogUtils.e("caicai=" + jsonArray.toString());
                    mMatchList = JSONObject.parseArray(jsonArray.toJSONString(), CoachRankEntity.class);
                    // A synthetic entry with an empty value is put first so that choosing it means
                    // no level filter: initEmptyAndOverload leaves matchLevel out when the value
                    // is empty.
                    CoachRankEntity coachRankEntity = new CoachRankEntity();
                    coachRankEntity.setDictValue("");
                    coachRankEntity.setDictLabel("全部");
                    mMatchList.add(0,coachRankEntity);
                    if (mMatchList != null && mMatchList.size() > 0) {
                        // Index 0 is now the synthetic entry, so "all" is the level selected by
                        // default.
                        tvMatchTitle.setText(mMatchList.get(0).getDictLabel());
                        matchGrade = mMatchList.get(0).getDictValue();
                    }
                } else {
                    ToastUtil.show(object.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
            }
        });

    }

    /**
     * 获取比赛列表
     */
    private void requestData() {
        //请求当前页码
        if (mMap != null) {
            // The current page is written into the shared map before each request; while mMap is
            // still null, the request is sent with no parameters at all.
            mMap.put("pageNum", pageNum);
        }
        UserModel userModel = new UserModel();
        userModel.registerget(this, mMap, "https://api.example/match/matchInfo/listForApp", new ViewCallback() {
            @Override
            public void success(Object message) {
                // The pull animation is ended before parsing so it stops on both the success and
                // error branches.
                rvMatch.onRefreshComplete();
                JSONObject object = JSON.parseObject(message.toString());
                if (object.getInteger("code") == 200) {
                    try {
                        // Blocks the calling thread for 500 ms before hiding the skeleton.
                        Thread.sleep(500);
                        skeletonScreen.hide();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    String data = object.getString("data");
                    JSONArray jsonArray = JSON.parseArray(data);
                    //列表解析

                    List<MatchEntity> list = JSON.parseArray(jsonArray.toJSONString(), MatchEntity.class);
                    // A null parse result returns early and leaves the current rows as they are.
                    if (list == null) return;
                    //初始的数据刷新要先清除
                    if (pageNum == 1) {
                        mList.clear();
                    }
                    // Later pages append: with 10 rows per page, page 3 fills positions 20 to 29.
                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // A short page marks the end: 7 rows sets loadMore false. A full page of
                    // exactly 10 keeps it true, so the next pull-up asks for one more page; an
                    // empty reply then turns paging off.
                    if (list != null && list.size() < 10) {
                        loadMore = false;
                        PullfreshIndicator.initIndicator(rvMatch, !loadMore);
                    } else {
                        loadMore = true;
                        PullfreshIndicator.initIndicator(rvMatch, !loadMore);
                    }

                } else {
                    try {
                        Thread.sleep(500);
                        skeletonScreen.hide();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ToastUtils.showShort(FindMatchActivity.this, object.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                rvMatch.onRefreshComplete();
                // A failed next-page request rolls pageNum back so the next pull-up retries the
                // same page; page 1 is never decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
                skeletonScreen.hide();
                ToastUtil.show(message.result);
            }
        });
    }

    private void initYear() {
        //设置当前时间，设置上限时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // On the lenient Calendar, setting the 12-hour HOUR field past 11 rolls over: at 10:30 PM
        // the field becomes 13, which resolves to 01:30 the next day.
        calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) + 3);
        now = sdf.format(calendar.getTime());
        Calendar calendaend = Calendar.getInstance();
        calendaend.setTime(new Date());
        // The picker's upper bound is two years past today.
        calendaend.set(Calendar.YEAR, calendaend.get(Calendar.YEAR) + 2);

        String maxValue = sdf.format(calendaend.getTime());

        //日期选择
        customDatePicker = new CustomYearDatePicker(this, new CustomYearDatePicker.ResultHandler() {

            @Override
            public void handle(String time) {
                // With the yyyy-MM-dd HH:mm format, the first four characters are the year, which
                // becomes both the label and the year filter.
                tvMatchDate.setText(time.substring(0, 4));
                matchYear = time.substring(0, 4);
                //初始化rv数据
                initEmptyAndOverload();
            }
        }, now, maxValue);
        // Hours and minutes are hidden, so only the date part is picked.
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true);
    }

    @Override
    protected void bindListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // These listeners are set again on every resume, each time replacing the previous one.
        tvMatchTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择比赛级别
                if (NetStatusUtils.isConnected(FindMatchActivity.this)) {
                    initMatchType();
                } else {
                    ToastUtils.showShort(FindMatchActivity.this, "网络错误,请检查网络后重试");
                }
            }
        });

        tvMatchDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the year picker preset to the time string computed in initYear.
                customDatePicker.show(now);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            /**
             * 比赛详情
             */
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //过滤按钮点击
                if (AppUtils.isFastClick()) return;
                Intent intent = new Intent(context, MatchBallActivity.class);
                // The clicked position indexes mList directly; the match id and name are passed
                // under these extra keys.
                intent.putExtra("matchInfoId", mList.get(position).getId());
                intent.putExtra("matchName", mList.get(position).getMatchName());
                startActivity(intent);
            }
        });
    }

    /**
     * Resets paging and filters: it clears old parameters and rows, rebuilds the request map from
     * the current year, month and level fields, and loads page 1.
     */
    private void initEmptyAndOverload() {
        if (mMap != null) {
            // The map is cleared rather than replaced, so requestData keeps writing pageNum into
            // the same instance.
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
        //筛选条件变化后从第一页开始
        pageNum = 1;
        mMap.put("matchYear", matchYear);
        // Both a null level and the empty "all" value omit matchLevel entirely rather than sending
        // an empty string.
        if (matchGrade != null && !matchGrade.equals("")) mMap.put("matchLevel", matchGrade);
        // The month is put even when it is null, as before any strip selection.
        mMap.put("matchMonth", matchMonth);
        mMap.put("pageNum", pageNum);
        mMap.put("pageSize", pageSize);
        requestData();
    }

    /**
     * 选择比赛级别
     */
    private void initMatchType() {
        // Titles follow mMatchList's order, so the clicked position selects the matching
        // dictionary entry below.
        final List<String> titles = new ArrayList<>();
        // If the levels have not loaded yet, the popup opens with no choices.
        if (mMatchList != null && mMatchList.size() > 0) {
            for (CoachRankEntity entity : mMatchList) {
                titles.add(entity.getDictLabel());
            }
        }
        MultiItemPopupWindow popupWindow = new MultiItemPopupWindow(this, titles);
        popupWindow.setTitile("请选择赛事级别");
        popupWindow.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(View view, int position) {
                tvMatchTitle.setText(titles.get(position));
                // The level value is read from mMatchList at the same position as the title shown.
                matchGrade = mMatchList.get(position).getDictValue();
                initEmptyAndOverload();
            }
        });
        popupWindow.showPopupWindow(llMatch);
    }

    /**
     * 获取比赛级别
     */
    @Override
    public void onMatchTypeSeccuss(JSONObject object) {
        // Unlike getmatch_level, no "all" entry is added here, so index 0 is the first real
        // dictionary level and becomes the default.
        mMatchList = JSONObject.parseArray(object.getJSONArray("data").toJSONString(), CoachRankEntity.class);
        if (mMatchList != null && mMatchList.size() > 0) {
            tvMatchTitle.setText(mMatchList.get(0).getDictLabel());
            matchGrade = mMatchList.get(0).getDictValue();
        }
    }

    @Override
    public void onMatchTypeError(String msg) {
        ToastUtils.showShort(FindMatchActivity.this, msg);
    }


    /**
     * 比赛列表
     */
    @Override
    public void onMatchInfoListSeccuss(JSONObject object) {
        // Presenter callback that follows the same paging rules as requestData's success branch
        // and also closes the progress dialog.
        skeletonScreen.hide();
        LodDialogClass.closeCustomCircleProgressDialog();
        //列表解析
        List<MatchEntity> list = JSON.parseArray(object.getJSONArray("data").toJSONString(), MatchEntity.class);
        if (list == null) return;
        //初始的数据刷新要先清除
        if (pageNum == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();

        // Same end-of-data rule as requestData: fewer than 10 rows turns loadMore off.
        if (list != null && list.size() < 10) {
            loadMore = false;
            PullfreshIndicator.initIndicator(rvMatch, !loadMore);
        } else {
            loadMore = true;
            PullfreshIndicator.initIndicator(rvMatch, !loadMore);
        }
    }

    @Override
    public void onMatchInfoListError(String msg) {
        // Hides the skeleton and closes the progress dialog so an error does not leave either on
        // screen.
        skeletonScreen.hide();
        ToastUtils.showShort(FindMatchActivity.this, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * These remaining MatchContract.View callbacks have empty bodies; title and team-fight
     * responses cause no change on this screen.
     */
    @Override
    public void onMatchTitleListSeccuss(JSONObject object) {

    }

    @Override
    public void onMatchTitleListError(String msg) {

    }

    @Override
    public void onTeamFightListByStageSeccuss(JSONObject object) {

    }

    @Override
    public void onTeamFightListByStageError(String msg) {

    }

    @Override
    public void onTeamFightDetailsSeccuss(JSONObject object) {

    }

    @Override
    public void onTeamFightDetailsError(String msg) {

    }

    @Override
    public void onFollowTeamFightSeccuss(JSONObject object) {

    }

    @Override
    public void onFollowTeamFightError(String msg) {

    }

    @Override
    public void onTeamFightFollowListSeccuss(JSONObject object) {

    }

    @Override
    public void onTeamFightFollowListError(String msg) {

    }

    @Override
    public void onTeamFightStageListError(String msg) {

    }


    @Override
    public void onTeamFightStageListSeccuss(JSONObject object) {

    }
}
