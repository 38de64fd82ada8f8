/*
 * Shows a coach's course list for one chosen day below a calendar that switches between week and
 * month views. initData turns the current time into mDate (yyyy-MM-dd) and mYearMonth (yyyy-MM),
 * builds the presenter and adapter, shows a skeleton and sends the first request. bindListener
 * then wires the calendar, row clicks and pull-to-refresh, all of which send new requests. Results
 * come back through the CoachListContract.View callbacks, which refill the shared mList and switch
 * between the list and the no-data layout. bindListener uses mAdapter, so initData must run before
 * it.
 */
package com.talvitra.future_star.coach.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coach.CoachMainAtivity;
import com.talvitra.future_star.coach.activity.CoachDetailActivity;
import com.talvitra.future_star.coach.adapter.CourseListAdapter;
import com.talvitra.future_star.coach.bean.CoachListEntity;
import com.talvitra.future_star.coach.http.CoachListContract;
import com.talvitra.future_star.coach.http.CoachListModel;
import com.talvitra.future_star.coach.http.CoachListPresenter;
import com.talvitra.future_star.coorlib.necer.calendar.EmuiCalendarGlide;
import com.talvitra.future_star.coorlib.necer.entity.NDate;
import com.talvitra.future_star.coorlib.necer.listener.OnCalendarChangedGildeListener;
import com.talvitra.future_star.coorlib.pulltorefresh.LayoutScrollerView;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshLayoutScrollView;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragment;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.service.MeasureRecycle;
import com.talvitra.future_star.utils.LogUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class CourseFragment extends BaseLazyFragment implements CoachListContract.View {

    /**
     * Shown when a response brings an empty list, and visible from initData until the first rows
     * arrive; its visibility is always the opposite of mRecyclerView's.
     */
    @BindView(R.id.ll_layout_nodata)
    LinearLayout rlLayoutNoDataRootLayout;

    @BindView(R.id.pullTo_refreshServer)
    MeasureRecycle mRecyclerView;

    /**
     * The calendar's date changes drive requestData, and the drop-down text switches its view
     * mode.
     */
    @BindView(R.id.emuiCalendar)
    EmuiCalendarGlide emuiCalendar;
    @BindView(R.id.tv_service_drop_down)
    TextView tvServiceDropDown;
    @BindView(R.id.rl_service_more)
    RelativeLayout rlServiceMore;
    @BindView(R.id.rl_service)
    LinearLayout rlService;


    TextView mTextView;
    Drawable drawable;
    CourseListAdapter mAdapter;
    /**
     * The backing list the adapter was built with; it is cleared and refilled in place so the
     * adapter keeps the same reference, and row clicks index into it by position.
     */
    List<CoachListEntity> mList;

    //请求
    private boolean flag = false;
    /**
     * No shown code changes pageNum or pageSize, so every request asks for page 1 with 10 rows.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 10;
    /**
     * Read from SharedPreferences in initData, -1 when no id is stored.
     */
    private Integer accountId;//登陆id

    int tag = -1;
    private CoachListPresenter mPresenter;
    public static int CALENDAR_STATE =1;
    private View headLayout;
    private boolean loadMore;
    SkeletonScreen skeletonScreenService;
    @BindView(R.id.pull_to_refresh_scroll_view)
    PullToRefreshLayoutScrollView prsvAtlas;
    /**
     * mDate holds the selected day as yyyy-MM-dd, and mYearMonth holds its first seven characters,
     * yyyy-MM.
     */
    String mDate,mYearMonth;
    String dateYear;
    /**
     * Last flag reported by the calendar listener; when false, onCouresListSuccess updates only
     * the calendar points.
     */
    boolean isSlide = true;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course, null);
        return view;
    }

    @Override
    protected void initData() {
        // One Date is captured so that all three formats describe the same instant.
        Date date=new Date();
        System.out.println(date);
        SimpleDateFormat dateFormat1=new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateFormat2=new SimpleDateFormat("yyyy-MM");
        mDate = dateFormat1.format(date);
        mYearMonth = dateFormat2.format(date);
        LogUtils.e("年月日"+mYearMonth);
        // The yyyy年MM月 title keeps a two-digit month, the same form the slide listener builds by
        // hand.
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy年MM月");
        String dartes=dateFormat.format(date);
        ((CoachMainAtivity)getActivity()).setDtae(dartes);

        mList = new ArrayList<>();
        emuiCalendar.setActivated(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        mPresenter = new CoachListPresenter(this, new CoachListModel());
        accountId = (Integer) SharedPreferencesUtils.get(mContext, "accountId", Integer.valueOf(-1));

        // Only pull-down is enabled, which matches the empty onPullUpToRefresh.
        prsvAtlas.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        emuiCalendar.toWeek();
        // The placeholder covers the scroll view until a success, or an error with a non-empty
        // message, hides it.
        skeletonScreenService = Skeleton.bind(prsvAtlas)
                .load(R.layout.item_service_skeleton)
                .duration(1000)//动画切换的时间
                .color(R.color.shimmer_color)//动画切换的颜色
                .angle(0)
                .show();

        prsvAtlas.setFocusable(true);
        prsvAtlas.setFocusableInTouchMode(true);
        prsvAtlas.requestLayout();

        rlLayoutNoDataRootLayout.setVisibility(View.VISIBLE);
        mList = new ArrayList<>();
        mAdapter = new CourseListAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        // First load, for today's day and month.
        requestData();
    }

    @Override
    protected void bindListener() {
        tvServiceDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When getState() returns 100 the calendar expands to month view with the
                // top_jiantou arrow, otherwise it returns to week view with drop_down. setBounds
                // is needed because setCompoundDrawables draws nothing without bounds.
                if (emuiCalendar.getState() == 100) {
                    emuiCalendar.toMonth();
                    drawable = getResources().getDrawable(R.mipmap.top_jiantou);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvServiceDropDown.setCompoundDrawables(null, null, drawable, null);//画在右边
                } else {
                    emuiCalendar.toWeek();
                    drawable = getResources().getDrawable(R.mipmap.drop_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvServiceDropDown.setCompoundDrawables(null, null, drawable, null);//画在右边
                }
            }
        });
        emuiCalendar.setOnCalendarChangedListener(new OnCalendarChangedGildeListener() {
            @Override
            public void onCalendarDateChanged(NDate nDate, boolean isSlide) {
                // The flag is stored before the null check, so it updates even when no date comes
                // with the event.
                CourseFragment.this.isSlide = isSlide;
                if (nDate == null) {
                    return;
                }
                // The old day's entries are cleared before the request is sent, and the adapter is
                // notified. Clicks made before the response arrive see an empty mList and get
                // the "preparing" toast.
                if (mList !=null && mList.size() >0){
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                mDate = nDate.localDate.toString();
                // With mDate as yyyy-MM-dd, substring(0, 7) keeps the yyyy-MM part sent as the
                // month.
                mYearMonth = mDate.substring(0, 7);
                LogUtils.e("日期格式(22222)" + mDate);
                requestData();
            }

            @Override
            public void onCalendarStateChanged(boolean isMonthSate) {
            }

        });

        emuiCalendar.setSlideListener(new EmuiCalendarGlide.onSlideListener() {
            @Override
            public void emuiCalendar(LocalDate localDate) {
                // Pads months below 10 with a zero, so month 3 gives "03" and the title keeps the
                // yyyy年MM月 form set in initData.
                if (localDate.getMonthOfYear()<10) {
                    //月份是个位数
                    ((CoachMainAtivity) getActivity()).setDtae(localDate.getYear() + "年" + "0" + localDate.getMonthOfYear() + "月");
                }else {
                    ((CoachMainAtivity) getActivity()).setDtae(localDate.getYear() + "年" + localDate.getMonthOfYear() + "月");
                }
            }
        });

        mAdapter.setOnBtnClickListener(new CourseListAdapter.OnBtnClickListener() {
            @Override
            public void onClick(int position) {
                // Repeated fast taps are dropped before anything else is checked.
                if (AppUtils.isFastClick())
                    return;
                if (NetStatusUtils.isConnected(mContext)) {
                    if (mList != null && mList.size() > 0) {
                                    Intent intent = new Intent(getContext(), CoachDetailActivity.class);
                                   // Passes the tapped entity's id to the detail screen under the
                                   // "id" extra.
                                   intent.putExtra("id",mList.get(position).getId());
                                    startActivity(intent);

                    } else {
                        ToastUtils.showShort(mContext, "正在准备课程");
                    }
                } else {
                    ToastUtils.showShort(mContext, "网络错误,请检查网络");

                }

            }
        });
        prsvAtlas.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<LayoutScrollerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<LayoutScrollerView> refreshView) {
                // Pull-down reloads the same month and day, without clearing mList first.
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<LayoutScrollerView> refreshView) {

            }
        });
    }

    /**
     * 请求日历点击指定某一天的课程列表
     */
    private void requestDataDay() {
        // Asks for the list of one day only; the result arrives in onMonthDaySuccess or
        // onMonthDayError, which do not touch the skeleton or the calendar points.
        if (NetStatusUtils.isConnected(mContext)) {
            LogUtils.e("日期"+mDate);
            mPresenter.onMonthDay(pageNum,pageSize,accountId,mDate);
        } else {
            ToastUtils.showShort(mContext, "网络错误,请检查网络后重试");
        }

    }

    /**
     * 请求列表数据的方法
     */
    private void requestData() {
        // One call carries both the month and the day, so its response holds both the marked days
        // of the month (yearMonthDay) and the day's course list (data.list).
        mPresenter.onGetDayAndCourse(pageNum,pageSize,accountId, mYearMonth,mDate);
    }

    @Override
    public void onCouresListSuccess(JSONObject response) {
        if (skeletonScreenService != null) {
            skeletonScreenService.hide();
        }
        prsvAtlas.onRefreshComplete();
        LogUtils.d("教练员课程列表"+response);
        List<String> days = JSONObject.parseArray(response.getJSONArray("yearMonthDay").toJSONString(), String.class);
        List<CoachListEntity> datas = JSONObject.parseArray(response.getJSONObject("data").getJSONArray("list").toJSONString(), CoachListEntity.class);

        // Points are replaced only when the array is non-empty, so an empty array keeps the
        // earlier points.
        if (days != null && days.size() > 0) {
            if (emuiCalendar != null) {
                emuiCalendar.setPointList(days);
            }
        }
        // When isSlide is false, the list data is ignored and only the calendar points are
        // applied. The refresh has already ended above on every path.
        if (isSlide){
            // If datas is null, the method returns early.
            if (datas == null) {
                return;
            }
            // In the empty branch mList keeps its old rows but is hidden; after a date change it
            // was already cleared by the calendar listener.
            if (datas.size() > 0) {
                rlLayoutNoDataRootLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mList.clear();
                mList.addAll(datas);
                mRecyclerView.setEnabled(true);
                mAdapter.notifyDataSetChanged();
            }else {
                rlLayoutNoDataRootLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
            // This sets the pull-to-refresh labels after the list has been updated.
            PullfreshIndicator.initIndicator(prsvAtlas, flag);

        }
    }

    @Override
    public void onCouresListError(String msg) {
        // An empty message returns at once, leaving the skeleton, the toast and the indicator
        // untouched.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (skeletonScreenService != null) {
            skeletonScreenService.hide();
        }
        ToastUtils.showShort(getContext(), msg);
        PullfreshIndicator.initIndicator(prsvAtlas, flag);
    }

    @Override
    public void onMonthDaySuccess(JSONObject object) {
        // Parses data.list the same way as onCouresListSuccess, but ignores isSlide and leaves the
        // skeleton, the refresh state and the calendar points alone.
        List<CoachListEntity> list = JSONObject.parseArray(object.getJSONObject("data").getJSONArray("list").toJSONString(), CoachListEntity.class);
        if (list == null){
            return;
        }
        if (list == null){
            return;
        }
        if (list.size() > 0){
            rlLayoutNoDataRootLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mList.clear();
            mList.addAll(list);
            mRecyclerView.setEnabled(true);
            mAdapter.notifyDataSetChanged();
        }else {
            // rlLayoutNoDataRootLayout is null once unbind has cleared the views; the early return
            // avoids touching it then.
            if (rlLayoutNoDataRootLayout == null){
                return;
            }
            rlLayoutNoDataRootLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        PullfreshIndicator.initIndicator(prsvAtlas, flag);
    }

    @Override
    public void onMonthDayError(String msg){
        // Unlike onCouresListError, this shows the message even when it is empty and does not
        // reset the indicator.
        ToastUtils.showShort(mContext, msg);
    }

    @Override
    protected void initPrepare() {

    }

    @Override
    protected void onInvisible() {

    }
}
