/*
 * Keeps one shared progress dialog. Showing it again for the same context while it is visible does
 * nothing, showing it for another context dismisses the old one first, and closing dismisses and
 * forgets it.
 */
package com.talvitra.future_star.coorlib.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.talvitra.future_star.R;

/**
 * 请求数据时显示的圆形加载框；同一时间只有一个。
 */
public class LodDialogClass {
    private static Dialog sDialog;

    private LodDialogClass() {
    }

    public static void showCustomCircleProgressDialog(Context context) {
        if (sDialog != null && sDialog.isShowing() && sDialog.getContext() == context) {
            return;
        }
        closeCustomCircleProgressDialog();
        // A finishing activity cannot show a new dialog, so nothing is created, and the old one is
        // already closed.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        sDialog = dialog;
    }

    public static void closeCustomCircleProgressDialog() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            sDialog = null;
        }
    }
}
