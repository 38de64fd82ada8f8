/*
 * Connects each view field of MyApplyEvaluatingAdapter.EvaluatingViewHolder to its view in an item
 * layout, and later releases those views. The constructor looks up every field by resource id in
 * the given root view and casts it to the field's type, so it must run before convert reads any
 * field. unbind then nulls the same fields and may run only once per binding.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;

/**
 * Implements Unbinder so that whoever owns the holder can release all its views through a single
 * unbind call.
 */
public class MyApplyEvaluatingAdapter$EvaluatingViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; set to null by unbind, which marks this binding as released.
     */
    private MyApplyEvaluatingAdapter.EvaluatingViewHolder target;

    /**
     * findRequiredViewAsType throws, naming the field in its message, when an id is absent from
     * source or has the wrong type, so the layout must contain all fourteen ids.
     */
    public MyApplyEvaluatingAdapter$EvaluatingViewHolder_ViewBinding(MyApplyEvaluatingAdapter.EvaluatingViewHolder target, View source) {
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
        MyApplyEvaluatingAdapter.EvaluatingViewHolder target = this.target;
        // A second unbind call finds target already null and throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind call hits the check above.
        this.target = null;

        // Dropping each view reference lets the views be collected while the holder object itself
        // may still be alive.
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
