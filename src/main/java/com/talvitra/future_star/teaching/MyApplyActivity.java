/*
 * Hosts three list fragments in a swipeable ViewPager, with a TabLayout across the top and a back
 * area that closes the screen. initView builds the tab headings and the fragment list. initData
 * then hands the fragments and mStrings to a pager adapter, keeps every page alive offscreen and
 * links the tabs to the pager. No other code runs on page changes.
 */
package com.talvitra.future_star.teaching;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.adapter.ActivityFragmentPagerAdapter;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MyApplyActivity extends BaseViewActivity {
    @BindView(R.id.ll_back_arraw)
    RelativeLayout llBackArraw;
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

    /**
     * Holds the three pages in tab order. It is null until initView fills it, and initData passes
     * it to the adapter, so initData depends on initView having run first.
     */
    private ArrayList<Fragment> mFragments;

    /**
     * One label per page. Its length also sets how many tabs initTabColumn adds and the pager's
     * offscreen page limit, so it must stay the same size as mFragments.
     */
    private String[] mStrings = {"培训","评测","课程"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_apply;
    }

    @Override
    protected void initView() {
        initTabColumn();
        initFragment();
    }

    private void initTabColumn() {
        for (int i = 0; i < mStrings.length; i++) {
            // These placeholder labels do not last: setupWithViewPager in initData removes all
            // tabs and rebuilds them from the pager adapter.
            tabLayout.addTab(tabLayout.newTab().setText("TAB" + i));
        }
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.clear();//清空
        mFragments.add(new MyApplyTrainingFragment());
        mFragments.add(new MyApplyEvaluatingFragment());
        mFragments.add(new MyApplyCourseFragment());
    }

    @Override
    protected void initData() {
        // The offscreen limit on the next line equals the page count (3), so no fragment is
        // destroyed while the user swipes between tabs.
        ActivityFragmentPagerAdapter mAdapter = new ActivityFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mStrings);
        //viewpager加载adapter
        vpApply.setOffscreenPageLimit(mStrings.length);
        vpApply.setAdapter(mAdapter);
        //给TabLayout设置关联ViewPager
        tabLayout.setupWithViewPager(vpApply);
        // Every callback in this listener is empty, so page changes do nothing beyond the tab sync
        // set up above.
        vpApply.addOnPageChangeListener(pageListener);
        vpApply.setCurrentItem(0);
    }

    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        public void onPageSelected(int arg0) {
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageScrollStateChanged(int arg0) {

        }
    };

    @Override
    protected void bindListener() {
        // 设置返回键监听
        if (llBackArraw != null) {
            // Tapping the back area finishes the activity and returns to the screen below it on
            // the back stack.
            llBackArraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplyActivity.this.finish();
                }
            });
        }
    }
}
