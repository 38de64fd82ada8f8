/*
 * Assigns the seven view fields of a MatchFragment by looking each one up by resource id in the
 * given source view and casting it to the field's type. unbind sets those same fields back to null
 * and may be called only once.
 */
package com.talvitra.future_star.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.view.CenterShowHorizontalScrollView;

public class MatchFragment_ViewBinding implements Unbinder {
  private MatchFragment target;

  /**
   * Every lookup is required, so the constructor throws if the layout lacks any of these ids or
   * holds a view of another type under one.
   */
  public MatchFragment_ViewBinding(MatchFragment target, View source) {
    this.target = target;

    target.tvMatchDate = Utils.findRequiredViewAsType(source, R.id.tv_match_date, "field 'tvMatchDate'", TextView.class);
    target.tvMatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_match_title, "field 'tvMatchTitle'", TextView.class);
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topbar_activity_allmember, "field 'topBarActivityAllMember'", RelativeLayout.class);
    target.rvMatchHorizontal = Utils.findRequiredViewAsType(source, R.id.rv_match_horizontal_main, "field 'rvMatchHorizontal'", CenterShowHorizontalScrollView.class);
    target.rvMatch = Utils.findRequiredViewAsType(source, R.id.ptrrv_match_main, "field 'rvMatch'", PullToRefreshRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchFragment target = this.target;
    // Rejects a second unbind, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchDate = null;
    target.tvMatchTitle = null;
    target.topBarActivityAllMember = null;
    target.rvMatchHorizontal = null;
    target.rvMatch = null;
    target.toolbar = null;
    target.llMatch = null;
  }
}
