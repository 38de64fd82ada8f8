/*
 * Supplies two fragment pages and their tab titles to a pager. Pages come from the list passed in,
 * and titles come from a fixed two-entry array.
 */
package com.talvitra.future_star.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The page count is fixed at two, so the fragment list needs at least two entries and the
     * title array must keep the same length.
     */
    final int PAGE_COUNT = 2;    // 页面数
    private Context context;            // 上下文
    private List<Fragment> mFragmentList;
    private String tabTitles[] = new String[]{"课程详情", "课程大纲"};  // 页面标题

    public ViewPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList) {
        super(fm);
        this.context = context;
        this.mFragmentList = fragmentList;
    }


    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }


    @Override
    public int getCount() {
        return PAGE_COUNT;
    }


    @Override
    public CharSequence getPageTitle(int position) {
      // Positions here are 0 or 1, and they index the two titles in order.
      return   tabTitles[position];
    }
}
