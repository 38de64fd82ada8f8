/*
 * Binds MatchReportFragment's rvMatchReport field to the pull-to-refresh list with id
 * rv_match_report, and unbind sets it back to null so the fragment no longer holds the view.
 */
package com.talvitra.future_star.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class MatchReportFragment_ViewBinding implements Unbinder {
  private MatchReportFragment target;

  @UiThread
  public MatchReportFragment_ViewBinding(MatchReportFragment target, View source) {
    this.target = target;

    target.rvMatchReport = Utils.findRequiredViewAsType(source, R.id.rv_match_report, "field 'rvMatchReport'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchReportFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding clears only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMatchReport = null;
  }
}
