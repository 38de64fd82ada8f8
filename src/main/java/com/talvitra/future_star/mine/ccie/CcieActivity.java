/*
 * Hosts the certificate pages. initView sets up the title bar and builds three page fragments, and
 * initData wraps them in a pager adapter together with the tab titles and ties the tab strip to
 * the pager.
 */
package com.talvitra.future_star.mine.ccie;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvitra.future_star.R;
import com.talvitra.future_star.adapter.ActivityFragmentPagerAdapter;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.mine.ccie.fragment.CcieMedalFragment;
import com.talvitra.future_star.mine.ccie.fragment.CcieZOLFragment;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.ArrayList;

/**
 * 我的证书（我的页面的证书一栏打开）：等级证书（按教练员/裁判员/运动员/评估员分页）、培训证书、评测证书三个标签页。
 */
public class CcieActivity extends BaseViewActivity {
    TopTitleBar toolbar;
    TabLayout tabLayout;
    ViewPager vpCcie;

    /**
     * 与 mFragments 顺序一致
     */
    private String[] mStrings = {"等级证书", "培训证书", "评测证书"};
    /**
     * Filled in initView and read in initData, so initView has to run first.
     */
    private ArrayList<Fragment> mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ccie;
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tab_layout);
        vpCcie = findViewById(R.id.vp_ccie);
        toolbar.setTitle("我的证书");
        toolbar.setIsShowBac(true);
        mFragments = new ArrayList<>();
        mFragments.add(new CcieMedalFragment());
        mFragments.add(new TrainFragment());
        mFragments.add(new CcieZOLFragment());
    }

    @Override
    protected void initData() {
        ActivityFragmentPagerAdapter mAdapter = new ActivityFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mStrings);
        // A limit of 3 with three pages keeps every page's fragment alive while switching tabs
        // instead of recreating them.
        vpCcie.setOffscreenPageLimit(mStrings.length);
        vpCcie.setAdapter(mAdapter);
        // Tabs are created from the adapter's page titles, replacing any tabs already in the
        // layout.
        tabLayout.setupWithViewPager(vpCcie);
    }

    @Override
    protected void bindListener() {
    }
}
