/*
 * Wires the five text views of a coach-adapter row holder to its fields, and later clears them.
 * ButterKnife finds this class by the holder's name when ButterKnife.bind runs. It builds the
 * class with the holder and the row's root view. unbind then returns the holder's fields to null
 * so the views are no longer referenced.
 */
package com.talvitra.future_star.mine.record;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class CurriculumCoachAdapter$MyCircleMorePeopleViewHolder_ViewBinding implements Unbinder {
  private CurriculumCoachAdapter.MyCircleMorePeopleViewHolder target;

  public CurriculumCoachAdapter$MyCircleMorePeopleViewHolder_ViewBinding(
      CurriculumCoachAdapter.MyCircleMorePeopleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id, or if the view is not a TextView.
    // The quoted field name goes into that error message.
    target.tvCurriculumTime = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_time, "field 'tvCurriculumTime'", TextView.class);
    target.tvCurriculumName = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_name, "field 'tvCurriculumName'", TextView.class);
    target.tvCurriclumNature = Utils.findRequiredViewAsType(source, R.id.tv_curriclum_nature, "field 'tvCurriclumNature'", TextView.class);
    target.tvCurriclumBack = Utils.findRequiredViewAsType(source, R.id.tv_curriclum_back, "field 'tvCurriclumBack'", TextView.class);
    target.tvCurriclumCc = Utils.findRequiredViewAsType(source, R.id.tv_curriclum_cc, "field 'tvCurriclumCc'", TextView.class);
  }

  @Override
  public void unbind() {
    CurriculumCoachAdapter.MyCircleMorePeopleViewHolder target = this.target;
    // unbind may run only once. The first call clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each holder field is set to null, in the same order the constructor filled them.
    target.tvCurriculumTime = null;
    target.tvCurriculumName = null;
    target.tvCurriclumNature = null;
    target.tvCurriclumBack = null;
    target.tvCurriclumCc = null;
  }
}
