/*
 * Binds the fragment's pull-to-refresh list to its field in the constructor and clears that field
 * again on unbind.
 */
package com.talvitra.future_star.mine.record.fragmnet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class MyReviewerFragment_ViewBinding implements Unbinder {
  private MyReviewerFragment target;

  public MyReviewerFragment_ViewBinding(MyReviewerFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view has another type.
    target.recewerRecyclerView = Utils.findRequiredViewAsType(source, R.id.recewer_recycler_view, "field 'recewerRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyReviewerFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recewerRecyclerView = null;
  }
}
