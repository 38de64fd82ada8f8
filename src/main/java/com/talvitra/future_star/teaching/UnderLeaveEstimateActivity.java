/*
 * Shows two pages of UnderLeaveEstimateFragment in a pager, one per entry of mStrings, each given
 * its type and the course plan id from the launching intent. Tapping a tab scrolls the pager,
 * swiping moves the tab indicator, and the back container closes the screen.
 */
package com.talvitra.future_star.teaching;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class UnderLeaveEstimateActivity extends BaseViewActivity {

    @BindView(R.id.iv_back_arraw)
    ImageView ivBackArraw;
    @BindView(R.id.ll_back_arraw)
    RelativeLayout llBackArraw;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.rl_teaching)
    RelativeLayout rlTeaching;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * It is -1 when the intent has no "coursePlanId" extra, and it is passed to both pages
     * unchanged.
     */
    int coursePlanId;    //课程id
    ArrayList<Fragment> mFragments;
    /**
     * Its length sets the page count: index 0 becomes type 1 and index 1 becomes type 2.
     */
    String[] mStrings = {"未完成", "已完成"};

    @Override
    protected void initView() {
        coursePlanId = getIntent().getIntExtra("coursePlanId", -1);
        mFragments = new ArrayList<>();
        // Each fragment gets its own Bundle, so the type values stay distinct.
        for (int i = 0; i < mStrings.length; i++) {
            UnderLeaveEstimateFragment leaveEstimateFragment = new UnderLeaveEstimateFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i + 1);
            bundle.putInt("coursePlanId", coursePlanId);
            leaveEstimateFragment.setArguments(bundle);
            mFragments.add(leaveEstimateFragment);
        }
        viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

        });
        // The limit equals the page count, so both pages stay loaded.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Paired with the tab listener below, this keeps tabs and pages in sync in both
        // directions.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab strip's selected position is used as the page index, so tab order must
                // match the order of mFragments.
                viewpager.setCurrentItem(tabLayout.getSelectedTabPosition(), true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void bindListener() {
        llBackArraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_under_leave_estimate;
    }

    @Override
    protected void initData() {

    }
}
