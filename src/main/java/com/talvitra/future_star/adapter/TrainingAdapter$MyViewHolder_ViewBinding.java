/*
 * Connects each view field of a TrainingAdapter.MyViewHolder to its view in an inflated item
 * layout, and later clears those fields. The constructor looks up every id under the given root
 * and stores each cast view straight into the holder's fields. unbind must come after it and may
 * run only once, since it drops the holder reference and nulls the same thirteen fields.
 */
package com.talvitra.future_star.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;

public class TrainingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private TrainingAdapter.MyViewHolder target;

  public TrainingAdapter$MyViewHolder_ViewBinding(TrainingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if an id is missing under source, or its view is of another class,
    // Utils throws, and the quoted field name appears in that error.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseSum = Utils.findRequiredViewAsType(source, R.id.tv_course_sum, "field 'tvCourseSum'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
    target.tvCourseContentEnd = Utils.findRequiredViewAsType(source, R.id.tv_course_content_end, "field 'tvCourseContentEnd'", TextView.class);
    target.tvCourseAddess = Utils.findRequiredViewAsType(source, R.id.tv_course_addess, "field 'tvCourseAddess'", TextView.class);
    target.rlCourseAddess = Utils.findRequiredViewAsType(source, R.id.rl_course_addess, "field 'rlCourseAddess'", LinearLayout.class);
    // The field is typed ImageView despite its name, so the layout's tv_course_state view must be
    // an image view for the cast to succeed.
    target.tvCourseState = Utils.findRequiredViewAsType(source, R.id.tv_course_state, "field 'tvCourseState'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
    target.ivCoursePhotoe = Utils.findRequiredViewAsType(source, R.id.iv_course_photoe, "field 'ivCoursePhotoe'", RadiuImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrainingAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails with an exception instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above trips for any later call.
    this.target = null;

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
    target.linear = null;
  }
}
