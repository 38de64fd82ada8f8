/*
 * Connects each annotated field of MyEvaluatCcieActivity to its view by id, and clears the same
 * fields when unbind is called.
 */
package com.talvitra.future_star.teaching.ccie_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class MyEvaluatCcieActivity_ViewBinding implements Unbinder {
  private MyEvaluatCcieActivity target;

  public MyEvaluatCcieActivity_ViewBinding(MyEvaluatCcieActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyEvaluatCcieActivity_ViewBinding(MyEvaluatCcieActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from the layout or the
    // view is not of the given type.
    target.mTopTitleBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopTitleBar'", TopTitleBar.class);
    target.tvAddes = Utils.findRequiredViewAsType(source, R.id.tv_addes, "field 'tvAddes'", TextView.class);
    target.tvAddesContent = Utils.findRequiredViewAsType(source, R.id.tv_addes_content, "field 'tvAddesContent'", TextView.class);
    target.ivAddesContent = Utils.findRequiredViewAsType(source, R.id.iv_addes_content, "field 'ivAddesContent'", ImageView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llCourseAddes = Utils.findRequiredViewAsType(source, R.id.ll_course_addes, "field 'llCourseAddes'", LinearLayout.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
  }

  @Override
  public void unbind() {
    MyEvaluatCcieActivity target = this.target;
    // A second call to unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // points to the activity.
    this.target = null;

    target.mTopTitleBar = null;
    target.tvAddes = null;
    target.tvAddesContent = null;
    target.ivAddesContent = null;
    target.tvReceiverName = null;
    target.tvPhone = null;
    target.llCourseAddes = null;
    target.tvButton = null;
  }
}
