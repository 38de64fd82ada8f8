/*
 * Finds the toolbar, add-roles button, role list, scroll view and skeleton container of
 * SwitchRolesActivity in its layout and assigns them to the activity's fields. It clears them
 * again on unbind, which may run only once.
 */
package com.talvitra.future_star.mine.role;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class SwitchRolesActivity_ViewBinding implements Unbinder {
  private SwitchRolesActivity target;

  public SwitchRolesActivity_ViewBinding(SwitchRolesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchRolesActivity_ViewBinding(SwitchRolesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found has another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.tvAddRoles = Utils.findRequiredViewAsType(source, R.id.tv_add_roles, "field 'tvAddRoles'", TextView.class);
    target.rvSwitchRoles = Utils.findRequiredViewAsType(source, R.id.rv_switch_roles, "field 'rvSwitchRoles'", RecyclerView.class);
    target.rtrsvSwitchRoles = Utils.findRequiredViewAsType(source, R.id.rtrsv_switch_roles, "field 'rtrsvSwitchRoles'", ScrollView.class);
    target.llSwitch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SwitchRolesActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvAddRoles = null;
    target.rvSwitchRoles = null;
    target.rtrsvSwitchRoles = null;
    target.llSwitch = null;
  }
}
