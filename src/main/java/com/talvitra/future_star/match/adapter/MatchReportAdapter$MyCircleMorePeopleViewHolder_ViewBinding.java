/*
 * Attaches the report name text and its enclosing RelativeLayout from a row view to a
 * MatchReportAdapter.MyCircleMorePeopleViewHolder, and detaches them in unbind.
 */
package com.talvitra.future_star.match.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MatchReportAdapter$MyCircleMorePeopleViewHolder_ViewBinding implements Unbinder {
  private MatchReportAdapter.MyCircleMorePeopleViewHolder target;

  public MatchReportAdapter$MyCircleMorePeopleViewHolder_ViewBinding(
      MatchReportAdapter.MyCircleMorePeopleViewHolder target, View source) {
    this.target = target;

    target.tvMatchReportName = Utils.findRequiredViewAsType(source, R.id.tv_match_report_name, "field 'tvMatchReportName'", TextView.class);
    // This lookup throws an exception naming rlMatchReport if the id is missing or the view is not
    // a RelativeLayout.
    target.rlMatchReport = Utils.findRequiredViewAsType(source, R.id.rl_match_report, "field 'rlMatchReport'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MatchReportAdapter.MyCircleMorePeopleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeated unbind throws at the check above.
    this.target = null;

    target.tvMatchReportName = null;
    target.rlMatchReport = null;
  }
}
