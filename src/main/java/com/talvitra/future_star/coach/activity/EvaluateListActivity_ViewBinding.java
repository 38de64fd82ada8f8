/*
 * Connects EvaluateListActivity to its layout by finding the recycler view, the empty-state view
 * and the skeleton container under a root view and writing them into the activity's fields. It
 * also routes clicks on rl_back to onViewClicked through a debouncing listener. unbind reverses
 * both steps and can run only once.
 */
package com.talvitra.future_star.coach.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class EvaluateListActivity_ViewBinding implements Unbinder {
  private EvaluateListActivity target;

  private View rlBackView;

  @UiThread
  public EvaluateListActivity_ViewBinding(EvaluateListActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateListActivity_ViewBinding(final EvaluateListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails straight away if the ID is missing or the view has another type,
    // rather than leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dataNull = Utils.findRequiredViewAsType(source, R.id.rl_no_photo_data_atlas, "field 'dataNull'", LinearLayout.class);
    target.llEvaluste = Utils.findRequiredViewAsType(source, R.id.ll_evaluste, "field 'llEvaluste'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener later.
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateListActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.dataNull = null;
    target.llEvaluste = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
