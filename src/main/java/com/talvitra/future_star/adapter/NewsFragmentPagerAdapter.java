/*
 * Supplies fragments to a ViewPager as pages whose tab titles come from the "navigationName" entry
 * of a parallel list of maps. Fragments come from the constructor or from setFragments, which
 * notifies the pager to rebuild. getItemPosition returns POSITION_NONE, so on that rebuild every
 * existing page is dropped and recreated from the current fragment list.
 */
package com.talvitra.future_star.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fm;
    private ArrayList<Fragment> fragments;
    /**
     * Entry i gives the title of fragment i.
     */
    private List<HashMap<String, String>> mlist;

    public NewsFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    public NewsFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<HashMap<String, String>> mList) {
        super(fm);
        this.fragments = fragments;
        this.fm = fm;
        this.mlist = mList;
    }

    @Override
    public int getCount() {
        // The page count follows the title list, so it must be as long as the fragment list.
        // Without a title list the count follows the fragment list.
        if (mlist == null) {
            return fragments == null ? 0 : fragments.size();
        }
        return mlist.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
        // Notifying right after the swap makes the pager query getCount and getItem again.
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mlist == null) {
            return "";
        }
        // A null or empty navigationName yields an empty title rather than null; for example
        // {"navigationName": ""} gives "".
        return TextUtils.isEmpty(mlist.get(position).get("navigationName")) ? "" : mlist.get(position).get("navigationName");
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
