/*
 * Hosts a tabbed pager of four GradeFragment pages, each given its index through a "category"
 * argument, with tab titles read from the ccieMedal string array. The pages are child fragments of
 * this one, and the tab layout is linked to the pager after the adapter is set.
 */
package com.talvitra.future_star.mine.ccie.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseFragment;
import com.talvitra.future_star.match.adapter.FragmentPagerWithTitleAdapter;
import com.talvitra.future_star.mine.ccie.GradeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 证书，勋章
 */
public class CcieMedalFragment extends BaseFragment {

  @BindView(R.id.medal_tab_layout)
  XTabLayout medalTabLayout;
  @BindView(R.id.medal_viewpager)
  ViewPager medalViewPager;
  private List<String> mTitles;
  private ArrayList<Fragment> mFragmentArrayList;
  FragmentPagerWithTitleAdapter mAdapter;

  public CcieMedalFragment() {
  }

  @Override
  protected View getLayoutInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_ccie_medal, null);
  }

  @Override
  protected void initView(View view) {
    medalViewPager.clearDisappearingChildren();
    mTitles = new ArrayList<>();
    mFragmentArrayList = new ArrayList<>();
    // Arrays.asList gives a fixed-size list, so titles cannot be added to it or removed from it
    // later.
    mTitles = Arrays.asList(getResources().getStringArray(R.array.ccieMedal));
    // The page count is fixed at 4 and is not taken from the title array's length; the pages get
    // categories 0, 1, 2 and 3.
    for (int i = 0; i < 4; i++) {
      GradeFragment fragment = new GradeFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("category", i);
      fragment.setArguments(bundle);
      mFragmentArrayList.add(fragment);
    }
    mAdapter = new FragmentPagerWithTitleAdapter(getChildFragmentManager(), mFragmentArrayList, mTitles);
    medalViewPager.setAdapter(mAdapter);
    medalTabLayout.setupWithViewPager(medalViewPager);
    // A limit of 3 pages on each side of the current one keeps all four pages alive while swiping.
    medalViewPager.setOffscreenPageLimit(3);
  }

  @Override
  protected void bindListener() {

  }

  @Override
  protected void initData() {

  }
}
