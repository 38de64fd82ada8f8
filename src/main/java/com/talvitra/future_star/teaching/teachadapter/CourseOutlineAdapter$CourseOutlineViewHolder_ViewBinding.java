/*
 * Binds an outline row's holder to its two text views, the class label and the class name, by
 * looking each up by id in the row view. A missing view raises an exception that names the field.
 * unbind drops the holder reference and nulls both fields, and calling it twice throws
 * IllegalStateException.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class CourseOutlineAdapter$CourseOutlineViewHolder_ViewBinding implements Unbinder {
  private CourseOutlineAdapter.CourseOutlineViewHolder target;

  public CourseOutlineAdapter$CourseOutlineViewHolder_ViewBinding(
      CourseOutlineAdapter.CourseOutlineViewHolder target, View source) {
    this.target = target;

    target.tvClasses = Utils.findRequiredViewAsType(source, R.id.tv_classes, "field 'tvClasses'", TextView.class);
    target.tvClassesName = Utils.findRequiredViewAsType(source, R.id.tv_classes_name, "field 'tvClassesName'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseOutlineAdapter.CourseOutlineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClasses = null;
    target.tvClassesName = null;
  }
}
