/*
 * Builds everything in its constructor: a full-width dialog anchored to the screen bottom whose
 * send button passes non-blank input to the listener set later.
 */
package com.talvitra.future_star.coorlib.comment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talvitra.future_star.R;

/**
 * 底部弹出的评论输入框：点"发送"把输入的文字交给 OnTextSendListener。
 */
public class InputTextMsgDialog extends Dialog {

    /**
     * Null until set; a send tapped before then is silently skipped.
     */
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(Context context) {
        super(context, R.style.BottomDialog);
        setContentView(R.layout.dialog_input_text_msg);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final EditText etInput = findViewById(R.id.et_input_message);
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so input of only spaces counts as empty and sends nothing; the
                // field is not cleared and the dialog is not dismissed here.
                String msg = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(msg) && mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(msg);
                }
            }
        });
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
