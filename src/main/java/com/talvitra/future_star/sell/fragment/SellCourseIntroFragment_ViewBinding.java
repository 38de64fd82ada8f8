/*
 * Binds the required intro text view by its id into SellCourseIntroFragment.tvIntro. unbind clears
 * that field and throws IllegalStateException if it is called again.
 */
package com.talvitra.future_star.sell.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class SellCourseIntroFragment_ViewBinding implements Unbinder {
  private SellCourseIntroFragment target;

  public SellCourseIntroFragment_ViewBinding(SellCourseIntroFragment target, View source) {
    this.target = target;

    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_course_intro, "field 'tvIntro'", TextView.class);
  }

  @Override
  public void unbind() {
    SellCourseIntroFragment target = this.target;
    // Makes a second unbind fail instead of clearing a field a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntro = null;
  }
}
