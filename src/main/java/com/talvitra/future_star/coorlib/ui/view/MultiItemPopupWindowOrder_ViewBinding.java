/*
 * Connects a MultiItemPopupWindowOrder to the views under a source view. It also sends clicks on
 * its close image to onViewConcelClicked. The constructor looks up each required view by id, casts
 * it and stores it in a target field. unbind later clears those fields and the listener, and it
 * works only once per binding.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MultiItemPopupWindowOrder_ViewBinding implements Unbinder {
  private MultiItemPopupWindowOrder target;

  /**
   * Holds the clickable view itself, so unbind can detach its listener after the target's field is
   * nulled.
   */
  private View ivPopuviewMultiCloseView;

  public MultiItemPopupWindowOrder_ViewBinding(final MultiItemPopupWindowOrder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description names both the field and the
    // click method, so the error points at each.
    view = Utils.findRequiredView(source, R.id.iv_popuview_multi_close, "field 'ivPopuviewMultiClose' and method 'onViewConcelClicked'");
    target.ivPopuviewMultiClose = Utils.castView(view, R.id.iv_popuview_multi_close, "field 'ivPopuviewMultiClose'", ImageView.class);
    ivPopuviewMultiCloseView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewConcelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewConcelClicked();
      }
    });
    target.tvPopuviewMultiCount = Utils.findRequiredViewAsType(source, R.id.tv_popuview_multi_count, "field 'tvPopuviewMultiCount'", TextView.class);
    target.tvPopuviewMultiSum = Utils.findRequiredViewAsType(source, R.id.tv_popuview_multi_sum, "field 'tvPopuviewMultiSum'", TextView.class);
    target.rvPopuviewMultiCount = Utils.findRequiredViewAsType(source, R.id.rv_popuview_multi_count, "field 'rvPopuviewMultiCount'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MultiItemPopupWindowOrder target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPopuviewMultiClose = null;
    target.tvPopuviewMultiCount = null;
    target.tvPopuviewMultiSum = null;
    target.rvPopuviewMultiCount = null;

    ivPopuviewMultiCloseView.setOnClickListener(null);
    ivPopuviewMultiCloseView = null;
  }
}
