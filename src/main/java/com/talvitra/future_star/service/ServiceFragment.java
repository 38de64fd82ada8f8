/*
 * Shows a calendar and a course list for the current week or for a picked day, with pull-down
 * refresh. initData builds the list, adapter and presenter, shows a skeleton placeholder and asks
 * for the week data. The week reply sets the calendar's dotted days and, while no day is picked,
 * fills the list. Picking a day stores it in mDate and requests that day's list; after that, week
 * replies only refresh the dots. A row button switches a course's status between 1 and 4 through
 * the presenter, then reloads the day.
 */
package com.talvitra.future_star.service;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.necer.calendar.EmuiCalendar;
import com.talvitra.future_star.coorlib.necer.entity.NDate;
import com.talvitra.future_star.coorlib.necer.listener.OnCalendarChangedListener;
import com.talvitra.future_star.coorlib.pulltorefresh.LayoutScrollerView;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshLayoutScrollView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragment;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.ServiceEntity;
import com.talvitra.future_star.service.adapter.RecycleAdapter;
import com.talvitra.future_star.service.map.ServiceContract;
import com.talvitra.future_star.service.map.ServiceModel;
import com.talvitra.future_star.service.map.ServicePresenter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 服务页面
 */
public class ServiceFragment extends BaseLazyFragment implements ServiceContract.View {

    /**
     * Declared as MeasureRecycle so its height follows its rows inside the scroll view.
     */
    @BindView(R.id.pullTo_refreshServer)
    MeasureRecycle mRecyclerView;
    @BindView(R.id.rl_service_more)
    RelativeLayout rlServiceMore;
    private View headLayout;
    @BindView(R.id.tv_service_drop_down)
    TextView tvServiceDropDown;
    @BindView(R.id.ll_layout_nodata)
    LinearLayout rlLayoutNoDataRootLayout;
    @BindView(R.id.iv_bangledata)
    ImageView ivBangledata;
    @BindView(R.id.iv_certificaterequest)
    ImageView ivCertificaterequest;
    @BindView(R.id.iv_courseplayback)
    ImageView ivCourseplayback;
    @BindView(R.id.emuiCalendar)
    EmuiCalendar emuiCalendar;
    /**
     * The pull-to-refresh scroll view that holds the list. The skeleton covers it, and the
     * pull-down listener is set on it.
     */
    @BindView(R.id.pull_to_refresh_scroll_view)
    PullToRefreshLayoutScrollView prsvAtlas;
    @BindView(R.id.rl_service)
    LinearLayout rlService;

    /**
     * Filled and cleared in place, after which mAdapter is notified. Row clicks read entries from
     * it by position.
     */
    List<ServiceEntity.DataBean.ListBean> mList;
    RecycleAdapter mAdapter;
    ServicePresenter mPresenter;
    private boolean flag = false;
    private boolean loadMore;
    /**
     * pageNum and pageSize stay at 1 and 10 in this class, so every list request asks for the
     * first page of ten rows.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;
    private Integer accountId;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service, null);
    }


    @Override
    protected void initData() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added, with no zero padding. For example, month
        // index 2 gives the prefix year-3-, which is later joined with each day string from the
        // week reply.
        dateYear = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-";

        mList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mPresenter = new ServicePresenter(this, new ServiceModel());
        // The stored value is cast to Integer. -1 is used when no accountId is stored.
        accountId = (Integer) SharedPreferencesUtils.get(mContext, "accountId", -1);
        // Only pull-down is enabled, which matches the empty onPullUpToRefresh.
        prsvAtlas.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        emuiCalendar.toWeek();
        // This placeholder, with a 1000 ms shimmer, covers prsvAtlas until a week reply, or a week
        // error with a non-empty message, hides it.
        skeletonScreenService = Skeleton.bind(prsvAtlas)
                .load(R.layout.item_service_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();

        prsvAtlas.setFocusable(true);
        prsvAtlas.setFocusableInTouchMode(true);
        prsvAtlas.requestLayout();
        // The no-data layout starts visible until a reply with rows hides it.
        rlLayoutNoDataRootLayout.setVisibility(View.VISIBLE);
        mList = new ArrayList<>();

        mAdapter = new RecycleAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        // Runs after the adapter is attached, so the week reply can notify it.
        requestData();
    }

    /**
     * 根据日期获取当天课程
     */
    private void requestDataDay() {
        // Day requests are sent only when connected. Offline, the method only shows a toast, and
        // the list stays as it is, which after a date change means cleared.
        if (NetStatusUtils.isConnected(mContext)) {
            mPresenter.onCourseHourSignList(pageNum, pageSize, accountId, mDate);
        } else {
            ToastUtils.showShort(mContext, "网络错误,请检查网络后重试");
        }
    }

    /**
     * 获取本周课程、日历圆点数据
     */
    private void requestData() {
        // Unlike requestDataDay, this method does not check connectivity first.
        mPresenter.onDayAndCourse(pageNum, pageSize, accountId);
    }

    @Override
    protected void initPrepare() {
    }

