/*
 * Wires each view field of the course list item holder to its child view in the item layout, and
 * later releases those references. The constructor looks up twelve views by resource id under the
 * given root view and casts each one to its field's declared type. unbind nulls the same twelve
 * fields and drops the holder reference, so a second unbind call fails instead of passing
 * silently. ButterKnife.bind in the holder's constructor creates this object.
 */
package com.talvitra.future_star.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;

public class ClubDetailsCourseAdapter$ChannelMadeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, and a null here marks the bindings
   * as cleared.
   */
  private ClubDetailsCourseAdapter.ChannelMadeViewHolder target;

  public ClubDetailsCourseAdapter$ChannelMadeViewHolder_ViewBinding(
      ClubDetailsCourseAdapter.ChannelMadeViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with that id under source, and that view must match the given
    // class. The quoted field text only appears in the failure message. A layout missing one of
    // these ids therefore fails at bind time rather than leaving a null field.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseSum = Utils.findRequiredViewAsType(source, R.id.tv_course_sum, "field 'tvCourseSum'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
    target.tvCourseAddess = Utils.findRequiredViewAsType(source, R.id.tv_course_addess, "field 'tvCourseAddess'", TextView.class);
    // This field is bound as an ImageView despite its text-style name. The layout view with this
    // id must be an ImageView or a subclass of it.
    target.tvCourseState = Utils.findRequiredViewAsType(source, R.id.tv_course_state, "field 'tvCourseState'", ImageView.class);
    target.ivCoursePhotoe = Utils.findRequiredViewAsType(source, R.id.iv_course_photoe, "field 'ivCoursePhotoe'", RadiuImageView.class);
    target.tvCourseDay = Utils.findRequiredViewAsType(source, R.id.tv_course_day, "field 'tvCourseDay'", TextView.class);
    target.tvPapers = Utils.findRequiredViewAsType(source, R.id.tv_papers, "field 'tvPapers'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCourseFalsePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_false_price, "field 'tvCourseFalsePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ClubDetailsCourseAdapter.ChannelMadeViewHolder target = this.target;
    // Reading and clearing target before nulling the fields makes unbind usable once. A repeated
    // call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvCourseSum = null;
    target.tvSum = null;
    target.tvCourseContent = null;
    target.tvCourseAddess = null;
    target.tvCourseState = null;
    target.ivCoursePhotoe = null;
    target.tvCourseDay = null;
    target.tvPapers = null;
    target.tvRoom = null;
    target.tvTime = null;
    target.tvCourseFalsePrice = null;
  }
}
