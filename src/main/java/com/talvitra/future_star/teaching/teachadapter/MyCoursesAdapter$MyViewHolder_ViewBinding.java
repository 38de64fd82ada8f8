/*
 * Connects each view field of MyCoursesAdapter.MyViewHolder to its view in an item layout, then
 * releases them. The constructor resolves all nine fields by id from the root view and must run
 * before the adapter reads them. unbind nulls the same nine fields and may be called once.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MyCoursesAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private MyCoursesAdapter.MyViewHolder target;

    /**
     * Each lookup throws if its id is missing or the view has the wrong type, and the message
     * names the field.
     */
    public MyCoursesAdapter$MyViewHolder_ViewBinding(MyCoursesAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvTrainingName = Utils.findRequiredViewAsType(source, R.id.tv_Training_name, "field 'tvTrainingName'", TextView.class);
        target.tvCoursesContent = Utils.findRequiredViewAsType(source, R.id.tv_courses_content, "field 'tvCoursesContent'", TextView.class);
        target.tvCoursesCheck = Utils.findRequiredViewAsType(source, R.id.tv_courses_check, "field 'tvCoursesCheck'", TextView.class);
        // The photo is looked up as a plain ImageView here, unlike the rounded view used by the
        // evaluation holder.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvCoursesHine = Utils.findRequiredViewAsType(source, R.id.tv_courses_hine, "field 'tvCoursesHine'", TextView.class);
        target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
        target.tvCoursesHourHint = Utils.findRequiredViewAsType(source, R.id.tv_courses_hour_hint, "field 'tvCoursesHourHint'", TextView.class);
        target.tvClubHour = Utils.findRequiredViewAsType(source, R.id.tv_club_hour, "field 'tvClubHour'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCoursesAdapter.MyViewHolder target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the references are cleared; the views stay attached to their layout.
        target.tvCourseName = null;
        target.tvTrainingName = null;
        target.tvCoursesContent = null;
        target.tvCoursesCheck = null;
        target.ivPhoto = null;
        target.tvCoursesHine = null;
        target.tvClubName = null;
        target.tvCoursesHourHint = null;
        target.tvClubHour = null;
    }
}
