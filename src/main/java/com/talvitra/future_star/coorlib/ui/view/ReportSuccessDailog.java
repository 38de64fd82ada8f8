/*
 * Shows the item_report_win layout as a bottom dialog and wires its tv_report_win view to a
 * caller-supplied listener or, when none is set, to dismissing the dialog. The views are bound by
 * ButterKnife in the constructor. Each show() then applies full-width sizing, bottom gravity, the
 * animation style and the button listener.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;

public class ReportSuccessDailog extends Dialog {

    @BindView(R.id.tv_report_hint)
    TextView tvReportHint;
    @BindView(R.id.tv_report_win)
    TextView tvReportWin;
    Context mContext;
    /**
     * Refers to this same dialog; setButtonOnClickListener makes its window calls through it.
     */
    ReportSuccessDailog dismiss;
    private View.OnClickListener onClickListenerEnsure;
    private View.OnClickListener onClickListenerCancel;
    private View.OnClickListener onClickListenerDismiss = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            dismiss();
        }
    };

    public ReportSuccessDailog(Context context) {

        super(context, R.style.BottomDialog);
        this.mContext = context;
        // Content must be set before binding because the generated binding looks the views up in
        // the window's decor view.
        setContentView(R.layout.item_report_win);
        ButterKnife.bind(this);
        dismiss = this;

        setOnShowListener(new OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
            }
        });
    }

    @Override
    public void show() {

        // Layout params are changed after super.show so they apply to the shown window; the
        // listener is wired on every show, so setOnClickListenerEnsure must be called before show
        // to take effect.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setButtonOnClickListener(onClickListenerEnsure);
    }

    private void setButtonOnClickListener(View.OnClickListener listener) {
        // Without a bound button nothing is configured, including the gravity and the
        // outside-touch setting.
        if (tvReportWin == null) {
            return;
        }
        dismiss.getWindow().setGravity(Gravity.BOTTOM);
        dismiss.setCanceledOnTouchOutside(false);// 外部点击不取消
        dismiss.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // With no ensure listener set, tapping the button just dismisses the dialog.
        if (listener == null) {
            listener = onClickListenerDismiss;

        }
        tvReportWin.setOnClickListener(listener);

    }

    public void setOnClickListenerEnsure(View.OnClickListener onClickListenerEnsure) {

        this.onClickListenerEnsure = onClickListenerEnsure;
    }

    public void setOnClickListenerCancel(View.OnClickListener onClickListenerCancel) {

        this.onClickListenerCancel = onClickListenerCancel;
    }
}
