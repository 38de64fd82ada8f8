/*
 * Hosts two course-list tabs, unfinished and finished, each shown as a MyCoursesFragment page in a
 * ViewPager. initData builds one fragment per entry in mStrings and tells each one which list to
 * load through its "type" argument. It also keeps the TabLayout and the pager in step in both
 * directions. Tapping the back area closes the activity.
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

public class MyCoursesActivity extends BaseViewActivity {

    @BindView(R.id.iv_back_arraw)
    ImageView ivBackArraw;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.rl_teaching)
    RelativeLayout rlTeaching;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_apply)
    ViewPager vpApply;
    @BindView(R.id.ll_back_arraw)
    RelativeLayout llBackArraw;
    /**
     * Only the length of this array is used here: it sets how many fragments are built, and the
     * fragment at position i gets type i + 1.
     */
    private String[] mStrings = {"未完成", "已完成"};
    private ArrayList<Fragment> mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_courses;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        vpApply.clearDisappearingChildren();
        mFragments = new ArrayList<>();
        for (int i = 0; i < mStrings.length; i++) {
            MyCoursesFragment myTrainingFragment = new MyCoursesFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i + 1);//1 -->未完成，2-->已完成
            myTrainingFragment.setArguments(bundle);
            mFragments.add(myTrainingFragment);
        }
        // getItem returns the instances built above instead of creating new ones, so each page
        // keeps the type argument it was given.
        vpApply.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // Setting the limit to the page count keeps both pages within the pager's offscreen range
        // while the user switches between them.
        vpApply.setOffscreenPageLimit(mFragments.size());//缓存数量
        // Swiping the pager moves the tab indicator. The tab listener below handles the other
        // direction by smoothly scrolling to the page of the selected tab.
        vpApply.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpApply.setCurrentItem(tabLayout.getSelectedTabPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //ViewPager监听
        vpApply.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
    }

    @Override
    protected void bindListener() {
        llBackArraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this activity; the fragments are destroyed along with it.
                finish();
            }
        });
    }
}
