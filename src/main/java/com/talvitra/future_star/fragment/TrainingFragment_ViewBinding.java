/*
 * Binds TrainingFragment's layout views into its fields and routes clicks on the filter row to the
 * fragment's onClick. The constructor finds each view by id and fails if one is missing or of the
 * wrong type. It keeps the filter row's view so that unbind can detach that row's click listener
 * after nulling the fields. unbind can run only once, because it clears the target reference
 * first.
 */
package com.talvitra.future_star.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TrainingFragment_ViewBinding implements Unbinder {
  private TrainingFragment target;

  /**
   * Held apart from the fragment's field so the listener can still be removed after that field is
   * nulled.
   */
  private View llShaixuanView;

  @UiThread
  public TrainingFragment_ViewBinding(final TrainingFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click handler, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'll_shaixuan' and method 'onClick'");
    target.ll_shaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'll_shaixuan'", LinearLayout.class);
    this.llShaixuanView = view;
    // Clicks go through a debouncing listener, which drops rapid repeat taps before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_shaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tv_shaixuan'", TextView.class);
    target.nodatalayout = Utils.findRequiredView(source, R.id.nodatalayout, "field 'nodatalayout'");
    target.tv_layout_no_data_textHint = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data_textHint, "field 'tv_layout_no_data_textHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ll_shaixuan = null;
    target.tv_shaixuan = null;
    target.nodatalayout = null;
    target.tv_layout_no_data_textHint = null;

    // Detaching the listener drops the view's link back to the fragment through the anonymous
    // click handler.
    this.llShaixuanView.setOnClickListener(null);
    this.llShaixuanView = null;
  }
}
