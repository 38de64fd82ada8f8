/*
 * Connects the seven annotated fields of MatchPlayerFragment to views under a given root and later
 * clears them. The constructor looks up each id with Butterknife's Utils.findRequiredViewAsType,
 * which fails if a view is missing or of the wrong type. unbind sets every field back to null.
 */
package com.talvitra.future_star.match.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshScrollView;

public class MatchPlayerFragment_ViewBinding implements Unbinder {
  private MatchPlayerFragment target;

  public MatchPlayerFragment_ViewBinding(MatchPlayerFragment target, View source) {
    this.target = target;

    // The quoted field description is used only in the error raised when a lookup fails.
    target.pullPlayerScrollView = Utils.findRequiredViewAsType(source, R.id.pull_player_scroll_view, "field 'pullPlayerScrollView'", PullToRefreshScrollView.class);
    target.tvPlayerA = Utils.findRequiredViewAsType(source, R.id.tv_palty_a, "field 'tvPlayerA'", TextView.class);
    target.LLOnstageA = Utils.findRequiredViewAsType(source, R.id.ll_onstage_a, "field 'LLOnstageA'", LinearLayout.class);
    target.llGoalieA = Utils.findRequiredViewAsType(source, R.id.ll_goalie_a, "field 'llGoalieA'", LinearLayout.class);
    target.tvPalyerB = Utils.findRequiredViewAsType(source, R.id.tv_palty_b, "field 'tvPalyerB'", TextView.class);
    target.llOnstageB = Utils.findRequiredViewAsType(source, R.id.ll_onstage_b, "field 'llOnstageB'", LinearLayout.class);
    target.llGoalieB = Utils.findRequiredViewAsType(source, R.id.ll_goalie_b, "field 'llGoalieB'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchPlayerFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the state check above already
    // sees the binding as released.
    this.target = null;

    target.pullPlayerScrollView = null;
    target.tvPlayerA = null;
    target.LLOnstageA = null;
    target.llGoalieA = null;
    target.tvPalyerB = null;
    target.llOnstageB = null;
    target.llGoalieB = null;
  }
}
