/*
 * Finds the medal tab layout and the view pager by ID in the fragment's view and stores them in
 * its fields; unbind sets both back to null and releases the fragment.
 */
package com.talvitra.future_star.mine.ccie.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talvitra.future_star.R;

public class CcieMedalFragment_ViewBinding implements Unbinder {
  private CcieMedalFragment target;

  public CcieMedalFragment_ViewBinding(CcieMedalFragment target, View source) {
    this.target = target;

    target.medalTabLayout = Utils.findRequiredViewAsType(source, R.id.medal_tab_layout, "field 'medalTabLayout'", XTabLayout.class);
    target.medalViewPager = Utils.findRequiredViewAsType(source, R.id.medal_viewpager, "field 'medalViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CcieMedalFragment target = this.target;
    // A repeated unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medalTabLayout = null;
    target.medalViewPager = null;
  }
}
