/*
 * Assigns the five text views of a referee-adapter row to its holder's fields and, on unbind, sets
 * them back to null. ButterKnife finds this class by the holder's name during ButterKnife.bind,
 * then passes in the holder and the row's root view.
 */
package com.talvitra.future_star.mine.record;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class CurriculumRefereeAdapter$MyCircleMorePeopleViewHolder_ViewBinding implements Unbinder {
  private CurriculumRefereeAdapter.MyCircleMorePeopleViewHolder target;

  public CurriculumRefereeAdapter$MyCircleMorePeopleViewHolder_ViewBinding(
      CurriculumRefereeAdapter.MyCircleMorePeopleViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view is not a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.tvZhiwu = Utils.findRequiredViewAsType(source, R.id.tv_zhiwu, "field 'tvZhiwu'", TextView.class);
    target.tvDuiwu = Utils.findRequiredViewAsType(source, R.id.tv_duiwu, "field 'tvDuiwu'", TextView.class);
    target.tvChengji = Utils.findRequiredViewAsType(source, R.id.tv_chengji, "field 'tvChengji'", TextView.class);
  }

  @Override
  public void unbind() {
    CurriculumRefereeAdapter.MyCircleMorePeopleViewHolder target = this.target;
    // After the first unbind, target is null, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared only after target, so a failed repeat call leaves nothing
    // half-cleared.
    target.tvTime = null;
    target.tvCoach = null;
    target.tvZhiwu = null;
    target.tvDuiwu = null;
    target.tvChengji = null;
  }
}
