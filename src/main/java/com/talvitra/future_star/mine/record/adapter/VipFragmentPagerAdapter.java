/*
 * Serves a list of fragments as pager pages, with titles from a parallel string list. The page
 * count and titles come from the title list and the page content from the fragment list, so the
 * fragment list needs at least as many entries as there are titles. setFragments swaps the pages
 * at runtime.
 */
package com.talvitra.future_star.mine.record.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> fragments;
    private FragmentManager fm;
    private List<String> mlist;
    public VipFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm=fm;
    }
    public VipFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<String> list) {
        super(fm);
        this.fragments = fragments;
        this.fm=fm;
        this.mlist=list;
    }

    @Override
    public int getCount() {
        // The count follows the title list, not the fragment list; with three titles getItem is
        // asked only for indexes 0 to 2.
        return mlist.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }


    /**
     * After notifyDataSetChanged the pager asks getItemPosition about each page, and POSITION_NONE
     * makes it drop every page and rebuild it from the new list.
     */
    public void setFragments(ArrayList<Fragment> fragments){
        this.fragments=fragments;
        notifyDataSetChanged();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position);
    }
    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone is what lets setFragments replace pages that are already
        // shown.
        return PagerAdapter.POSITION_NONE;
    }
}
