/*
 * Connects TrainAdapter.MyViewHolder's annotated fields to views in an inflated training row.
 * ButterKnife.bind in the holder's constructor creates this class, and its constructor assigns
 * every field and keeps the holder. unbind later clears both the fields and the kept holder. The
 * two steps must run in that order, and unbind works only once.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;

public class TrainAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TrainAdapter.MyViewHolder target;

  public TrainAdapter$MyViewHolder_ViewBinding(TrainAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from the row or
    // its view has another type. A layout change that breaks a field therefore shows up as soon as
    // the holder is created.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseSum = Utils.findRequiredViewAsType(source, R.id.tv_course_sum, "field 'tvCourseSum'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
    target.tvCourseContentEnd = Utils.findRequiredViewAsType(source, R.id.tv_course_content_end, "field 'tvCourseContentEnd'", TextView.class);
    target.tvCourseAddess = Utils.findRequiredViewAsType(source, R.id.tv_course_addess, "field 'tvCourseAddess'", TextView.class);
    target.rlCourseAddess = Utils.findRequiredViewAsType(source, R.id.rl_course_addess, "field 'rlCourseAddess'", LinearLayout.class);
    target.tvCourseState = Utils.findRequiredViewAsType(source, R.id.tv_course_state, "field 'tvCourseState'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
    target.ivCoursePhotoe = Utils.findRequiredViewAsType(source, R.id.iv_course_photoe, "field 'ivCoursePhotoe'", RadiuImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of passing silently, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tvCourseName = null;
    target.tvCourseSum = null;
    target.tvSum = null;
    target.tvCourseContent = null;
    target.tvCourseContentEnd = null;
    target.tvCourseAddess = null;
    target.rlCourseAddess = null;
    target.tvCourseState = null;
    target.rlContent = null;
    target.ivCoursePhotoe = null;
    target.recyclerView = null;
    target.tvTime = null;
  }
}
