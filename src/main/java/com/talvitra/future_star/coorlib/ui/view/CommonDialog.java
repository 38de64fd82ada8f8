/*
 * Builds a two-button message dialog on a layout found by fixed view ids, so subclasses can pass
 * another layout and still use every setter. The constructor looks up the five text views and
 * gives both buttons a listener that only dismisses. The setters write text straight into those
 * views, and the two listener setters replace the default close behaviour.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.talvitra.future_star.R;

/**
 * 通用提示弹窗：标题、内容、提示、取消和确定两个按钮。
 * 按钮没有设置监听时，点击只关闭弹窗；设置了监听后由调用方决定是否 dismiss。
 */
public class CommonDialog extends Dialog {

    /**
     * Protected so subclasses can adjust the views after construction. Only the cancel and ensure
     * ids must exist in the layout, since listeners are set on them at once; the others are
     * touched only by their setters.
     */
    protected TextView tvTitle;
    protected TextView tvContent;
    protected TextView tvHint;
    protected TextView tvCancel;
    protected TextView tvEnsure;

    public CommonDialog(Context context) {
        this(context, R.layout.dialog_common);
    }

    /**
     * 子类传入自己的布局，布局里用同样的 id。
     */
    protected CommonDialog(Context context, int layoutId) {
        super(context, R.style.dialog_untran);
        setContentView(layoutId);
        tvTitle = findViewById(R.id.tv_dialog_title);
        tvContent = findViewById(R.id.tv_dialog_content);
        tvHint = findViewById(R.id.tv_dialog_hint);
        tvCancel = findViewById(R.id.tv_dialog_cancel);
        tvEnsure = findViewById(R.id.tv_dialog_ensure);
        // One shared listener gives both buttons a default of closing the dialog, so a dialog
        // shown without custom listeners can still be closed from either button.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        tvCancel.setOnClickListener(close);
        tvEnsure.setOnClickListener(close);
    }

    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
        // Setting any title, even an empty one, also makes the view visible, and no method here
        // hides it again.
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setContent(CharSequence content) {
        tvContent.setText(content);
    }

    /**
     * 内容下方的灰色小字提示，设置后才显示。
     */
    public void setHint(CharSequence hint) {
        tvHint.setText(hint);
        tvHint.setVisibility(View.VISIBLE);
    }

    /**
     * 内容字号，单位 sp。
     */
    public void setContentTextSize(float size) {
        // COMPLEX_UNIT_SP makes the size follow the user's font setting, so 14 draws larger when
        // the system font is enlarged.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setCancel(CharSequence text) {
        tvCancel.setText(text);
    }

    public void setEnsure(CharSequence text) {
        tvEnsure.setText(text);
    }

    /**
     * Replaces the default close listener entirely, so this listener must call dismiss itself if
     * the dialog should close.
     */
    public void setOnClickListenerCancel(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    public void setOnClickListenerEnsure(View.OnClickListener listener) {
        tvEnsure.setOnClickListener(listener);
    }
}
