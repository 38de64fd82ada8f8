/*
 * Club media screen with a header showing the club's name and circular icon, above two swipeable
 * pages: videos first, pictures second. initView reads the name, the icon and both media lists
 * from the launching intent. initData builds the two fragments, installs a pager adapter over
 * them, and keeps the TabLayout and ViewPager selections in step in both directions. bindListener
 * makes the back area finish the activity. The fragments read their lists from this activity's
 * intent, so whoever launches this screen must supply "pictureList" and "clubInfoAccessories" in
 * it.
 */
package com.talvitra.future_star.club;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClubVideoPhotoActivity extends BaseViewActivity {

    @BindView(R.id.iv_back_arraw)
    ImageView ivBackClub;
    @BindView(R.id.tab_layout_club)
    TabLayout tabLayout;
    @BindView(R.id.rl_club_video_photo)
    RelativeLayout rlClubVideoPhoto;
    @BindView(R.id.rl_back_arraw)
    RelativeLayout rlBackArraw;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    private ArrayList<Fragment> mFragments;
    private String[] mStrings = {
            "视频", "图片"
    };
    /**
     * Each map describes one picture. initView replaces this list with the intent extra, which may
     * be null.
     */
    private List<HashMap<String, String>> picturelist = new ArrayList<>();
    private List<HashMap<String, String>> clubInfoAccessories = new ArrayList<>();
    String clubName;
    String icon;

    @Override
    protected void initView() {
        tvAdd.setVisibility(View.GONE);
        picturelist = (List<HashMap<String, String>>) getIntent().getSerializableExtra("pictureList");
        clubName = getIntent().getStringExtra("clubName");
        icon = getIntent().getStringExtra("icon");
        clubInfoAccessories = (List<HashMap<String, String>>) getIntent().getSerializableExtra("clubInfoAccessories");
        // The isEmpty checks only map "" to "", so any non-null name or icon is used exactly as
        // given.
        if (clubName != null)
            tvClubName.setText(TextUtils.isEmpty(clubName) ? "" : clubName);
        if (icon != null)
            ImageUtils.loadCircleImage(context, TextUtils.isEmpty(icon) ? "" : icon, ivHead, true);
    }

    @Override
    protected void initData() {
        // 该方法清理所有消失中或者正在执行动画的ViewPager子View，保证正常使用PagerAdapter
        mViewPager.clearDisappearingChildren();
        mFragments = new ArrayList<>();

        ClubVideoFragment fragmentVideo = new ClubVideoFragment();
        Bundle b1 = new Bundle();
        b1.putSerializable("clubInfoAccessories", (Serializable) clubInfoAccessories);
        fragmentVideo.setArguments(b1);
        ClubPhotoFragment fragmentImg = new ClubPhotoFragment();
        Bundle b2 = new Bundle();
        b2.putSerializable("pictureList", (Serializable) picturelist);
        fragmentImg.setArguments(b2);

        // Insertion order fixes the page order: index 0 is the video page and index 1 the picture
        // page. Tab positions must follow the same order, because onTabSelected hands the tab
        // index straight to the pager.
        mFragments.add(fragmentVideo);
        mFragments.add(fragmentImg);
        // getItem returns the prebuilt instances from mFragments, and getCount reports 2.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // A limit equal to the page count (2) keeps the other page alive, so neither fragment's
        // view is torn down when swiping between them.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // This listener updates the tab indicator on swipes, while onTabSelected below moves the
        // pager on tab taps. Together the two keep tabs and pages in step.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//tab选中
                // Smooth-scrolls to the selected tab's index. When the swipe itself caused the
                // selection, that page is already current.
                mViewPager.setCurrentItem(tabLayout.getSelectedTabPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//tab未选中

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {//tab再次选中

            }
        });
        //viewpage滑动监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        rlBackArraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole screen closes.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_video_photo;
    }
}
