/*
 * Connects UpdatePwdActivity's title bar, layout and three password fields to views under a root
 * view, found by id. Clicks on tv_button go to onClick through a debouncing listener. The
 * one-argument constructor uses the window's decor view as that root. unbind clears all five
 * fields and detaches the click listener.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  private View view7f090671;

  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    target.topBar_activity_allMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBar_activity_allMember'", TopTitleBar.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.oldPassword, "field 'oldPassword'", EditText.class);
    target.newpassword1 = Utils.findRequiredViewAsType(source, R.id.newpassword1, "field 'newpassword1'", EditText.class);
    target.newpassword2 = Utils.findRequiredViewAsType(source, R.id.newpassword2, "field 'newpassword2'", EditText.class);
    // tv_button has no field in the activity, so the view is looked up only to attach the
    // listener, and a missing id throws.
    view = Utils.findRequiredView(source, R.id.tv_button, "method 'onClick'");
    view7f090671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar_activity_allMember = null;
    target.linear = null;
    target.oldPassword = null;
    target.newpassword1 = null;
    target.newpassword2 = null;

    // The kept view is the only way to reach the listener, so it must be cleared here to release
    // the activity.
    view7f090671.setOnClickListener(null);
    view7f090671 = null;
  }
}
