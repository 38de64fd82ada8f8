/*
 * Fills the activity's annotated view fields from its layout, then clears them again on unbind.
 * The one-argument constructor searches the window's decor view, so it must run after the content
 * view is set.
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

/**
 * 切换学员
 */

public class SwitchStudentActivity_ViewBinding implements Unbinder {
    private SwitchStudentActivity target;

    /**
     * Uses the whole decor view as the search root for the views below.
     */
    public SwitchStudentActivity_ViewBinding(SwitchStudentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SwitchStudentActivity_ViewBinding(SwitchStudentActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // type, naming the field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
        target.tvAddRoles = Utils.findRequiredViewAsType(source, R.id.tv_add_roles,"field 'tvAddRoles'", TextView.class);
        target.rvSwitchRoles = Utils.findRequiredViewAsType(source, R.id.rv_switch_roles, "field 'rvSwitchRoles'", RecyclerView.class);
        target.rtrsvSwitchRoles = Utils.findRequiredViewAsType(source, R.id.rtrsv_switch_roles, "field 'rtrsvSwitchRoles'", ScrollView.class);
        target.llSwitch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        SwitchStudentActivity target = this.target;
        // A second unbind throws instead of silently nulling the fields again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvAddRoles = null;
        target.rvSwitchRoles = null;
        target.rtrsvSwitchRoles = null;
        target.llSwitch=null;

    }
}
