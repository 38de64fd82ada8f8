/*
 * Binds and releases the single view field of MyCoachFragment. The constructor looks up
 * pull_to_refresh_recycler_view under the given root, and unbind clears it.
 */
package com.talvitra.future_star.mine.record.fragmnet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class MyCoachFragment_ViewBinding implements Unbinder {
  private MyCoachFragment target;

  /**
   * source is the fragment's root view; the lookup throws if the id is missing or the view is not
   * a PullToRefreshRecyclerView.
   */
  public MyCoachFragment_ViewBinding(MyCoachFragment target, View source) {
    this.target = target;

    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_recycler_view, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCoachFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefreshRecyclerView = null;
  }
}
