/*
 * Reuses the common dialog with the agreement layout and makes the spans in its content tappable,
 * with no highlight left on a tapped link.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;

import com.talvitra.future_star.R;

/**
 * 登录前的协议确认弹窗，内容里的《用户协议》《隐私政策》可点击。
 */
public class DealDialog extends CommonDialog {

    public DealDialog(Context context) {
        super(context, R.layout.dialog_agreement);
        // Without a LinkMovementMethod, ClickableSpans in the text receive no taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);
    }
}
