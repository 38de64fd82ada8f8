/*
 * Pager adapter that pairs a list of fragments with a list of type maps, one page per type. The
 * page count and titles come from the maps and the pages come from the fragment list at the same
 * index. So both lists must stay in step, and fragments needs at least as many entries as mlist.
 */
package com.talvitra.future_star.media.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MediaTypeAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fm;
    private ArrayList<Fragment> fragments;
    private List<HashMap<String, String>> mlist;

    /**
     * Sets only the fragment manager; neither list is set here.
     */
    public MediaTypeAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    public MediaTypeAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<HashMap<String, String>> mlist) {
        super(fm);
        this.fragments = fragments;
        this.fm = fm;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Fragment getItem(int arg0) {
        return fragments.get(arg0);
    }

    /**
     * Swapping in a new list and notifying makes the pager ask getItemPosition for its current
     * pages, which then rebuilds them from this list.
     */
    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or empty "mediaTypeName" entry shows an empty tab title instead of null.
        return TextUtils.isEmpty(mlist.get(position).get("mediaTypeName")) ? "" : mlist.get(position).get("mediaTypeName");
    }

    /**
     * Returning POSITION_NONE marks every current page as removed on each notifyDataSetChanged, so
     * all pages are destroyed and fetched again through getItem.
     */
    @Override
    public int getItemPosition(Object object) {
//强制重绘
        return POSITION_NONE;

    }

}
