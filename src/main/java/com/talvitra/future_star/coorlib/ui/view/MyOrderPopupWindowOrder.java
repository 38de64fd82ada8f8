/*
 * Shows an order's gift list in a full-width bottom popup: a count line, the given total, and one
 * RecyclerView row per gift. showPopupWindow dims the host Activity's window before showing. The
 * dismiss listener set in the constructor restores full opacity, so every way of closing the popup
 * undoes the dim.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.adapter.MyOrderPopupWindowOrderAdapter;
import com.talvitra.future_star.entity.MyOrderInfoEntity;

import java.util.List;

/**
 * 订单详情里的礼品清单：件数、订单金额和每件礼品的名称与价格。
 */
public class MyOrderPopupWindowOrder extends PopupWindow {

    /**
     * Held to reach the host window for dimming, which is why the constructor takes an Activity
     * rather than a plain Context.
     */
    private Activity mContext;

    /**
     * @param money 订单金额，调用方已带好"¥"
     */
    public MyOrderPopupWindowOrder(Activity context, List<MyOrderInfoEntity.GiftsBean> gifts, String money) {
        // The inflated layout becomes the content view; the width matches the parent and the
        // height wraps the list.
        super(View.inflate(context, R.layout.popview_multi_item_option_count, null)
                , ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = context;
        // The count label is built from gifts.size(), so three gifts give "共3件,总计:"; a null list
        // throws here.
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_popuview_multi_count)).setText("共" + gifts.size() + "件,总计:");
        ((TextView) view.findViewById(R.id.tv_popuview_multi_sum)).setText(money);
        RecyclerView recyclerView = view.findViewById(R.id.rv_popuview_multi_count);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the same list, so the rows and the count come from the same data.
        recyclerView.setAdapter(new MyOrderPopupWindowOrderAdapter(gifts));
        view.findViewById(R.id.iv_popuview_multi_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A transparent background drawable is set together with focus and outside-touch flags,
        // which older platform versions need before an outside tap or back press closes the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.popWindowAnimation);
        // The close icon, an outside tap and back all end in this listener, so the window is
        // brought back to alpha 1 in each case.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    private void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = f;
        // Callers pass only 1f and 0.8f, so the exact comparison chooses between them: 1 clears
        // FLAG_DIM_BEHIND and any other value sets it.
        if (f == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The attributes object is changed in place, but the change only takes effect once it is
        // set back on the window.
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Dims to 0.8 before showing; parent only supplies the window to attach to, and the popup sits
     * at the bottom with no offset.
     */
    public void showPopupWindow(View parent) {
        backgroundAlpha(0.8f);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
