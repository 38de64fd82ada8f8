/*
 * Shows a two-page ViewPager with tabs, filling both pages and their titles once the view is
 * ready, plus a city label that starts as 全国. Tapping the location row opens
 * ChooseCityActivityActivity with request code 3. onActivityResult uses that same code to pick up
 * the chosen city and show it. The page list and mTitles must stay in the same order, because the
 * adapter looks both up by the same position.
 */
package com.talvitra.future_star.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.teaching.ChooseCityActivityActivity;
import com.talvitra.future_star.teaching.Teachragment;
import com.talvitra.future_star.teaching.train.ProfilerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学：课程（Teachragment）和评测（ProfilerFragment）两个 Tab，顶部可选城市。
 * 选城市页把所选城市以 City 事件发出，两个列表据此刷新；这里只更新城市名。
 */
public class TeachingFragment extends BaseLazyFragmentPlus {
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.vp_teaching)
    ViewPager vpTeaching;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.ll_location)
    LinearLayout lLocation;

    /**
     * Holds exactly the two page fragments after initView. Their order decides which tab shows
     * which page.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Indexed by pager position in getPageTitle. It must have at least as many entries as
     * mFragments, or a tab title lookup throws ArrayIndexOutOfBoundsException.
     */
    private final String[] mTitles = {"课程", "评测"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teaching;
    }

    @Override
    protected void initView(View view) {
        tvLocation.setText("全国");
        // Clearing first keeps the list at two entries even if initView runs again on the same
        // instance.
        mFragments.clear();
        mFragments.add(new Teachragment());
        mFragments.add(new ProfilerFragment());
        // With FragmentPagerAdapter, the child fragment manager reuses a fragment it already holds
        // for a position and calls getItem only when it has none.
        vpTeaching.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // This runs after setAdapter so the tabs are built from the adapter's page count and
        // getPageTitle. For example, position 1 gives 评测.
        tabLayout.setupWithViewPager(vpTeaching);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bindListener() {
        lLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3 must match the check in onActivityResult, or the chosen city is
                // never shown.
                startActivityForResult(new Intent(mContext, ChooseCityActivityActivity.class), 3);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any return that carries an Intent with a non-empty "location"
        // updates the label, and a null or empty value keeps the previous text.
        if (requestCode == 3 && data != null) {
            String cityName = data.getStringExtra("location");
            if (!TextUtils.isEmpty(cityName)) {
                tvLocation.setText(cityName);
            }
        }
    }
}
