/*
 * State pager adapter whose pages come from a fragment list, while its count and tab titles come
 * from a parallel list of category maps read by categoryName. setFragments swaps in a new fragment
 * list and notifies the pager. Because getItemPosition reports every page as gone, the pager then
 * rebuilds all pages from the new list.
 */
package com.talvitra.future_star.mine.shopping.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> fragments;
    private FragmentManager fm;
    private List<HashMap<String, String>> mlist;

    /**
     * This constructor leaves fragments and mlist unset, but getCount and getPageTitle need mlist,
     * which only the three-argument constructor assigns.
     */
    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    public FragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<HashMap<String, String>> List) {
        super(fm);
        this.fragments = fragments;
        this.fm = fm;
        mlist = List;
    }

    @Override
    public int getCount() {
        // Positions come from the category list, so fragments must have at least as many entries
        // as mlist.
        return mlist.size();
    }

    @Override
    public Fragment getItem(int arg0) {
        return fragments.get(arg0);
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position).get("categoryName");
    }
    @Override
    public int getItemPosition(Object object) {
        //重写此方法
        return POSITION_NONE;
    }
}
