/*
 * Lists the user's evaluations in two tabbed pages, each a MyEvaluatingFragment. The first page
 * gets type 1 and the second gets type 2. initData builds the fragments and hands them to a state
 * pager adapter. It then links the pager and the tab strip so that swiping and tapping stay in
 * step. Tapping the back area finishes the activity, and onResume only calls the parent.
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

public class MyEvaluatingActivity extends BaseViewActivity {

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
	 * Pages in pager order. The adapter's getItem and getCount read this list directly.
	 */
	private ArrayList<Fragment> mFragments;
	/**
	 * Only its length is used here, and it sets the number of pages to two.
	 */
	private String[] mStrings = {"未完成", "已完成"};

	@Override
	protected void initView() {
	}

	@Override
	protected void initData() {

		vpMyTrain.clearDisappearingChildren();
		mFragments = new ArrayList<>();
		for (int i = 0; i < mStrings.length; i++) {
			MyEvaluatingFragment myTeachingFragment = new MyEvaluatingFragment();
			Bundle bundle=new Bundle();
			// Each page learns which list it shows from this 1-based type: index 0 gives type 1
			// and index 1 gives type 2.
			bundle.putInt("type",i+1);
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
		// With the limit equal to the page count, neither page is destroyed when the other is
		// shown.
		vpMyTrain.setOffscreenPageLimit(mFragments.size());
		// Makes the tab highlight follow pager swipes. The tab listener below handles the other
		// direction.
		vpMyTrain.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

		//tab选中页面滑动
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Moves the pager to the selected tab's position, animating the change.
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
	protected void onResume() {
		super.onResume();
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
		return R.layout.activity_my_evaluating;
	}

}
