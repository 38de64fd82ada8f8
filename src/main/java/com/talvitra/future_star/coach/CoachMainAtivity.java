/*
 * Builds the coach home screen: a FragmentTabHost with two tabs, each described by a CoachTab
 * holding an icon, a title string resource and a fragment class. The title bar follows the
 * selected tab: the course tab shows the calendar month held in mDate, and other tabs show their
 * own name. setDtae keeps mDate current and changes the title only while the course tab, index 0,
 * is showing.
 */
package com.talvitra.future_star.coach;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coach.fragment.ClientFragment;
import com.talvitra.future_star.coach.fragment.CourseFragment;
import com.talvitra.future_star.coach.view.CoachTab;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.view.FragmentTabHost;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 教练员主页：底部两个 Tab，课程（CourseFragment，教练员的课程日历）和客户（ClientFragment）。
 * 课程页的标题是日历当前的年月，由 CourseFragment 通过 setDtae 设置。
 */
public class CoachMainAtivity extends BaseViewActivity {
    TopTitleBar mTitleBar;
    private FragmentTabHost mTabHost;
    private LayoutInflater mInflater;
    private List<CoachTab> mTabs = new ArrayList<>();
    /**
     * 课程日历当前的年月，如 2024年03月
     */
    private String mDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coach_main;
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.topbar);
        mTabHost = findViewById(android.R.id.tabhost);
        mTitleBar.setIsShowBac(true);
    }

    @Override
    protected void initData() {
        mTabs.add(new CoachTab(R.drawable.select_course, R.string.coach_course, CourseFragment.class));
        mTabs.add(new CoachTab(R.drawable.selector_client, R.string.coach_client, ClientFragment.class));

        mInflater = LayoutInflater.from(this);
        // The host must be set up with the fragment manager and container before any tab is added.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.coach_frame);
        for (CoachTab tab : mTabs) {
            // The tab id is the title text, and onTabChanged compares against it.
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(getString(tab.getTitle()));
            tabSpec.setIndicator(buildIndicator(tab));
            mTabHost.addTab(tabSpec, tab.getFragment(), null);
        }
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        // The listener is attached after this line, so it is not called for the initial tab; the
        // first course title comes from setDtae.
        mTabHost.setCurrentTab(0);
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // 课程页显示日历年月，其它页显示 Tab 名
                if (tabId.equals(getString(R.string.coach_course))) {
                    mTitleBar.setTitle(mDate);
                } else {
                    mTitleBar.setTitle(tabId);
                }
            }
        });
    }

    private View buildIndicator(CoachTab tab) {
        // The indicator is inflated without a parent; the tab widget lays it out once it is set as
        // the indicator.
        View view = mInflater.inflate(R.layout.tab_indicator, null);
        ImageView icon = view.findViewById(R.id.icon_tab);
        TextView text = view.findViewById(R.id.txt_indicator);
        icon.setBackgroundResource(tab.getIcon());
        text.setText(tab.getTitle());
        return view;
    }

    /**
     * 课程日历的年月变化时由 CourseFragment 调用
     */
    public void setDtae(String date) {
        mDate = date;
        // While another tab is showing, only mDate is updated, and switching back to the course
        // tab displays it.
        if (mTabHost.getCurrentTab() == 0) {
            mTitleBar.setTitle(date);
        }
    }

    @Override
    protected void bindListener() {
    }
}
