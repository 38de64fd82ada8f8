/*
 * Finds the fragment's pull-to-refresh list in the inflated view and stores it in its field, and
 * unbind sets that field back to null. Utils.findRequiredViewAsType fails with the field name when
 * the id is missing or its view has another type.
 */
package com.talvitra.future_star.teaching;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class MyEvaluatingFragment_ViewBinding implements Unbinder {
  private MyEvaluatingFragment target;

  /**
   * The source argument is the fragment's own inflated view, not the activity window.
   */
  public MyEvaluatingFragment_ViewBinding(MyEvaluatingFragment target, View source) {
    this.target = target;

    target.ptrvEvaluating = Utils.findRequiredViewAsType(source, R.id.ptrv_Evaluating, "field 'ptrvEvaluating'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyEvaluatingFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrvEvaluating = null;
  }
}
