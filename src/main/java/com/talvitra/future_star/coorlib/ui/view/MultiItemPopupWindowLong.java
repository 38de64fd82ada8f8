/*
 * Taller variant of the title-list popup, built on popview_multi_item_option_long with the same
 * adapter, dimming, title and cancel handling. It differs in sizing: twelve or more titles take
 * three quarters of the display height. It sets no soft-input mode or clipping and does not adjust
 * drop-down height. A tapped row goes to a MultiItemPopupWindow.MultiOptionListener, which must be
 * set first, and then the window closes.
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

public class MultiItemPopupWindowLong extends PopupWindow {
    @BindView(R.id.tv_popwindow_cancle)
    TextView mTvPopwindowCancle;
    @BindView(R.id.rv_popuview_multi)
    RecyclerView mRvPopuviewMulti;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Activity mContext;
    private List<String> titles;
    private MultiItemPopupWindowAdapter mAdapter;
    private boolean changeBackground = true;

    public void setChangeBackground(boolean changeBackground) {
        this.changeBackground = changeBackground;
    }

    public MultiItemPopupWindowLong(Activity context, @Nullable List<String> titles) {
        // Both branches below replace the half-display height given here.
        super(View.inflate(context, R.layout.popview_multi_item_option_long, null), ViewGroup.LayoutParams.MATCH_PARENT
                , (context).getWindowManager().getDefaultDisplay().getHeight()/2);
        ButterKnife.bind(this, getContentView());
        this.mContext = context;
        this.titles = titles;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Twelve or more titles get three quarters of the display height, for example 1440 px of
        // 1920; fewer titles, or null, wrap the content.
        if (titles != null && titles.size() >= 12) {
            setHeight((context).getWindowManager().getDefaultDisplay().getHeight() * 3 / 4);
        } else {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.popWindowAnimation);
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
     * adapter; redraws the rows.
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
                MultiItemPopupWindowLong.this.dismiss();
            }
        });
    }

      
    /**
     * Sets the activity window's alpha; exactly 1 clears the dim flag and any other value sets it.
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
        // Dims to 0.8, then shows at the bottom of the window that holds parent.
        backgroundAlpha(0.8f);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }


    // 设置显示标题
    public void setTitle(String titile) {
        tvTitle.setText(titile);
    }

    @OnClick(R.id.tv_popwindow_cancle)
    public void onViewConcelClicked() {
        dismiss();
    }

    /**
     * 设置选择框的监听事件
     */
    private MultiItemPopupWindow.MultiOptionListener listener;

    /**
     * Takes the listener type declared in MultiItemPopupWindow, so one implementation can serve
     * both popups.
     */
    public void setOnMultiOptionListener(MultiItemPopupWindow.MultiOptionListener listener) {
        this.listener = listener;
    }

    public interface MultiOptionListener {
        void onItemClicked(View view, int position);
    }
}
