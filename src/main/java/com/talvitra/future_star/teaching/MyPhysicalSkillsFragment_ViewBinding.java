/*
 * Finds the page's pull-to-refresh list in the inflated view and stores it in its field, and
 * unbind clears that field again. Utils.findRequiredViewAsType fails, naming the field, when the
 * id is absent or its view is of another type.
 */
package com.talvitra.future_star.teaching;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class MyPhysicalSkillsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind runs.
   */
  private MyPhysicalSkillsFragment target;

  public MyPhysicalSkillsFragment_ViewBinding(MyPhysicalSkillsFragment target, View source) {
    this.target = target;

    target.pullToRefreshServer = Utils.findRequiredViewAsType(source, R.id.pullTo_refreshServer, "field 'pullToRefreshServer'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyPhysicalSkillsFragment target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefreshServer = null;
  }
}
