/*
 * Copies the RecyclerView with id rv_course_list from the given root view into the fragment's
 * mRecyclerView field, and unbind sets that field back to null.
 */
package com.talvitra.future_star.sell.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class SellCourseListFragment_ViewBinding implements Unbinder {
  private SellCourseListFragment target;

  public SellCourseListFragment_ViewBinding(SellCourseListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SellCourseListFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call; that also drops
    // this object's reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
