/*
 * Binds each view field of MyApplyAdapter.MyViewHolder to its view in a row by resource id, and
 * clears those fields again. The constructor looks up all fourteen views under source with
 * Utils.findRequiredViewAsType and stores them straight into the holder's fields. A view that is
 * missing or has the wrong class makes the lookup fail, and the quoted field description names the
 * field that failed. unbind nulls the same fourteen fields and can succeed only once per binding.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;

public class MyApplyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it stays set until unbind, which nulls it and so marks
   * the binding as used up.
   */
  private MyApplyAdapter.MyViewHolder target;

  /**
   * Every lookup searches under source, so source must be the row view that holds all fourteen
   * ids, as in the item_my_courses layout the adapter inflates.
   */
  public MyApplyAdapter$MyViewHolder_ViewBinding(MyApplyAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvTrainingName = Utils.findRequiredViewAsType(source, R.id.tv_Training_name, "field 'tvTrainingName'", TextView.class);
    target.tvCoursesContent = Utils.findRequiredViewAsType(source, R.id.tv_courses_content, "field 'tvCoursesContent'", TextView.class);
    target.tvCoursesCheck = Utils.findRequiredViewAsType(source, R.id.tv_courses_check, "field 'tvCoursesCheck'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RadiuImageView.class);
    target.tvCoursesHine = Utils.findRequiredViewAsType(source, R.id.tv_courses_hine, "field 'tvCoursesHine'", TextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.llMyCourses = Utils.findRequiredViewAsType(source, R.id.ll_my_courses, "field 'llMyCourses'", LinearLayout.class);
    target.tvCoursesGradeHine = Utils.findRequiredViewAsType(source, R.id.tv_courses_grade_hine, "field 'tvCoursesGradeHine'", TextView.class);
    target.tvClubGrade = Utils.findRequiredViewAsType(source, R.id.tv_club_grade, "field 'tvClubGrade'", TextView.class);
    target.llCoursesGrade = Utils.findRequiredViewAsType(source, R.id.ll_courses_grade, "field 'llCoursesGrade'", LinearLayout.class);
    target.tvCoursesHourHint = Utils.findRequiredViewAsType(source, R.id.tv_courses_hour_hint, "field 'tvCoursesHourHint'", TextView.class);
    target.tvClubHour = Utils.findRequiredViewAsType(source, R.id.tv_club_hour, "field 'tvClubHour'", TextView.class);
    target.llCoursesHour = Utils.findRequiredViewAsType(source, R.id.ll_courses_hour, "field 'llCoursesHour'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyApplyAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a call to unbind while it runs
    // already sees the binding as cleared.
    this.target = null;

    target.tvCourseName = null;
    target.tvTrainingName = null;
    target.tvCoursesContent = null;
    target.tvCoursesCheck = null;
    target.ivPhoto = null;
    target.tvCoursesHine = null;
    target.tvClubName = null;
    target.llMyCourses = null;
    target.tvCoursesGradeHine = null;
    target.tvClubGrade = null;
    target.llCoursesGrade = null;
    target.tvCoursesHourHint = null;
    target.tvClubHour = null;
    target.llCoursesHour = null;
  }
}
