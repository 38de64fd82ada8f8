/*
 * Supplies a view pager with fragments and tab titles from two parallel lists that it keeps by
 * reference. Position i maps to fragments.get(i) and titles.get(i), so the title list must be at
 * least as long as the fragment list.
 */
package com.talvitra.future_star.match.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentPagerWithTitleAdapter extends FragmentStatePagerAdapter {
	private List<Fragment> mFragments;
	private List<String> mTitles;

	public FragmentPagerWithTitleAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
		super(fm);
		mFragments = fragments;
		mTitles = titles;
	}

	@Override
	public Fragment getItem(int position) {
		return mFragments.get(position);
	}

	@Override
	public int getCount() {
		// A null fragment list gives an empty pager instead of throwing.
		return mFragments == null ? 0 : mFragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mTitles == null ? null : mTitles.get(position);
	}
}
