/*
 * Binds the image and two TextViews of one MatchReviewNewsAdapter row holder, and unbind nulls
 * them. ButterKnife.bind in the holder's constructor finds this class by its outer$inner name.
 */
package com.talvitra.future_star.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MatchReviewNewsAdapter$MyCircleMorePeopleViewHolder_ViewBinding implements Unbinder {
  private MatchReviewNewsAdapter.MyCircleMorePeopleViewHolder target;

  @UiThread
  public MatchReviewNewsAdapter$MyCircleMorePeopleViewHolder_ViewBinding(MatchReviewNewsAdapter.MyCircleMorePeopleViewHolder target,
      View source) {
    this.target = target;

    target.ivNewsVideo = Utils.findRequiredViewAsType(source, R.id.iv_news_video, "field 'ivNewsVideo'", ImageView.class);
    target.tvNewsVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_news_video_count, "field 'tvNewsVideoCount'", TextView.class);
    // ivNewsVideoLikeSum is typed TextView here, matching its field, so the view with that id must
    // be a TextView.
    target.ivNewsVideoLikeSum = Utils.findRequiredViewAsType(source, R.id.iv_news_video_like_sum, "field 'ivNewsVideoLikeSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchReviewNewsAdapter.MyCircleMorePeopleViewHolder target = this.target;
    // target serves as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewsVideo = null;
    target.tvNewsVideoCount = null;
    target.ivNewsVideoLikeSum = null;
  }
}
