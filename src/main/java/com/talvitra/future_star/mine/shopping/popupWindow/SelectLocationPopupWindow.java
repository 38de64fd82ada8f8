/*
 * Bottom sheet that lists saved delivery addresses and hands the tapped one back. The constructor
 * inflates the layout, connects the RecyclerView to a LocationAdapter, and links the adapter's
 * item click to the optional SelectLocationListener. setData fills the list, and showPopupWindow
 * dims the host window before showing the sheet. Every way of closing ends in the dismiss
 * listener, which restores full opacity, so each dim is matched by an undim.
 */
package com.talvitra.future_star.mine.shopping.popupWindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.mine.shopping.adapter.LocationAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 底部弹出的收货地址列表（LocationAdapter），点一条把拼好的地址、地址 id 和位置交给监听并关闭。
 */
public class SelectLocationPopupWindow extends PopupWindow {
    private Activity mContext;
    private SelectLocationListener listener;
    private LocationAdapter mAdapter;

    public SelectLocationPopupWindow(final Activity context) {
        // Full screen width with a height that wraps the list, so the sheet grows with the number
        // of addresses.
        super(View.inflate(context, R.layout.popview_select_location, null),
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        this.mContext = context;
        // Focusable, so it receives the back key; touches outside its bounds close it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 有背景时点外部和返回键才能关闭
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.popWindowAnimation);
        RecyclerView recyclerView = getContentView().findViewById(R.id.rv_location);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mAdapter = new LocationAdapter(context);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setViewClickListener(new LocationAdapter.OnViewClickListener() {
            @Override
            public void onViewItemClick(String tv_name, String id, int pos) {
                // The listener is optional; without one, a tap only closes the sheet. The callback
                // runs before dismiss, so the listener sees the sheet still showing.
                if (listener != null) {
                    listener.onItemClicked(tv_name, id, pos);
                }
                dismiss();
            }
        });
        // The close button only dismisses the sheet and reports nothing to the listener.
        getContentView().findViewById(R.id.close_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.setOnDismissListener(new OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 每条是 DetailsActivity 拼好的收货地址（receiveName、phone、省市县、address、isDefault、isselect、id）
     */
    public void setData(List<HashMap<String, String>> list) {
        mAdapter.setData(list);
    }

    // 列表的item点击事件监听对象
    public interface SelectLocationListener {
        /**
         * recorder is the display text the adapter passes for the row, id is that address's id,
         * and position is the row index.
         */
        void onItemClicked(String recorder, String id, int position);
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setOnLocationListener(SelectLocationListener listener) {
        this.listener = listener;
    }

    // 设置窗口背景透明度, 0~1: 1f 完全不透明, 0f 完全透明
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Only exactly 1f clears the dim flag. Any other value, such as the 0.8f from
        // showPopupWindow, sets FLAG_DIM_BEHIND and lowers the host window's alpha.
        if (bgAlpha == 1f) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The changed alpha takes effect only once the attributes are passed back here.
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * 在父视图所在窗口的底部弹出
     */
    public void showPopupWindow(View parent) {
        // The host is dimmed before the sheet appears; the dismiss listener later resets it to 1f.
        backgroundAlpha(0.8f);
        // Gravity.BOTTOM with zero offsets pins the sheet to the bottom edge of the window that
        // contains parent. parent only identifies that window.
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
