/*
 * Gives the view input focus and asks the system input method to show the soft keyboard for it, as
 * an implicit request.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 评论输入相关的辅助方法。
 */
public class CommentDialog {

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void showInputMethodManager(Context context, View view) {
        // Focus is taken first because the input method only opens for the view that currently
        // holds focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
