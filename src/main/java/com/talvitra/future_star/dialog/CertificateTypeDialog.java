/*
 * Shows a centered dialog with one tappable row for each CoachRankEntity given to the constructor,
 * and passes the tapped entity to a listener before closing. onCreateDialog inflates the layout,
 * binds the container through ButterKnife, then adds a TextView for each entity, so the list must
 * be supplied before the dialog is shown. The listener is read at click time, so it may be set
 * before or after showing; with none set, taps do nothing and the dialog stays open. The window is
 * sized to 85 percent of the screen width.
 */
package com.talvitra.future_star.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.statusBar.ScreenUtils;
import com.talvitra.future_star.entity.CoachRankEntity;

import java.util.List;

public class CertificateTypeDialog extends DialogFragment {

    /**
     * Rows to show, in list order. The field holds the caller's list, not a copy, and it is read
     * only in onCreateDialog, so later changes to the list do not appear in a dialog already
     * built.
     */
    private List<CoachRankEntity>mData;

    /**
     * Null until ButterKnife.bind runs in onCreateDialog, so rows can only be added after that
     * call.
     */
    @BindView(R.id.container)
    LinearLayout container;

    public CertificateTypeDialog(List<CoachRankEntity>mData) {
        this.mData=mData;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog alertDialog = new Dialog(requireContext());
        // Inflated with a null parent, so any layout_ attributes on the XML root are dropped; the
        // window width set below decides the dialog's size.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_certificate_type, null);
        alertDialog.setContentView(view);
        // Must run after inflation and before the loop, because it assigns container from this
        // view and the loop adds rows to it.
        ButterKnife.bind(this, view);
        // The loop variable is final so each anonymous click listener keeps the entity of its own
        // row. An empty list leaves the container with no rows.
        for (final CoachRankEntity entity : mData) {
            TextView textView = new TextView(requireContext());
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setText(entity.getLabel());
            // ScreenUtils.dpToPx(10) is used as top and bottom padding only; horizontal padding is
            // zero and the gravity set above centers the text.
            int padding = ScreenUtils.dpToPx(10);
            textView.setPadding(0,padding,0,padding);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, the click is ignored and dismiss is skipped, so the
                    // dialog stays open.
                    if (onCertificateTypeSelectListener != null) {
                        // The listener gets the captured entity before dismiss runs, so it can act
                        // on the choice while the dialog is still showing.
                        onCertificateTypeSelectListener.onCertificateTypeSelected(entity);
                        dismiss();
                    }
                }
            });
            container.addView(textView);
        }

        // getWindow can return null, and in that case the sizing step is skipped rather than
        // failing.
        Window window = alertDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Width is 85 percent of the screen width, truncated by the int cast: a 1080 px screen
            // gives 918 px.
            params.width = (int) (ScreenUtils.getScreenWidth(requireContext()) * 0.85);
            window.setAttributes(params);
        }

        return alertDialog;
    }

    /**
     * Callback for a tapped row; it receives the same CoachRankEntity object that was in the list.
     */
    public interface OnCertificateTypeSelectListener{
        void onCertificateTypeSelected(CoachRankEntity entity);
    }

    /**
     * Null until setOnCertificateTypeSelectListener is called; the click handlers check it for
     * null on each tap.
     */
    private OnCertificateTypeSelectListener onCertificateTypeSelectListener;

    /**
     * Replaces any earlier listener. Passing null turns later taps into no-ops.
     */
    public void setOnCertificateTypeSelectListener(OnCertificateTypeSelectListener onCertificateTypeSelectListener) {
        this.onCertificateTypeSelectListener = onCertificateTypeSelectListener;
    }
}
