package com.talvitra.future_star.teaching;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class MyApplyCourseFragment_ViewBinding implements Unbinder {
  private MyApplyCourseFragment target;

  public MyApplyCourseFragment_ViewBinding(MyApplyCourseFragment target, View source) {
    this.target = target;

    target.pvrrvApply = Utils.findRequiredViewAsType(source, R.id.pvrrv_apply, "field 'pvrrvApply'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyApplyCourseFragment target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvrrvApply = null;
  }
}
