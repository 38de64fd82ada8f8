/*
 * Binds the required course list view by its id into SellCourseFragment.rvPartTeach. unbind clears
 * that field, and calling unbind a second time throws IllegalStateException.
 */
package com.talvitra.future_star.sell.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class SellCourseFragment_ViewBinding implements Unbinder {
  private SellCourseFragment target;

  public SellCourseFragment_ViewBinding(SellCourseFragment target, View source) {
    this.target = target;

    target.rvPartTeach = Utils.findRequiredViewAsType(source, R.id.course_recycler_view, "field 'rvPartTeach'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SellCourseFragment target = this.target;
    // The target is nulled after the first unbind, so this check makes a repeated unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPartTeach = null;
  }
}
