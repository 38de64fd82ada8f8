/*
 * Binds the two TextViews of one MatchReviewHorizontalAdapter row holder, and unbind nulls them.
 * The dollar sign in the class name joins the outer adapter and its inner holder class;
 * ButterKnife.bind looks for that name when the holder binds itself.
 */
package com.talvitra.future_star.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MatchReviewHorizontalAdapter$MyCircleMorePeopleViewHolder_ViewBinding implements Unbinder {
  private MatchReviewHorizontalAdapter.MyCircleMorePeopleViewHolder target;

  @UiThread
  public MatchReviewHorizontalAdapter$MyCircleMorePeopleViewHolder_ViewBinding(MatchReviewHorizontalAdapter.MyCircleMorePeopleViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in item_match_review_horizontal as TextViews, or the constructor throws.
    target.tvMatchReviewHorizontalBj = Utils.findRequiredViewAsType(source, R.id.tv_match_review_horizontal_bj, "field 'tvMatchReviewHorizontalBj'", TextView.class);
    target.tvMatchReviewHorizontalContent = Utils.findRequiredViewAsType(source, R.id.tv_match_review_horizontal_content, "field 'tvMatchReviewHorizontalContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchReviewHorizontalAdapter.MyCircleMorePeopleViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchReviewHorizontalBj = null;
    target.tvMatchReviewHorizontalContent = null;
  }
}
