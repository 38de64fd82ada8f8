/*
 * Shows the user's record screen as four swipeable pages under a tab strip: member, coach, referee
 * and evaluator. initView sets up the title bar and the tab colors. initData builds the page
 * titles and their fragments in matching order and hands both to CurriculumFragmentPagerAdapter.
 * The pager is then tied to the tab strip and opened on the first page.
 */
package com.talvitra.future_star.mine.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.tablayout.TabLayout;
import com.talvitra.future_star.fragment.adapter.CurriculumFragmentPagerAdapter;
import com.talvitra.future_star.mine.record.fragmnet.MyCoachFragment;
import com.talvitra.future_star.mine.record.fragmnet.MyMemberFragment;
import com.talvitra.future_star.mine.record.fragmnet.MyReviewerFragment;
import com.talvitra.future_star.mine.record.fragmnet.MySaibanInFragment;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @descrip 我的简历
 */
public class CurriculumVitaeActivity extends BaseViewActivity {

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;

    @BindView(R.id.iv_layout_no_data_imageHint)
    ImageView ivLayoutNoDataImageHint;
    @BindView(R.id.tv_layout_no_data_textHint)
    TextView tvLayoutNoDataTextHint;
    @BindView(R.id.rl_layout_no_data_rootLayout)
    RelativeLayout rlLayoutNoDataRootLayout;
    @BindView(R.id.competition_tablayout)
    TabLayout competitionTablayout;
    @BindView(R.id.rl_second_column)
    RelativeLayout rlSecondColumn;
    @BindView(R.id.lin_root)
    LinearLayout linRoot;
    @BindView(R.id.id_tab_line)
    ImageView idTabLine;
    @BindView(R.id.msecondViewPager)
    ViewPager msecondViewPager;
    @BindView(R.id.category_line)
    View categoryLine;
    private CurriculumFragmentPagerAdapter adapter;
    private FragmentManager fm;
    //第二分类栏目列表
    private List<String> itemList;
    private int screenWidth;
    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_curriculum_vitae;
    }

    @Override
    protected void initView() {
        toolbar.setIsShowBac(true);
        toolbar.setTitle("我的履历");

        // Tab text uses text_black_color and white, and the selected-tab indicator uses
        // red_e70216.
        competitionTablayout.setTabTextColors(getResources().getColor(R.color.text_black_color), getResources().getColor(R.color.white));
        competitionTablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.red_e70216));
    }

    @Override
    protected void initData() {
        //初始化数据
        initFragment();
    }

    /**
     * The adapter receives both lists, so itemList and fragments must keep the same order and
     * length: 会员 goes with MyMemberFragment, 教练员 with MyCoachFragment, 裁判员 with MySaibanInFragment
     * and 评测员 with MyReviewerFragment.
     */
    private void initFragment() {
        itemList = new ArrayList<>();
        itemList.add("会员");
        itemList.add("教练员");
        itemList.add("裁判员");
        itemList.add("评测员");

        fragments = new ArrayList<>();
        fragments.clear();
        MyMemberFragment myMemberFragment = new MyMemberFragment();
        MyCoachFragment myCoachFragment = new MyCoachFragment();
        MySaibanInFragment mySaibanInFragment = new MySaibanInFragment();
        MyReviewerFragment myReviewerFragment = new MyReviewerFragment();

        fragments.add(myMemberFragment);
        fragments.add(myCoachFragment);
        fragments.add(mySaibanInFragment);
        fragments.add(myReviewerFragment);

        // The activity's own fragment manager is used because these pages sit directly in the
        // activity, not inside another fragment.
        adapter = new CurriculumFragmentPagerAdapter(getSupportFragmentManager(), fragments, itemList, this);
        msecondViewPager.setAdapter(adapter);
        // With four pages, a limit of itemList.size() (4) keeps every page's fragment alive while
        // the user swipes between tabs, so none is rebuilt on return.
        msecondViewPager.setOffscreenPageLimit(itemList.size());
        // The adapter is set before setupWithViewPager so the tab strip can read the pages from
        // it; setCurrentItem(0) then selects the member page.
        competitionTablayout.setupWithViewPager(msecondViewPager);
        msecondViewPager.setCurrentItem(0);

    }



    @Override
    protected void bindListener() {

    }

}
