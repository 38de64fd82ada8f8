/*
 * Caches one dialog for the most recent Context: getInstance returns the cached dialog while the
 * same Context is passed, and builds a new one otherwise, replacing the previous one. Every with-
 * and set- method returns this for chaining. Both buttons start with a listener that only
 * dismisses, and setButton1Click or setButton2Click replaces it, so a custom listener must dismiss
 * on its own.
 */
package com.talvitra.future_star.coorlib.ui.view.dialoganimaton;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvitra.future_star.R;

/**
 * 提示弹窗：标题、消息和两个按钮（按钮1 取消、按钮2 确定）。
 * 同一个 Context 反复 getInstance 得到的是同一个弹窗，之前设置的文字和监听会保留。
 */
public class NiftyDialogBuilder extends Dialog {

    /**
     * Static reference to the last dialog built, kept until a call with a different Context
     * replaces it.
     */
    private static NiftyDialogBuilder instance;
    /**
     * The Context the cached dialog was built with, used only for the identity check in
     * getInstance.
     */
    private static Context tmpContext;

    private TextView tvTitle;
    private TextView tvMessage;
    private View buttonContainer;
    private TextView button1;
    private TextView button2;

    public static NiftyDialogBuilder getInstance(Context context) {
        // Compares by identity, so only the same Context object reuses the dialog; any other
        // object builds a new one.
        if (instance == null || tmpContext != context) {
            instance = new NiftyDialogBuilder(context);
            tmpContext = context;
        }
        return instance;
    }

    private NiftyDialogBuilder(Context context) {
        super(context, R.style.dialog_untran);
        setContentView(R.layout.dialog_nifty);
        tvTitle = findViewById(R.id.tv_nifty_title);
        tvMessage = findViewById(R.id.tv_nifty_message);
        buttonContainer = findViewById(R.id.ll_nifty_buttons);
        button1 = findViewById(R.id.tv_nifty_button1);
        button2 = findViewById(R.id.tv_nifty_button2);
        // Default for both buttons, so a dialog shown without custom listeners can still be
        // closed.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        button1.setOnClickListener(close);
        button2.setOnClickListener(close);
    }

    public NiftyDialogBuilder isCancelableOnTouchOutside(boolean cancelable) {
        // Returns this so the call can sit inside a builder chain.
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public NiftyDialogBuilder withTitle(CharSequence title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public NiftyDialogBuilder withMessage(CharSequence message) {
        tvMessage.setText(message);
        return this;
    }

    public NiftyDialogBuilder withButton1Text(CharSequence text) {
        button1.setText(text);
        return this;
    }

    public NiftyDialogBuilder withButton2Text(CharSequence text) {
        button2.setText(text);
        return this;
    }

    /**
     * Replaces the default close listener, so the dialog stays open after a tap unless the
     * listener calls dismiss.
     */
    public NiftyDialogBuilder setButton1Click(View.OnClickListener listener) {
        button1.setOnClickListener(listener);
        return this;
    }

    public NiftyDialogBuilder setButton2Click(View.OnClickListener listener) {
        button2.setOnClickListener(listener);
        return this;
    }

    /**
     * 只显示消息的提示（例如申请权限前的说明）时传 View.GONE 隐藏按钮栏。
     */
    public NiftyDialogBuilder setButtonContainerVisibility(int visibility) {
        // Takes a View visibility constant; GONE also frees the space the button bar took up.
        buttonContainer.setVisibility(visibility);
        return this;
    }
}
