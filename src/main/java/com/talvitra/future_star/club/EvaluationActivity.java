/*
 * Hosts two evaluation tabs in a ViewPager linked to a TabLayout. initData copies the three launch
 * extras into one Bundle, gives it to both fragments, and builds the pager adapter over
 * mFragments, whose order matches mTitles. Tapping the back arrow finishes the screen.
 */
package com.talvitra.future_star.club;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.teaching.train.ProfilerDetailsFragment;
import com.talvitra.future_star.teaching.train.ProfilerScoreFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 评测详情：两个 Tab，评测介绍（ProfilerDetailsFragment，含报名）和成绩公示（ProfilerScoreFragment）。
 * 启动参数：price、evaluatingId、publicity（由 ProfilerFragment 传入），原样交给两个 Tab。
 */
public class EvaluationActivity extends BaseViewActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_teaching)
    ViewPager vpTeaching;
    @BindView(R.id.ll_back_arraw)
    RelativeLayout llBackArraw;

    /**
     * Order matters: index 0 pairs with the first title and index 1 with the second.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"评测介绍", "成绩公示"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_evaluation;
    }

    @Override
    protected void initView() {
        // 没有可分享的内容
        ivShare.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        Bundle bundle = new Bundle();
        // When an extra is absent the defaults are price 0, evaluatingId -1 and publicity 0.
        bundle.putDouble("price", getIntent().getDoubleExtra("price", 0));
        bundle.putInt("evaluatingId", getIntent().getIntExtra("evaluatingId", -1));
        bundle.putInt("publicity", getIntent().getIntExtra("publicity", 0));

        ProfilerDetailsFragment detailsFragment = new ProfilerDetailsFragment();
        // Both fragments receive the same Bundle instance, so they read identical values.
        detailsFragment.setArguments(bundle);
        ProfilerScoreFragment scoreFragment = new ProfilerScoreFragment();
        scoreFragment.setArguments(bundle);
        mFragments.add(detailsFragment);
        mFragments.add(scoreFragment);

        vpTeaching.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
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
        // A limit equal to the page count, here 2, keeps both fragments alive when tabs are
        // switched instead of recreating them.
        vpTeaching.setOffscreenPageLimit(mFragments.size());
        // Tab labels come from getPageTitle, so the adapter must be set before this call.
        tabLayout.setupWithViewPager(vpTeaching);
    }

    @Override
    protected void bindListener() {
        llBackArraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
