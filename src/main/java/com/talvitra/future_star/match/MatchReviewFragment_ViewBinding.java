/*
 * Wires MatchReviewFragment's seven view fields to views under source by resource id, and clears
 * them all in unbind. Each lookup checks both presence and type, so the fragment's layout must
 * contain every listed id with a matching widget class.
 */
package com.talvitra.future_star.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshScrollView;

public class MatchReviewFragment_ViewBinding implements Unbinder {
  private MatchReviewFragment target;

  @UiThread
  public MatchReviewFragment_ViewBinding(MatchReviewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class; the
    // quoted field text goes into that error message.
    target.rvLayoutHeadHotTopic = Utils.findRequiredViewAsType(source, R.id.rv_layout_head_hot_topic, "field 'rvLayoutHeadHotTopic'", RecyclerView.class);
    target.rlLayoutHeadHotTopic = Utils.findRequiredViewAsType(source, R.id.rl_layout_head_hot_topic, "field 'rlLayoutHeadHotTopic'", RelativeLayout.class);
    target.rvMatchNewsViceo = Utils.findRequiredViewAsType(source, R.id.rv_match_news_viceo, "field 'rvMatchNewsViceo'", RecyclerView.class);
    target.prsvMatchReview = Utils.findRequiredViewAsType(source, R.id.prsv_match_review, "field 'prsvMatchReview'", PullToRefreshScrollView.class);
    target.rbKeyset = Utils.findRequiredViewAsType(source, R.id.rb_keyset, "field 'rbKeyset'", RadioButton.class);
    target.rbPlayback = Utils.findRequiredViewAsType(source, R.id.rb_playback, "field 'rbPlayback'", RadioButton.class);
    target.rgMatchRviewBack = Utils.findRequiredViewAsType(source, R.id.rg_match_rview_back, "field 'rgMatchRviewBack'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchReviewFragment target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a repeat call throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to its views once the layout is torn
    // down.
    target.rvLayoutHeadHotTopic = null;
    target.rlLayoutHeadHotTopic = null;
    target.rvMatchNewsViceo = null;
    target.prsvMatchReview = null;
    target.rbKeyset = null;
    target.rbPlayback = null;
    target.rgMatchRviewBack = null;
  }
}
