/*
 * Connects SginActivity's three view fields and its back button to views in the layout, and
 * reverses this on unbind. Back-button clicks go through a debouncing listener to onViewClicked.
 * The button is kept in rlBackView so unbind can detach that listener.
 */
package com.talvitra.future_star.coach.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class SginActivity_ViewBinding implements Unbinder {
  private SginActivity target;

  private View rlBackView;

  public SginActivity_ViewBinding(SginActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SginActivity_ViewBinding(SginActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llSgin = Utils.findRequiredViewAsType(source, R.id.ll_sgin, "field 'llSgin'", LinearLayout.class);
    target.dataNull = Utils.findRequiredViewAsType(source, R.id.rl_no_photo_data_atlas, "field 'dataNull'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SginActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llSgin = null;
    target.dataNull = null;

    // Removing the listener means the button no longer refers to the activity after unbind.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
