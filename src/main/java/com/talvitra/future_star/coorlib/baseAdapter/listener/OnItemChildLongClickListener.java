/*
 * Adapts the four-callback SimpleClickListener so that a subclass handles only long clicks on an
 * item's child views; the other three callbacks are left empty and do nothing.
 */
package com.talvitra.future_star.coorlib.baseAdapter.listener;

import android.view.View;

import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;

/**
 * on item child long click listener
 */
public abstract class OnItemChildLongClickListener extends SimpleClickListener {
  @Override public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
  }

  @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
  }

  /**
   * Forwards the adapter, the pressed child view and its position unchanged to the one abstract
   * hook.
   */
  @Override
  public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
    onSimpleItemChildLongClick(adapter, view, position);
  }

  public abstract void onSimpleItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
}
