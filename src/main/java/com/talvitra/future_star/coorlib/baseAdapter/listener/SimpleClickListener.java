/*
 * Abstract callback set for list items: taps and long presses on a whole item and on a child view
 * inside it, each given the adapter, the view and the position.
 */
package com.talvitra.future_star.coorlib.baseAdapter.listener;

import android.view.View;

import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;

/**
 * 条目点击、长按，子控件点击、长按四种回调；position 不含头布局
 */
public abstract class SimpleClickListener {

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemLongClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
}
