/*
 * Feeds a pager with pages from a caller-supplied fragment list and titles from a parallel string
 * list. The page count comes from the title list, so the two lists must have the same length and
 * order. Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged, including the
 * one in setFragments, makes the pager drop and rebuild all its pages.
 */
package com.talvitra.future_star.fragment.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CurriculumFragmentPagerAdapter extends FragmentStatePagerAdapter {
   private ArrayList<Fragment> fragments;
   private FragmentManager fm;
   private List<String> mlist;
   private Context context;
    @Override
    public int getCount() {
        // The count is the number of titles, not fragments; getItem(i) is then called for each
        // index below it.
        return mlist.size();
    }
    public CurriculumFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }
    public CurriculumFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<String> list, Context context) {
        super(fm);
        this.fragments = fragments;
        this.fm = fm;
        this.mlist = list;
        this.context = context;

    }
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }
    /**
     * Replaces the page fragments and notifies the pager; the title list is left as it was.
     */
    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        //Generate title based on item position
        return mlist.get(position);//标题的集合
    }
    @Override
    public int getItemPosition(Object object) {
        //返回POSITION_NONE，数据变化时重建页面
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
