/*
 * Connects a MultiItemPopupWindow to the views under a source view. It finds its list, title and
 * cancel text by id and routes cancel clicks to onViewConcelClicked. Every lookup throws if its id
 * is absent from the layout. unbind reverses the wiring and may run only once.
 */
package com.talvitra.future_star.coorlib.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MultiItemPopupWindow_ViewBinding implements Unbinder {
  private MultiItemPopupWindow target;

  /**
   * Kept separately from the target's field so the click listener can still be removed after
   * unbind nulls that field.
   */
  private View tvPopwindowCancleView;

  public MultiItemPopupWindow_ViewBinding(final MultiItemPopupWindow target, View source) {
    this.target = target;

    View view;
    target.mRvPopuviewMulti = Utils.findRequiredViewAsType(source, R.id.rv_popuview_multi, "field 'mRvPopuviewMulti'", RecyclerView.class);
    // The cancel view is found untyped first, because the same view both fills mTvPopwindowCancle
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_popwindow_cancle, "field 'mTvPopwindowCancle' and method 'onViewConcelClicked'");
    target.mTvPopwindowCancle = Utils.castView(view, R.id.tv_popwindow_cancle, "field 'mTvPopwindowCancle'", TextView.class);
    tvPopwindowCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewConcelClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MultiItemPopupWindow target = this.target;
    // A binding that was already cleared throws rather than touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPopuviewMulti = null;
    target.mTvPopwindowCancle = null;
    target.tvTitle = null;

    // Removing the listener stops later clicks from reaching the target after unbinding.
    tvPopwindowCancleView.setOnClickListener(null);
    tvPopwindowCancleView = null;
  }
}
