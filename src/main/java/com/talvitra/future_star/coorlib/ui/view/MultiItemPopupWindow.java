/*
 * Bottom sheet that lists string titles in a RecyclerView through MultiItemPopupWindowAdapter,
 * with a title line and a cancel button. The constructor binds the views with ButterKnife before
 * initData uses them, sizes the window by the number of titles, and restores the host window on
 * dismiss. showPopupWindow dims the activity window. A tapped row is reported to the listener with
 * its position, and then the window closes, so the listener has to be set before rows can be
 * tapped.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitra.future_star.R;
import com.talvitra.future_star.adapter.MultiItemPopupWindowAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;

import java.util.List;

public class MultiItemPopupWindow extends PopupWindow {
    @BindView(R.id.tv_popwindow_cancle)
    TextView mTvPopwindowCancle;
    @BindView(R.id.rv_popuview_multi)
    RecyclerView mRvPopuviewMulti;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Activity mContext;
    private List<String> titles;
    private MultiItemPopupWindowAdapter mAdapter;
    /**
     * When false, backgroundAlpha does nothing, so there is no dimming on show and no restoring on
     * dismiss.
     */
    private boolean changeBackground = true;
    /**
     * Screen height in pixels, assigned in the constructor; a list of ten or more titles gets half of it.
     */
    int height;

    public void setChangeBackground(boolean changeBackground) {
        this.changeBackground = changeBackground;
    }

    public MultiItemPopupWindow(Activity context, @Nullable List<String> titles) {
        super(View.inflate(context, R.layout.popview_multi_item_option, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, getContentView());
        this.mContext = context;
        this.titles = titles;
        // The width given to super is replaced so the window spans the screen width.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        height = context.getResources().getDisplayMetrics().heightPixels;
        // Ten or more titles cap the window at half the screen height, for example 960 px on a
        // 1920 px screen; fewer titles, or null, wrap the content.
        if (titles != null && titles.size() >= 10) {
            setHeight(height / 2);
        } else {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The soft keyboard resizes the window instead of covering it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.popWindowAnimation);
        // Turning clipping off lets the window extend past the screen edges.
        setClippingEnabled(false);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismiss ends here and restores full opacity.
                if (context != null) backgroundAlpha(1f);
            }
        });
        initData();
    }

    private boolean hasMessage;

    /**
     * Meant for use after construction, since initData has already passed the default false to the
     * adapter; redraws the rows with the new flag.
     */
    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        if (mAdapter != null) {
            mAdapter.setHasMessage(hasMessage);
            mAdapter.notifyDataSetChanged();
        }

    }

    private void initData() {
        mAdapter = new MultiItemPopupWindowAdapter(titles);
        mRvPopuviewMulti.setLayoutManager(new LinearLayoutManager(mContext));
        mRvPopuviewMulti.setAdapter(mAdapter);
        mAdapter.setHasMessage(hasMessage);
        mAdapter.bindToRecyclerView(mRvPopuviewMulti);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener sees the position before the window is dismissed.
                listener.onItemClicked(view, position);
                MultiItemPopupWindow.this.dismiss();
            }
        });
    }

      
    /**
     * Sets the activity window's alpha, for example 0.8 while shown; a value of exactly 1 also
     * clears the dim flag, and any other value sets it.
     */
    public void backgroundAlpha(float bge) {
        if (!changeBackground)
            return;
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bge;
        if (bge == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }

    public void showPopupWindow(View parent) {
        backgroundAlpha(0.8f);
        // Shown at the bottom of the window that holds parent, after dimming.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }


    // 设置显示标题
    public void setTitile(String titile) {
        tvTitle.setText(titile);
    }

    @OnClick(R.id.tv_popwindow_cancle)
    public void onViewConcelClicked() {
        dismiss();
    }

      
    public void showAsDropDown(View anchor) {
        // On API level 24 only, the height becomes the space below the anchor's visible area, for
        // example 1920 - 400 = 1520 px for an anchor ending at 400; other levels keep the
        // constructor's height, and no dimming happens here.
        if (Build.VERSION.SDK_INT == 24) {//7.0适配
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);//获取anchor可视区域的坐标
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;//计算出可用高度
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

      
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Same API 24 height rule as the one-argument overload, applied before the offsets.
        if (Build.VERSION.SDK_INT == 24) {//7.0适配
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);//获取anchor可视区域的坐标
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;//计算出可用高度
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * 设置选择框的监听事件
     */
    private MultiOptionListener listener;

    public void setOnMultiOptionListener(MultiOptionListener listener) {
        this.listener = listener;
    }

    public interface MultiOptionListener {
        void onItemClicked(View view, int position);
    }
}
