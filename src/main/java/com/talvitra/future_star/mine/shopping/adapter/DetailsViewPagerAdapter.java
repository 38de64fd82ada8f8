/*
 * Pager adapter for a three-tab details screen, where each tab shows the fragment at the same
 * index in the supplied list under a fixed title.
 */
package com.talvitra.future_star.mine.shopping.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class DetailsViewPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private Context context;
    private List<Fragment> mFragmentList;
    /**
     * The count is fixed at three whatever the list size, so the fragment list must hold at least
     * three entries, and the three titles line up with positions 0 to 2.
     */
    final int PAGE_COUNT = 3;
    private String[] tabTitles = new String[]{"商品介绍", "规格与包装", "售后保障"};

    public DetailsViewPagerAdapter(FragmentManager fragmentManager, Context context, List<Fragment> fragmentList) {
        super(fragmentManager);
        this.context = context;
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int i) {
        return mFragmentList.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
