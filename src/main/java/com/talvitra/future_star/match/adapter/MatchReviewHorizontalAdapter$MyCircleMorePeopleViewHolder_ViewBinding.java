/*
 * Attaches tvMatchReviewHorizontalBj and tvMatchReviewHorizontalContent from a row view to a
 * MatchReviewHorizontalAdapter.MyCircleMorePeopleViewHolder, and clears them on unbind.
 */
package com.talvitra.future_star.match.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MatchReviewHorizontalAdapter$MyCircleMorePeopleViewHolder_ViewBinding implements Unbinder {
  private MatchReviewHorizontalAdapter.MyCircleMorePeopleViewHolder target;

  /**
   * The binding order here differs from the field order in the holder, which has no effect because
   * each lookup is resolved by id on its own. A missing id or a wrong view class stops
   * construction with an exception that names the field.
   */
  public MatchReviewHorizontalAdapter$MyCircleMorePeopleViewHolder_ViewBinding(
      MatchReviewHorizontalAdapter.MyCircleMorePeopleViewHolder target, View source) {
    this.target = target;

    target.tvMatchReviewHorizontalBj = Utils.findRequiredViewAsType(source, R.id.tv_match_review_horizontal_bj, "field 'tvMatchReviewHorizontalBj'", TextView.class);
    target.tvMatchReviewHorizontalContent = Utils.findRequiredViewAsType(source, R.id.tv_match_review_horizontal_content, "field 'tvMatchReviewHorizontalContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchReviewHorizontalAdapter.MyCircleMorePeopleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchReviewHorizontalBj = null;
    target.tvMatchReviewHorizontalContent = null;
  }
}
