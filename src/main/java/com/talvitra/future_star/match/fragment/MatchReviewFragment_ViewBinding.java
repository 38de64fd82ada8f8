/*
 * Connects MatchReviewFragment to its layout. The constructor looks up seven views in source by id
 * and assigns them to the fragment's fields, throwing if any id is missing or of the wrong class.
 * unbind clears those fields and the stored target, and throws if called a second time. No click
 * listeners are attached here, so unbinding has nothing else to detach.
 */
package com.talvitra.future_star.match.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;

public class MatchReviewFragment_ViewBinding implements Unbinder {
  private MatchReviewFragment target;

  public MatchReviewFragment_ViewBinding(MatchReviewFragment target, View source) {
    this.target = target;

    target.rvLayoutHeadHotTopic = Utils.findRequiredViewAsType(source, R.id.rv_layout_head_hot_topic, "field 'rvLayoutHeadHotTopic'", RecyclerView.class);
    target.rlLayoutHeadHotTopic = Utils.findRequiredViewAsType(source, R.id.rl_layout_head_hot_topic, "field 'rlLayoutHeadHotTopic'", RelativeLayout.class);
    target.rvMatchNewsViceo = Utils.findRequiredViewAsType(source, R.id.rv_match_news_viceo, "field 'rvMatchNewsViceo'", PullToRefreshRecyclerView.class);
    target.prsvMatchReview = Utils.findRequiredViewAsType(source, R.id.prsv_match_review, "field 'prsvMatchReview'", LinearLayout.class);
    target.rbKeyset = Utils.findRequiredViewAsType(source, R.id.rb_keyset, "field 'rbKeyset'", RadioButton.class);
    target.rbPlayback = Utils.findRequiredViewAsType(source, R.id.rb_playback, "field 'rbPlayback'", RadioButton.class);
    target.rgMatchRviewBack = Utils.findRequiredViewAsType(source, R.id.rg_match_rview_back, "field 'rgMatchRviewBack'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MatchReviewFragment target = this.target;
    // target becomes null on the first unbind, so this check turns a repeated call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the seven bound views.
    target.rvLayoutHeadHotTopic = null;
    target.rlLayoutHeadHotTopic = null;
    target.rvMatchNewsViceo = null;
    target.prsvMatchReview = null;
    target.rbKeyset = null;
    target.rbPlayback = null;
    target.rgMatchRviewBack = null;
  }
}
