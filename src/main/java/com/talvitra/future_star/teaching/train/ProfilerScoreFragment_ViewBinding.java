/*
 * Connects the fragment's pull-to-refresh field to its view by ButterKnife id and clears it on
 * unbind.
 */
package com.talvitra.future_star.teaching.train;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class ProfilerScoreFragment_ViewBinding implements Unbinder {
  private ProfilerScoreFragment target;

  public ProfilerScoreFragment_ViewBinding(ProfilerScoreFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such view, or if it has the wrong type.
    target.prvProfilerScorero = Utils.findRequiredViewAsType(source, R.id.prv_profiler_scorero, "field 'prvProfilerScorero'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfilerScoreFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prvProfilerScorero = null;
  }
}
