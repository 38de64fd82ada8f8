/*
 * Assigns the headline TextView found by id in the given view to the fragment's tvHeadlineContent
 * and nulls it again on unbind.
 */
package com.talvitra.future_star.teaching;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class CourseDescriptionFragment_ViewBinding implements Unbinder {
  private CourseDescriptionFragment target;

  public CourseDescriptionFragment_ViewBinding(CourseDescriptionFragment target, View source) {
    this.target = target;

    target.tvHeadlineContent = Utils.findRequiredViewAsType(source, R.id.tv_headline_content, "field 'tvHeadlineContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseDescriptionFragment target = this.target;
    // Unbinding twice throws IllegalStateException because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadlineContent = null;
  }
}
