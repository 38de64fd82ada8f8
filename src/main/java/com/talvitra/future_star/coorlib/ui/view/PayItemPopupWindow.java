/*
 * Presents three payment choices in a bottom popup along with the price and an optional date. Each
 * choice row dismisses the popup and then reports its code, 1, 2 or 3, to the listener registered
 * through setOnMultiOptionListener, while the close icon only dismisses. showPopupWindow dims the
 * host window, and the dismiss listener set in the constructor restores it.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvitra.future_star.R;

/**
 * 底部弹出的支付方式选择：显示金额（和日期），点选后回调 1 支付宝、2 微信、3 线下支付。
 */
public class PayItemPopupWindow extends PopupWindow {

    /** 支付宝 */
    private static final int PAY_ALIPAY = 1;
    /** 微信 */
    private static final int PAY_WECHAT = 2;
    /** 线下支付 */
    private static final int PAY_OFFLINE = 3;

    private Activity mContext;
    /**
     * Optional and read at click time, so it may be set after construction or even after the popup
     * is shown.
     */
    private MultiOptionListener listener;

    /**
     * popupwindow中转弹多种选项
     */
    public interface MultiOptionListener {
        /**
         * viewId receives the pay type code, 1, 2 or 3, not a view id.
         */
        void onItemClicked(int viewId);
    }

    /**
     * @param price 显示的金额，调用方已带好"¥"
     * @param date  显示的日期，为空时不显示
     */
    public PayItemPopupWindow(Activity context, String price, String date) {
        super(View.inflate(context, R.layout.popview_pay_item, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = context;
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_pay_price)).setText(price);
        TextView tvDate = view.findViewById(R.id.tv_pay_date);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the date row completely,
        // without keeping its space.
        if (TextUtils.isEmpty(date)) {
            tvDate.setVisibility(View.GONE);
        } else {
            tvDate.setText(date);
        }
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.popWindowAnimation);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The close icon only dismisses and reports no choice to the listener.
        view.findViewById(R.id.iv_pay_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Each row is bound to its own code, so a tap on the WeChat row reports 2.
        bindItem(view.findViewById(R.id.rl_pay_alipay), PAY_ALIPAY);
        bindItem(view.findViewById(R.id.rl_pay_weixin), PAY_WECHAT);
        bindItem(view.findViewById(R.id.rl_pay_offline), PAY_OFFLINE);
    }

    /**
     * payType is final so the anonymous listener can capture it; each row keeps the value it was
     * bound with.
     */
    private void bindItem(View item, final int payType) {
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss and its listener run before the callback, so the window is already
                // undimmed when the listener starts, for example before it opens a payment screen.
                dismiss();
                // With no listener set, a tap still closes the popup but reports nothing.
                if (listener != null) {
                    listener.onItemClicked(payType);
                }
            }
        });
    }

    /**
     * 弹出时背景变暗，关闭时恢复
     */
    private void backgroundAlpha(float f) {
        WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
        attributes.alpha = f;
        // Callers pass only 1f or 0.8f: 1 removes the dim flag, and any other value adds it.
        if (f == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(attributes);
    }

    /**
     * 弹窗显示在屏幕底部
     */
    public void showPopupWindow(View parent) {
        // Dims first and then shows at the bottom of the screen with no offset; parent only
        // provides the window to attach to.
        backgroundAlpha(0.8f);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setOnMultiOptionListener(MultiOptionListener listener) {
        this.listener = listener;
    }
}
