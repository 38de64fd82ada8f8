/*
 * Sets up the common dialog with the agreement layout, letting the spans in the content react to
 * taps without showing a highlight.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;

import com.talvitra.future_star.R;

/**
 * 首次启动的用户协议和隐私政策弹窗。内容是带 ClickableSpan 的文字，
 * 所以内容控件用 LinkMovementMethod 让链接可以点击。
 */
public class HintInfoDialog extends CommonDialog {

    public HintInfoDialog(Context context) {
        super(context, R.layout.dialog_agreement);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the tapped link from being painted in the selection
        // colour.
        tvContent.setHighlightColor(Color.TRANSPARENT);
    }
}
