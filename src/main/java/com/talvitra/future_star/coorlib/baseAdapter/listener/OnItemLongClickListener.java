/*
 * Narrows SimpleClickListener to long clicks on whole items: item clicks and both child-view
 * callbacks are empty, so a subclass implements just one method.
 */
package com.talvitra.future_star.coorlib.baseAdapter.listener;

import android.view.View;

import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;

/**
 * on item long click listener
 */
public abstract class OnItemLongClickListener extends SimpleClickListener {
  @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
  }

  @Override public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
  }

  /**
   * Passes the adapter, the long-pressed view and its position straight through to
   * onSimpleItemLongClick.
   */
  @Override
  public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    onSimpleItemLongClick(adapter, view, position);
  }

  public abstract void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, int position);
}
