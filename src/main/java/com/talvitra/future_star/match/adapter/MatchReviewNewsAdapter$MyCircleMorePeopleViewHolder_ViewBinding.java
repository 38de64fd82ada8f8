/*
 * Connects the five views of a news row, one RadiuImageView and four text views, to a
 * MatchReviewNewsAdapter.MyCircleMorePeopleViewHolder and releases them again. The constructor
 * resolves each id in source and stores the cast view on the holder. unbind clears its own target
 * first and then nulls the same five fields.
 */
package com.talvitra.future_star.match.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;

public class MatchReviewNewsAdapter$MyCircleMorePeopleViewHolder_ViewBinding implements Unbinder {
  private MatchReviewNewsAdapter.MyCircleMorePeopleViewHolder target;

  public MatchReviewNewsAdapter$MyCircleMorePeopleViewHolder_ViewBinding(
      MatchReviewNewsAdapter.MyCircleMorePeopleViewHolder target, View source) {
    this.target = target;

    // The layout must declare iv_review as a RadiuImageView. A view of another class with that id
    // fails the type check and throws an exception naming ivReview.
    target.ivReview = Utils.findRequiredViewAsType(source, R.id.iv_review, "field 'ivReview'", RadiuImageView.class);
    target.tvReviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_review_title, "field 'tvReviewTitle'", TextView.class);
    target.tvReviewCount = Utils.findRequiredViewAsType(source, R.id.tv_review_count, "field 'tvReviewCount'", TextView.class);
    target.tvReviewLikeSum = Utils.findRequiredViewAsType(source, R.id.tv_review_like_sum, "field 'tvReviewLikeSum'", TextView.class);
    target.tvReviewTime = Utils.findRequiredViewAsType(source, R.id.tv_review_time, "field 'tvReviewTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchReviewNewsAdapter.MyCircleMorePeopleViewHolder target = this.target;
    // A second call throws here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReview = null;
    target.tvReviewTitle = null;
    target.tvReviewCount = null;
    target.tvReviewLikeSum = null;
    target.tvReviewTime = null;
  }
}
