/*
 * Finds the title, message, ok button and course views of a ToggleRoleDialog by id, assigns them
 * to its fields, and clears them in unbind.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class ToggleRoleDialog_ViewBinding implements Unbinder {
    private ToggleRoleDialog target;

    public ToggleRoleDialog_ViewBinding(ToggleRoleDialog dialog) {
        // Uses the dialog window's decor view as the search root. It holds the content that
        // ToggleRoleDialog's constructor sets before binding.
        this(dialog, dialog.getWindow().getDecorView());
    }

    public ToggleRoleDialog_ViewBinding(ToggleRoleDialog target, View source) {
        this.target = target;

        target.titleDialog = Utils.findRequiredViewAsType(source, R.id.title_dialog, "field 'titleDialog'", TextView.class);
        target.msgDialog = Utils.findRequiredViewAsType(source, R.id.msg_dialog, "field 'msgDialog'", TextView.class);
        // ok_dialog must be a Button, otherwise the lookup throws and names okDialog.
        target.okDialog = Utils.findRequiredViewAsType(source, R.id.ok_dialog, "field 'okDialog'", Button.class);
        target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    }

    @Override
    public void unbind() {
        ToggleRoleDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a second unbind throws IllegalStateException.
        this.target = null;

        target.titleDialog = null;
        target.msgDialog = null;
        target.okDialog = null;
        target.tvCourse = null;
    }
}
