/*
 * Builds the update dialog from its layout in the constructor and routes its two buttons to
 * callbacks supplied by the caller. The update button always calls ICallBack, so setCallBack must
 * come before the dialog is shown. The later button calls ICancleCallBack when one is set and
 * otherwise just dismisses. setCancle clears that callback, so a reused dialog falls back to
 * dismissing.
 */
package com.talvitra.future_star.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvitra.future_star.R;

/**
 * 版本更新弹窗：新版本号、更新内容、"立即更新"按钮和"以后再说"。
 * 强制更新时调用方用 isShowClose(false) 藏起"以后再说"。
 */
public class DialogForUpdate extends Dialog {

    private TextView tvVersion;
    private TextView tvMsg;
    private TextView tvCancle;
    private ICallBack iCallBack;
    private ICancleCallBack iCancleCallBack;

    public DialogForUpdate(Context context, int themeResId) {
        super(context, themeResId);
        // The content view must be set before the findViewById calls below, which would otherwise
        // find nothing.
        setContentView(R.layout.dialog_for_update);
        tvVersion = findViewById(R.id.tv_update_version);
        tvMsg = findViewById(R.id.tv_update_msg);
        tvCancle = findViewById(R.id.tv_update_cancle);
        findViewById(R.id.tv_update_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler does not close the dialog; dismissal is left to the callback.
                iCallBack.btnOnclick();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a callback is set, closing is up to it; without one the dialog dismisses
                // itself.
                if (iCancleCallBack != null) {
                    iCancleCallBack.txtCancleOnclick();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setMsg(String msg) {
        tvMsg.setText(msg);
    }

    public void setVersion(String version) {
        tvVersion.setText(version);
    }

    /**
     * 是否显示"以后再说"
     */
    public void isShowClose(boolean show) {
        // GONE removes the button from the layout rather than leaving an empty gap.
        tvCancle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 强制更新：去掉之前设置的取消回调（弹窗对象会被复用）
     */
    public void setCancle() {
        iCancleCallBack = null;
    }

    public void setCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public void setiCancleCallBack(ICancleCallBack iCancleCallBack) {
        this.iCancleCallBack = iCancleCallBack;
    }

    public interface ICallBack {
        void btnOnclick();
    }

    public interface ICancleCallBack {
        void txtCancleOnclick();
    }
}
