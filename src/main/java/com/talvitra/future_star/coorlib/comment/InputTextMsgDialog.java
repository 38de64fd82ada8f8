package com.talvitra.future_star.coorlib.comment;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.talvitra.future_star.R;

/**
 * 底部弹出的评论输入框。
 */
public class InputTextMsgDialog extends Dialog {

    public InputTextMsgDialog(Context context) {
        super(context, R.style.BottomDialog);
        setContentView(R.layout.dialog_input_text_msg);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
