/*
 * Connects a SafetyActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also gives the five clickable rows listeners that forward
 * taps to onViewClicked. Those row views are kept in this object's own fields so that unbind can
 * detach their listeners later. unbind clears the activity's view fields and the listeners, and it
 * may run only once per binding: a second call throws IllegalStateException.
 */
package com.talvitra.future_star.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class SafetyActivity_ViewBinding implements Unbinder {
  private SafetyActivity target;

  private View rlAccountView;
  private View rlChangePasswordView;
  private View rlThreeBindingView;
  private View rlRoleView;
  private View rlOgoutView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public SafetyActivity_ViewBinding(SafetyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafetyActivity_ViewBinding(final SafetyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another type. A layout missing any of these ids therefore cannot be bound.
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvPone = Utils.findRequiredViewAsType(source, R.id.tv_pone, "field 'tvPone'", TextView.class);
    // Clickable rows are first found untyped, so the same view can both fill the field and take
    // the listener. The description names the method too, so the error for a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.rl_account, "field 'rlAccount' and method 'onViewClicked'");
    target.rlAccount = Utils.castView(view, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    rlAccountView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // fully processed on the main thread. onViewClicked applies its own fast-click check on top of
    // this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_password, "field 'rlChangePassword' and method 'onViewClicked'");
    target.rlChangePassword = Utils.castView(view, R.id.rl_change_password, "field 'rlChangePassword'", RelativeLayout.class);
    rlChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_three_binding, "field 'rlThreeBinding' and method 'onViewClicked'");
    target.rlThreeBinding = Utils.castView(view, R.id.rl_three_binding, "field 'rlThreeBinding'", RelativeLayout.class);
    rlThreeBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlAutonym, tvRealStatus and ivShiming are bound only as fields and get no listener.
    target.rlAutonym = Utils.findRequiredViewAsType(source, R.id.rl_autonym, "field 'rlAutonym'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_role, "field 'rlRole' and method 'onViewClicked'");
    target.rlRole = Utils.castView(view, R.id.rl_role, "field 'rlRole'", RelativeLayout.class);
    rlRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealStatus = Utils.findRequiredViewAsType(source, R.id.tv_real_status, "field 'tvRealStatus'", TextView.class);
    target.ivShiming = Utils.findRequiredViewAsType(source, R.id.iv_shiming, "field 'ivShiming'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ogout, "field 'rlOgout' and method 'onViewClicked'");
    target.rlOgout = Utils.castView(view, R.id.rl_ogout, "field 'rlOgout'", RelativeLayout.class);
    rlOgoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field before any other work makes a repeated call
    // fail at once instead of clearing the views twice.
    SafetyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // outlives them.
    target.topBarActivityAllMember = null;
    target.linear = null;
    target.tvPone = null;
    target.rlAccount = null;
    target.rlChangePassword = null;
    target.rlThreeBinding = null;
    target.rlAutonym = null;
    target.rlRole = null;
    target.tvRealStatus = null;
    target.ivShiming = null;
    target.rlOgout = null;

    // Each listener holds the activity as its target, so the listeners are removed before the kept
    // row views are dropped as well.
    rlAccountView.setOnClickListener(null);
    rlAccountView = null;
    rlChangePasswordView.setOnClickListener(null);
    rlChangePasswordView = null;
    rlThreeBindingView.setOnClickListener(null);
    rlThreeBindingView = null;
    rlRoleView.setOnClickListener(null);
    rlRoleView = null;
    rlOgoutView.setOnClickListener(null);
    rlOgoutView = null;
  }
}
