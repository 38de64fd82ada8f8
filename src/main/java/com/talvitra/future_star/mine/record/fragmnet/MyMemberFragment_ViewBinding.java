/*
 * Connects the six @BindView fields of MyMemberFragment to views under its root view and releases
 * them again. The constructor looks up each id and stores the view in the matching field. unbind
 * nulls every field and the stored target, and it may run only once per binding object.
 */
package com.talvitra.future_star.mine.record.fragmnet;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class MyMemberFragment_ViewBinding implements Unbinder {
  private MyMemberFragment target;

  /**
   * source is the fragment's root view; each lookup throws if its id is missing there or the view
   * has another type, so fragment_my_member must contain all six ids.
   */
  public MyMemberFragment_ViewBinding(MyMemberFragment target, View source) {
    this.target = target;

    target.ivCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_curriculum, "field 'ivCurriculum'", ImageView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.noscrollViewpager = Utils.findRequiredViewAsType(source, R.id.noscroll_viewpager, "field 'noscrollViewpager'", NoScrollViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MyMemberFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views once binding ends.
    target.ivCurriculum = null;
    target.collapsingToolbarLayout = null;
    target.appBarlayout = null;
    target.xtabLayout = null;
    target.noscrollViewpager = null;
    target.coordinatorLayout = null;
  }
}
