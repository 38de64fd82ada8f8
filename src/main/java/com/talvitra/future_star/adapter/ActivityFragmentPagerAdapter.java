package com.talvitra.future_star.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ActivityFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fm;
    private ArrayList<Fragment> fragments;
    private String []mlist ;

    public ActivityFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm=fm;
    }

    public ActivityFragmentPagerAdapter(FragmentManager fm,
                                        ArrayList<Fragment> fragments, String []types) {
        super(fm);
        this.fragments = fragments;
        this.fm = fm;
        this.mlist=types;
    }

    @Override
    public int getCount() {
        // The tab count comes from the title array, so it must have the same length as the
        // fragment list or getItem goes out of bounds; with the one-argument constructor there are
        // no titles, so the count comes from the fragment list set by setFragments.
        if (mlist == null) {
            return fragments == null ? 0 : fragments.size();
        }
        return mlist.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        if (mlist == null) {
            return "";
        }
        return  mlist[position];
    }
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a
        // new list from setFragments replaces the old fragments.
        return POSITION_NONE;
    }

}
