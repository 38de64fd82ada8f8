/*
 * Finds the required pull-to-refresh list under the given root, assigns it to
 * GradeFragment.prvGrade and nulls it on unbind. The lookup throws if the id is missing or has
 * another type.
 */
package com.talvitra.future_star.mine.ccie;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class GradeFragment_ViewBinding implements Unbinder {
  private GradeFragment target;

  public GradeFragment_ViewBinding(GradeFragment target, View source) {
    this.target = target;

    target.prvGrade = Utils.findRequiredViewAsType(source, R.id.prv_grade, "field 'prvGrade'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    GradeFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prvGrade = null;
  }
}
