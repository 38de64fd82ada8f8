/*
 * Connects UpdateNicknameActivity's fields to views under a root view and sends tv_button clicks
 * to its onClick through a debouncing listener. The one-argument constructor uses the window's
 * decor view as that root. unbind clears every field and detaches the listener.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class UpdateNicknameActivity_ViewBinding implements Unbinder {
  private UpdateNicknameActivity target;

  private View view7f090671;

  public UpdateNicknameActivity_ViewBinding(UpdateNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateNicknameActivity_ViewBinding(final UpdateNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.topBar_activity_allMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBar_activity_allMember'", TopTitleBar.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    // Each required lookup throws if the id is missing from the layout, and the message names the
    // field or method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tv_button' and method 'onClick'");
    target.tv_button = Utils.castView(view, R.id.tv_button, "field 'tv_button'", TextView.class);
    // The clicked view is kept so that unbind can later take its listener off.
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
    UpdateNicknameActivity target = this.target;
    // Calling unbind a second time throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar_activity_allMember = null;
    target.linear = null;
    target.nickname = null;
    target.tv_button = null;

    // Removing the listener drops its hold on the activity.
    view7f090671.setOnClickListener(null);
    view7f090671 = null;
  }
}
