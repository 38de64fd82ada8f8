/*
 * Screen with a title bar and a two-tab FragmentTabHost that swaps a client fragment and a course
 * fragment in the sell_frame container. initView binds the views, and initData builds the tabs and
 * the tab-change listener. bindListener makes the title bar's right image open
 * InfoEnteringActivity. initData and bindListener both use the views that initView binds, so they
 * must run after it.
 */
package com.talvitra.future_star.sell;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coach.activity.InfoEnteringActivity;
import com.talvitra.future_star.coach.view.CoachTab;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.sell.fragment.SellClientFragment;
import com.talvitra.future_star.sell.fragment.SellCourseFragment;
import com.talvitra.future_star.view.FragmentTabHost;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

public class SellActivity extends BaseViewActivity {
    TopTitleBar mTitleBar;
    private FragmentTabHost mTabHost;
    private LayoutInflater mInflater;
    private List<CoachTab> mTabs = new ArrayList<>();
    private FrameLayout mFrameLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell;
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.topbar);
        mFrameLayout = findViewById(R.id.sell_frame);
        mTabHost = findViewById(android.R.id.tabhost);
        mTitleBar.setTitle("客户");
        mTitleBar.setRightImage(R.mipmap.save_info);
        mTitleBar.setIsShowBac(true);
    }

    @Override
    protected void initData() {
        CoachTab coachTab = new CoachTab(R.drawable.select_course, R.string.coach_client, SellClientFragment.class);
        CoachTab coachTa1 = new CoachTab(R.drawable.selector_client, R.string.coach_course, SellCourseFragment.class);
        mTabs.add(coachTab);
        mTabs.add(coachTa1);

        mInflater = LayoutInflater.from(this);
        // setup must come before addTab, so the host knows the fragment manager and the container
        // id for the fragments it swaps.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.sell_frame);


        for (CoachTab title : mTabs) {
            // The tab id is the resolved title text, which the change listener shows as the title
            // and compares against 课程.
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(getString(title.getTitle()));
            tabSpec.setIndicator(buildIndicator(title));
            mTabHost.addTab(tabSpec, title.getFragment(), null);

        }
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        mTabHost.setCurrentTab(0);
        // Registered after setCurrentTab(0), so the first tab keeps the title set in initView
        // until the user switches tabs.
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                mTitleBar.setTitle(tabId);
                // The right image is hidden only on the tab titled 课程, so the image that opens
                // InfoEnteringActivity stays visible on the other tab.
                if (tabId.equals("课程")) {
                    mTitleBar.setRightShow(false);
                } else {
                    mTitleBar.setRightShow(true);
                }
            }
        });
    }

    private View buildIndicator(CoachTab title) {
        View view = mInflater.inflate(R.layout.tab_indicator, null);
        ImageView icon = view.findViewById(R.id.icon_tab);
        TextView text = view.findViewById(R.id.txt_indicator);
        icon.setBackgroundResource(title.getIcon());
        text.setText(title.getTitle());
        return view;
    }

    @Override
    protected void bindListener() {
        mTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SellActivity.this, InfoEnteringActivity.class);
                startActivity(intent);
            }
        });
    }
}
