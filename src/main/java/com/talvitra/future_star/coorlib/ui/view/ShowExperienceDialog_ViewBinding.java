/*
 * Finds the four views of a ShowExperienceDialog by id, stores them in its fields, and clears them
 * again in unbind.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class ShowExperienceDialog_ViewBinding implements Unbinder {
    private ShowExperienceDialog target;

    /**
     * Searches the dialog window's decor view, so the dialog's content must already be set.
     * ShowExperienceDialog calls setContentView before binding.
     */
    public ShowExperienceDialog_ViewBinding(ShowExperienceDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    public ShowExperienceDialog_ViewBinding(ShowExperienceDialog target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, when the id is missing or the view
        // has another type.
        target.ivDialogShowExperience = Utils.findRequiredViewAsType(source, R.id.iv_dialog_showExperience, "field 'ivDialogShowExperience'", ImageView.class);
        target.ivDialogShowExperienceClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_showExperience_close, "field 'ivDialogShowExperienceClose'", ImageView.class);
        target.tvDialogShowExperienceHint = Utils.findRequiredViewAsType(source, R.id.tv_dialog_showExperience_hint, "field 'tvDialogShowExperienceHint'", TextView.class);
        target.tvDialogShowExperienceAddExperience = Utils.findRequiredViewAsType(source, R.id.tv_dialog_showExperience_addExperience, "field 'tvDialogShowExperienceAddExperience'", TextView.class);
    }

    @Override
    public void unbind() {
        ShowExperienceDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw instead of clearing the fields twice.
        this.target = null;

        target.ivDialogShowExperience = null;
        target.ivDialogShowExperienceClose = null;
        target.tvDialogShowExperienceHint = null;
        target.tvDialogShowExperienceAddExperience = null;
    }
}
