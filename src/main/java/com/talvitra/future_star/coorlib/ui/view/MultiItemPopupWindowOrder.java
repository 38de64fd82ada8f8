/*
 * Bottom sheet summarizing gifts. It lists CourseEntity.GiftsBean items through
 * MultiItemPopupWindowOrderAdapter, shows their count and the sum of their prices, and closes from
 * an image button. Like the other popups, it dims the activity window in showPopupWindow and
 * restores it on dismiss. The count, total and list are filled once, in initData, from the list
 * given to the constructor, so later changes to that list do not update the labels.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitra.future_star.R;
import com.talvitra.future_star.adapter.MultiItemPopupWindowOrderAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.entity.CourseEntity;

import java.util.List;

public class MultiItemPopupWindowOrder extends PopupWindow {
    @BindView(R.id.tv_popuview_multi_count)
    TextView tvPopuviewMultiCount;
    @BindView(R.id.iv_popuview_multi_close)
    ImageView ivPopuviewMultiClose;
    @BindView(R.id.rv_popuview_multi_count)
    RecyclerView rvPopuviewMultiCount;
    @BindView(R.id.tv_popuview_multi_sum)
    TextView tvPopuviewMultiSum;
    private Activity mContext;
    private List<CourseEntity.GiftsBean> titles;
    private MultiItemPopupWindowOrderAdapter mAdapter;
    private boolean changeBackground = true;

    public void setChangeBackground(boolean changeBackground) {
        this.changeBackground = changeBackground;
    }
    /**
     * Running total of gift prices. initData adds each item's price once, and since the total
     * starts at 0 it ends as the sum.
     */
    int pay = 0;
    String money;

    public MultiItemPopupWindowOrder(Activity context, @Nullable List<CourseEntity.GiftsBean> titles,String money) {
        super(View.inflate(context, R.layout.popview_multi_item_option_count, null)
                , ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, getContentView());
        this.mContext = context;
        this.titles = titles;
        this.money=money;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height always wraps the content, whatever the number of items.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.popWindowAnimation);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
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
        // The count label uses the list size; two gifts give "共2件,总计:".
        tvPopuviewMultiCount.setText("共" + titles.size() + "件,总计:");
        // With prices 30 and 45, pay becomes 75 and the sum label shows "75".
        for (int i = 0; i < titles.size(); i++) {
            pay+=titles.get(i).getPrice();
        }
        tvPopuviewMultiSum.setText(pay+"");
        mAdapter = new MultiItemPopupWindowOrderAdapter(titles);
        rvPopuviewMultiCount.setLayoutManager(new LinearLayoutManager(mContext));
        rvPopuviewMultiCount.setAdapter(mAdapter);
        mAdapter.setHasMessage(hasMessage);
        mAdapter.bindToRecyclerView(rvPopuviewMultiCount);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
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


    /**
     * The close image dismisses the window, which runs the dismiss listener and restores the
     * window.
     */
    @OnClick(R.id.iv_popuview_multi_close)
    public void onViewConcelClicked() {
        dismiss();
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
