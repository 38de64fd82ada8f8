/*
 * Binds UserMessageActivity's views by id and wires its two click handlers, then undoes both. The
 * constructor looks up the title bar, the container, the nickname text and the avatar image. It
 * also binds the updateAvatar and rl_nickname rows, keeping each view in a field and giving it a
 * debouncing listener that forwards to target.onClick. unbind clears every activity field and both
 * listeners and then nulls target, so a second call throws IllegalStateException.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.view.TopTitleBar;

public class UserMessageActivity_ViewBinding implements Unbinder {
  private UserMessageActivity target;

  /**
   * Keeps the updateAvatar view so unbind can detach its listener after the activity's own field
   * is cleared.
   */
  private View view7f09086f;

  /**
   * Keeps the rl_nickname view for the same listener removal in unbind.
   */
  private View view7f0904f0;

  public UserMessageActivity_ViewBinding(UserMessageActivity target) {
    // Searches the window's decor view, so every bound id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public UserMessageActivity_ViewBinding(final UserMessageActivity target, View source) {
    this.target = target;

    View view;
    target.topBar_activity_allMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBar_activity_allMember'", TopTitleBar.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.headPortrait = Utils.findRequiredViewAsType(source, R.id.headPortrait, "field 'headPortrait'", CircleImageView.class);
    // The description string names both the field and the method, and it is used in the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.updateAvatar, "field 'updateAvatar' and method 'onClick'");
    target.updateAvatar = Utils.castView(view, R.id.updateAvatar, "field 'updateAvatar'", RelativeLayout.class);
    view7f09086f = view;
    // The debouncing listener drops rapid repeat taps, so one tap starts one permission check or
    // one nickname screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'rl_nickname' and method 'onClick'");
    target.rl_nickname = Utils.castView(view, R.id.rl_nickname, "field 'rl_nickname'", RelativeLayout.class);
    view7f0904f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the clears below still reach the
    // activity.
    UserMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar_activity_allMember = null;
    target.linear = null;
    target.nickname = null;
    target.headPortrait = null;
    target.updateAvatar = null;
    target.rl_nickname = null;

    view7f09086f.setOnClickListener(null);
    view7f09086f = null;
    view7f0904f0.setOnClickListener(null);
    view7f0904f0 = null;
  }
}
