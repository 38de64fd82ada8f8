/*
 * Shows an evaluation's results as two swipeable pages under a tab strip, each page a
 * MyPhysicalSkillsFragment. initData reads evaluatId, so it relies on initView having already read
 * it from the launching intent. The pages get their arguments from that id, and a state pager
 * adapter serves them straight from mFragments. The pager and the tab strip are linked both ways,
 * so swiping selects the tab and tapping a tab scrolls the pager. Tapping the back area finishes
 * the activity.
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

public class MyEvaluatInfoResultActivity extends BaseViewActivity{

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
	@BindView(R.id.vp_my_train)
	ViewPager vpMyTrain;

	/**
	 * Pages in pager order. Index i holds the fragment built with type i + 1, and the adapter
	 * returns entries from this list by position.
	 */
	private ArrayList<Fragment> mFragments;
	/**
	 * Only its length is read here, and that length fixes the page count at two.
	 */
	private String[] mStrings = {"体能成绩", "技术成绩"};
	/**
	 * Comes from the intent extra, with -1 meaning none was passed. In that case the pages get no
	 * evaluatId argument at all.
	 */
	int evaluatId;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_evaluat_info_result;
	}

	@Override
	protected void initView() {
		evaluatId= getIntent().getIntExtra("evaluatId", -1);
	}

	@Override
	protected void initData() {
		vpMyTrain.clearDisappearingChildren();
		mFragments = new ArrayList<>();
		for (int i = 0; i < mStrings.length; i++) {
			MyPhysicalSkillsFragment myTeachingFragment = new MyPhysicalSkillsFragment();
			Bundle bundle = new Bundle();
			// Types are 1-based: page 0 gets type 1 and page 1 gets type 2.
			bundle.putInt("type", i + 1);
			// The key is left out rather than stored as -1, so a page reading it finds no such
			// key.
			if (evaluatId!=-1){
				bundle.putInt("evaluatId", evaluatId);
			}
			myTeachingFragment.setArguments(bundle);
			mFragments.add(myTeachingFragment);
		}
		vpMyTrain.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int i) {
				return mFragments.get(i);
			}

			@Override
			public int getCount() {
				return mFragments.size();
			}
		});
		// The limit equals the page count, which is 2. Both pages therefore stay alive while the
		// user switches between them instead of being destroyed and rebuilt.
		vpMyTrain.setOffscreenPageLimit(mFragments.size());
		// Pushes pager scroll and selection changes to the tab strip, so the highlighted tab
		// follows swipes.
		vpMyTrain.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

		//tab选中页面滑动
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Reads the position from the strip itself. The true flag animates the pager to
				// that page.
				vpMyTrain.setCurrentItem(tabLayout.getSelectedTabPosition(), true);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});
		vpMyTrain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
}
