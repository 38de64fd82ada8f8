/*
 * Builds the member page of the record screen: a collapsing app bar above a tab strip and a
 * NoScrollViewPager holding three child pages for matches, evaluations and courses. initView
 * registers with EventBus, colors the tabs and fills the three titles, then builds the tabs and
 * the pages, both from mStrList. bindListener follows the app bar as it expands and collapses. The
 * last reported state goes into the static APPBAR_EXP_STATE, which every instance shares.
 */
package com.talvitra.future_star.mine.record.fragmnet;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.entity.MessageEvent;
import com.talvitra.future_star.coorlib.ui.NoScrollViewPager;
import com.talvitra.future_star.coorlib.ui.fragment.BaseLazyFragmentPlus;
import com.talvitra.future_star.mine.record.adapter.VipFragmentPagerAdapter;
import com.talvitra.future_star.mine.record.vipfragment.MyVipCourseFragment;
import com.talvitra.future_star.mine.record.vipfragment.MyVipMatchFragment;
import com.talvitra.future_star.mine.record.vipfragment.MyVipZOLFragment;
import com.talvitra.future_star.view.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMemberFragment extends BaseLazyFragmentPlus {
    @BindView(R.id.iv_curriculum)
    ImageView ivCurriculum;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.noscroll_viewpager)
    NoScrollViewPager noscrollViewpager;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    Unbinder unbinder;
    /**
     * Set to "1" after the app bar reports EXPANDED and to "2" after COLLAPSED; null until the
     * first such report.
     */
    String slide;

    private boolean isShow = false;

    /**
     * Static, so it holds the last state reported by any instance, and it reads EXPANDED before
     * any listener has fired.
     */
    public static AppBarStateChangeListener.State APPBAR_EXP_STATE = AppBarStateChangeListener.State.EXPANDED;

    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_member;
    }

    /**
     * 缓加载
     */
    @Override
    protected void initData() {


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    /**
     * 更新UI
     */
    @Override
    protected void initView(View view) {
        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        xtabLayout.setTabTextColors(getResources().getColor(R.color.text_black_color), getResources().getColor(R.color.red_e70216));
        xtabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.red_e70216));
        // The titles must be filled before initTabColumn and initFragment, which both read
        // mStrList; their order (赛事, 评测, 课程) matches the order of the fragments built in
        // initFragment.
        mStrList = new ArrayList<>();
        mStrList.add("赛事");
        mStrList.add("评测");
        mStrList.add("课程");
        //初始化选项卡
        initTabColumn();
        //初始化fragment
        initFragment();
    }

    private List<String> mStrList;

    /**
     * 系列化选项卡
     */
    private void initTabColumn() {
        // Adds one tab per title, labeled TAB0, TAB1 and TAB2 for the three titles.
        int mStrListSize = mStrList.size();
        for (int i = 0; i < mStrListSize; i++) {
            xtabLayout.addTab(xtabLayout.newTab().setText("TAB" + i));
        }
    }

    /**
     * Each child fragment gets typeId and currentPosition equal to its page index: 0 for
     * MyVipMatchFragment, 1 for MyVipZOLFragment and 2 for MyVipCourseFragment.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.clear();
        Log.d("测试", "initFragment: " + mStrList.toString());
        MyVipMatchFragment myVipMatchFragment = new MyVipMatchFragment();
        Bundle rm = new Bundle();
        rm.putInt("typeId",0);
        rm.putInt("currentPosition",0);
        myVipMatchFragment.setArguments(rm);
        fragments.add(myVipMatchFragment);

        MyVipZOLFragment myVipZOLFragment = new MyVipZOLFragment();
        Bundle rm1 = new Bundle();
        rm1.putInt("typeId",1);
        rm1.putInt("currentPosition",1);
        myVipZOLFragment.setArguments(rm1);
        fragments.add(myVipZOLFragment);

        MyVipCourseFragment myVipCourseFragment = new MyVipCourseFragment();
        Bundle rm2 = new Bundle();
        rm2.putInt("typeId",2);
        rm2.putInt("currentPosition",2);
        myVipCourseFragment.setArguments(rm2);
        fragments.add(myVipCourseFragment);


        //Viewpager绑定Adapter
        VipFragmentPagerAdapter adapter = new VipFragmentPagerAdapter(getChildFragmentManager(), fragments, mStrList);
        // The adapter uses getChildFragmentManager because these pages live inside this fragment.
        // A limit of mStrList.size() (3) keeps all three pages alive while the user switches tabs.
        noscrollViewpager.setOffscreenPageLimit(mStrList.size());
        noscrollViewpager.setAdapter(adapter);
        //tablayout绑定viewpager
        xtabLayout.setupWithViewPager(noscrollViewpager);
        noscrollViewpager.setOnPageChangeListener(pageListener);
        // Opens on index 0, the 赛事 page.
        noscrollViewpager.setCurrentItem(0);

    }

    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
        }
    };

    /**
     * 绑定方法
     */
    @Override
    protected void bindListener() {
        // Until this listener gets its first report, slide stays null and APPBAR_EXP_STATE keeps
        // its previous value.
        appBarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only EXPANDED and COLLAPSED change slide; any other state leaves slide as it was
                // but is still stored in APPBAR_EXP_STATE.
                if (state == State.EXPANDED) {
                    slide = "1";
                    /*展开状态*/
                } else if (state == State.COLLAPSED) {
                    slide = "2";
                    /*折叠状态*/
                }
                APPBAR_EXP_STATE = state;
            }
        });
    }

}