    @Override
    protected void bindListener() {
        tvServiceDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When getState returns 100, the calendar switches to month view with the up
                // arrow; any other state goes back to week view with the drop-down arrow.
                if (emuiCalendar.getState() == 100) {
                    emuiCalendar.toMonth();
                    drawable = getResources().getDrawable(R.mipmap.top_jiantou);
                    /// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvServiceDropDown.setCompoundDrawables(null, null, drawable, null);
                } else {
                    emuiCalendar.toWeek();
                    drawable = getResources().getDrawable(R.mipmap.drop_down);
                    //这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvServiceDropDown.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });

        emuiCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarDateChanged(NDate date) {
                // mList is cleared and the adapter notified before the day request, so no old rows
                // stay over an empty list.
                if (date == null) return;
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                // The picked day's string is kept for pull-down refreshes and for reloads after a
                // status change. It also stops week replies from overwriting the day list.
                mDate = date.localDate.toString();
                requestDataDay();
            }

            @Override
            public void onCalendarStateChanged(boolean isWeek) {

            }
        });
        // mAdapter is created in initData, so this listener setup depends on initData having run
        // first.
        mAdapter.setOnBtnClickListener(new RecycleAdapter.OnBtnClickListener() {
            @Override
            public void onClick(int position) {
                // A click flagged by AppUtils.isFastClick is dropped, so a quick double tap sends
                // one status change.
                if (AppUtils.isFastClick()) {
                    return;
                }
                if (NetStatusUtils.isConnected(mContext)) {
                    ServiceEntity.DataBean.ListBean entity = mList.get(position);
                    // Status 1 is sent as 4 and status 4 as 1. Rows with any other status do
                    // nothing.
                    if (entity.getStatus() == 1) {
                        mPresenter.onCourseLeave(entity.getId(), 4);
                    } else if (entity.getStatus() == 4) {
                        mPresenter.onCourseLeave(entity.getId(), 1);
                    }
                } else {
                    ToastUtils.showShort(mContext, "网络错误,请检查网络");
                }
            }
        });
        prsvAtlas.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<LayoutScrollerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<LayoutScrollerView> refreshView) {
                // A pull reloads the week (calendar points and the end of the pull) and, once a
                // day is picked, that day's list, which the week reply then leaves alone.
                requestData();
                if (mDate != null) requestDataDay();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<LayoutScrollerView> refreshView) {
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static int CALENDAR_STATE = 1;

    SkeletonScreen skeletonScreenService;
    Drawable drawable;

    String mDate;
    String dateYear;

    @Override
    public void onDayAndCourseSeccuss(JSONObject data) {
        if (skeletonScreenService != null) skeletonScreenService.hide();
        prsvAtlas.onRefreshComplete();
        // The week reply carries both data.list and a separate day array of strings.
        ServiceEntity entity = JSON.toJavaObject(data, ServiceEntity.class);
        List<ServiceEntity.DataBean.ListBean> li = entity.getData().getList();
        List<String> day = JSONObject.parseArray(data.getJSONArray("day").toJSONString(), String.class);
//        实现点
        List<String> points = new ArrayList<>();
        for (int i = 0; i < day.size(); i++) {
            // Each day string is prefixed with dateYear. For example, a day of 7 in month index 2
            // becomes year-3-7 in the point list.
            points.add(dateYear + day.get(i));
        }
        // An empty day array leaves the calendar's earlier points unchanged.
        if (points.size() > 0 && emuiCalendar != null) {
            emuiCalendar.setPointList(points);
        }
        // A null list, or a picked day whose own list is shown, returns here; the refresh has
        // already ended above.
        if (li == null || mDate != null) return;

        // Rows replace the list contents; an empty list instead shows the no-data layout and hides
        // the recycler.
        if (li.size() > 0) {
            rlLayoutNoDataRootLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mList.clear();
            mList.addAll(li);
            mRecyclerView.setEnabled(true);
            mAdapter.notifyDataSetChanged();
        } else {
            rlLayoutNoDataRootLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        PullfreshIndicator.initIndicator(prsvAtlas, flag);
    }

    @Override
    public void onDayAndCourseError(String details) {
        // An empty message returns at once, so the skeleton stays up and the indicator is not
        // reset.
        if (TextUtils.isEmpty(details)) return;
        if (skeletonScreenService != null) skeletonScreenService.hide();
        ToastUtils.showShort(getContext(), details);
        PullfreshIndicator.initIndicator(prsvAtlas, flag);
    }

    @Override
    public void onCourseHourSignListSeccuss(JSONObject data) {
        // Same show-or-empty handling as the week reply, but without hiding the skeleton or ending
        // the refresh itself. A null list returns and keeps the list as the date change left it.
        ServiceEntity entity = JSON.toJavaObject(data, ServiceEntity.class);
        List<ServiceEntity.DataBean.ListBean> li = entity.getData().getList();
        if (li == null) return;
        if (li.size() > 0) {
            rlLayoutNoDataRootLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mList.clear();
            mList.addAll(li);
            mRecyclerView.setEnabled(true);
            mAdapter.notifyDataSetChanged();
        } else {
            rlLayoutNoDataRootLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        PullfreshIndicator.initIndicator(prsvAtlas, flag);
    }

    @Override
    public void onCourseHourSignListEttor(String str) {
        // Day errors only show a toast. The list stays cleared, and the no-data layout keeps its
        // last state.
        ToastUtils.showShort(mContext, str);
    }

    int tag = -1;

    @Override
    public void onCourseLeaveSeccuss(JSONObject data) {
        // Reloads the picked day with the current mDate so the changed status shows.
        requestDataDay();
    }

    @Override
    public void onCourseLeaveError(String str) {
        ToastUtils.showShort(mContext, str);
    }

    @Override
    protected void onInvisible() {

    }
}
