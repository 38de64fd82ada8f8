/*
 * Shows a five-page order list in a ViewPager kept in step with a TabLayout, with a year selector
 * in the title bar. initView sets the title, takes the current year and the starting page from the
 * Intent, and builds the year picker. initData then creates one OrderFragment per page, passes
 * each an orderId code and the year, and links the pager and tabs both ways. Picking a year in the
 * dialog updates the title text and posts a FirstEvent with that year on the default EventBus.
 * initData reads mYear, so it depends on initView having run first.
 */
package com.talvitra.future_star.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CustomYearDatePicker;
import com.talvitra.future_star.coorlib.utils.DateUtils;
import com.talvitra.future_star.entity.FirstEvent;
import com.talvitra.future_star.utils.LogUtils;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单
 */
public class OrderActivity extends BaseViewActivity {

    @BindView(R.id.iv_back_arraw)
    ImageView ivBackArraw;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.topBar_activity_allMember)
    RelativeLayout topBarActivityAllMember;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Only the array's length is used here, and it fixes the number of pages at five.
     */
    private String[] mStrings = {"全部", "已支付", "待支付", "已取消", "退款"};
    /**
     * One fragment per page, in pager order; the adapter hands these same instances back.
     */
    private ArrayList<Fragment> mFragments;
    private CustomYearDatePicker customDatePicker;
    /**
     * Initial and lowest value of the picker: the current time plus three hours, formatted
     * yyyy-MM-dd HH:mm.
     */
    String now;
    /**
     * The chosen year, as the four-character string shown in tvAdd.
     */
    String mYear;
    /**
     * Page to open first; 0 unless the Intent carries another value.
     */
    int fragmentid = 0;

    @Override
    protected void initView() {
        tvClubName.setText("我的订单");
        mYear = DateUtils.getYear();
        tvAdd.setText(mYear);
        // A missing extra and an explicit -1 both fall back to the first page. Any other value is
        // passed to setCurrentItem as it is, and ViewPager clamps it into the range 0 to 4.
        if (getIntent().getIntExtra("fragmentid", -1) == -1) {
            fragmentid = 0;
        } else {
            fragmentid = getIntent().getIntExtra("fragmentid", -1);
        }
        initYear();
    }

    @Override
    protected void initData() {
        mFragments = new ArrayList<>();

        // Page codes: position 0 gets orderId -1, 1 gets 2, 2 gets 1, 3 gets 0 and 4 gets 5. The
        // year argument is fixed when each fragment is created, and a later pick is not written
        // back into these arguments.
        for (int i = 0; i < mStrings.length; i++) {
            Bundle bundle = new Bundle();
            if (i == 0) {
                bundle.putInt("orderId", -1);
            } else if (i == 1) {
                bundle.putInt("orderId", 2);
            } else if (i == 2) {
                bundle.putInt("orderId", 1);
            } else if (i == 3) {
                bundle.putInt("orderId", 0);
            } else if (i == 4) {
                bundle.putInt("orderId", 5);
            }
            bundle.putString("mYear", mYear);
            OrderFragment fragment = OrderFragment.newInstance();
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        // getItem returns the prebuilt instances rather than new ones, so each page carries the
        // arguments set above.
        vpOrder.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // A limit equal to the page count keeps all five pages alive while swiping, so none is
        // torn down and rebuilt.
        vpOrder.setOffscreenPageLimit(mFragments.size());

        // Swipes move the tab indicator; the tab listener below does the reverse, so the link
        // works both ways.
        vpOrder.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpOrder.setCurrentItem(tabLayout.getSelectedTabPosition(), true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        // Jumps to the requested page without animation, after the adapter is set, because the
        // pager can only move to pages its adapter provides.
        vpOrder.setCurrentItem(fragmentid, false);
    }

    @Override
    protected void bindListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens with now as its selected value.
                customDatePicker.show(now);
            }
        });
    }

    /**
     * 时间
     */

    private void initYear() {
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.HOUR is the 12-hour field, but the default lenient Calendar carries any
        // overflow into the day and AM/PM. For example, 10:30 PM plus three becomes 1:30 AM the
        // next day.
        calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) + 3);

        now = format.format(calendar.getTime());
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date());
        // The picker's upper bound is the current moment two years ahead: a start in year Y gives
        // an end in year Y+2.
        calendar1.set(Calendar.YEAR, calendar1.get(Calendar.YEAR) + 2);

        String end = format.format(calendar1.getTime());

        customDatePicker = new CustomYearDatePicker(context, new CustomYearDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Takes the first four characters as the year, which relies on the picked time
                // beginning with a four-digit year.
                tvAdd.setText(time.substring(0, 4));
                mYear = time.substring(0, 4);
                LogUtils.e("订单日期"+mYear);
               // The title text and mYear are already updated when subscribers on the default
               // EventBus receive the new year.
               EventBus.getDefault().post(new FirstEvent(mYear));

            }
        }, now, end);
        // 不显示时和分
        customDatePicker.showSpecificTime(false);
        // 允许循环滚动
        customDatePicker.setIsLoop(true);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstEvent event) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }
}
