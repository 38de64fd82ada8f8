/*
 * Dialog that fixes CommonDialog to the dialog_add_role layout.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.content.Context;

import com.talvitra.future_star.R;

/**
 * 资格提示弹窗（未加入会员单位、非付费会员、支付结果等）：一段内容和一个操作按钮，
 * 右上角的关闭按钮只关闭弹窗。
 */
public class AddRoleDialog extends CommonDialog {

    public AddRoleDialog(Context context) {
        super(context, R.layout.dialog_add_role);
    }
}
