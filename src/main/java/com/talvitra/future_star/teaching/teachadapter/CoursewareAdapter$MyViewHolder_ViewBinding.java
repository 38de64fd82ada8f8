/*
 * Connects a courseware row holder to its icon, name text, container layout and action button,
 * looking each up by id in the row view and casting it to the declared type. A missing view raises
 * an exception that names the field. unbind clears the holder reference before nulling the four
 * fields, so it can run only once, and a second call throws IllegalStateException.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class CoursewareAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CoursewareAdapter.MyViewHolder target;

  public CoursewareAdapter$MyViewHolder_ViewBinding(CoursewareAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mIvCourseWare = Utils.findRequiredViewAsType(source, R.id.iv_courseware_list, "field 'mIvCourseWare'", ImageView.class);
    target.tvCourseware = Utils.findRequiredViewAsType(source, R.id.tv_courseware_list, "field 'tvCourseware'", TextView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", TextView.class);
  }

  @Override
  public void unbind() {
    CoursewareAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCourseWare = null;
    target.tvCourseware = null;
    target.relative = null;
    target.download = null;
  }
}
