/*
 * A dialog in the signInSuccess style that shows an experience reward. Its views are bound right
 * after dialog_show_experience is set as the content.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;

public class ShowExperienceDialog extends Dialog {

    @BindView(R.id.iv_dialog_showExperience)
    ImageView ivDialogShowExperience;
    @BindView(R.id.iv_dialog_showExperience_close)
    ImageView ivDialogShowExperienceClose;
    @BindView(R.id.tv_dialog_showExperience_hint)
    TextView tvDialogShowExperienceHint;
    @BindView(R.id.tv_dialog_showExperience_addExperience)
    TextView tvDialogShowExperienceAddExperience;

    public ShowExperienceDialog(Context context) {
        super(context, R.style.signInSuccess);
        setContentView(R.layout.dialog_show_experience);
        // Binding must follow setContentView, because the views are looked up in the window
        // content that the layout fills.
        ButterKnife.bind(this);
    }
    public void setExperienceHint(int hint){
        // Writes the experiences string followed by a plus sign and the number; hint 5 gives the
        // string then "+5". The hint TextView is not changed.
        tvDialogShowExperienceAddExperience.setText(getContext().getString(R.string.experiences)+"+"+hint);
    }
}
