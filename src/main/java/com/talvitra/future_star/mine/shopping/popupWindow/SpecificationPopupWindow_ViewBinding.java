/*
 * Binds the popup's views to its fields by resource id and sends taps on next, minus, add and
 * close to its onClick, matching its BindView and OnClick annotations. The constructor does the
 * lookups and sets up the listeners. unbind undoes this by clearing the fields and detaching the
 * listeners, and it works only once.
 */
package com.talvitra.future_star.mine.shopping.popupWindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SpecificationPopupWindow_ViewBinding implements Unbinder {
  private SpecificationPopupWindow target;

  /**
   * These are the views that got listeners, kept so unbind can detach them. close has no field on
   * the target, so viewClose is its only reference.
   */
  private View viewNext;
  private View viewMinus;
  private View viewAdd;
  private View viewClose;

  /**
   * Butter Knife's findRequiredView throws when an id is missing from source, putting the given
   * description in the message, so every listed view must exist in the layout.
   */
  public SpecificationPopupWindow_ViewBinding(final SpecificationPopupWindow target, View source) {
    this.target = target;

    View view;
    target.tv_course_sum = Utils.findRequiredViewAsType(source, R.id.tv_course_sum, "field 'tv_course_sum'", TextView.class);
    target.change_number = Utils.findRequiredViewAsType(source, R.id.change_number, "field 'change_number'", TextView.class);
    target.sizeTag = Utils.findRequiredViewAsType(source, R.id.size_tag, "field 'sizeTag'", TagFlowLayout.class);
    target.colorTag = Utils.findRequiredViewAsType(source, R.id.color_tag, "field 'colorTag'", TagFlowLayout.class);
    target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RadiuImageView.class);
    target.repertory = Utils.findRequiredViewAsType(source, R.id.repertory, "field 'repertory'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    // Butter Knife's DebouncingOnClickListener drops taps that arrive in quick succession and
    // passes only the first to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minus_number, "field 'minus' and method 'onClick'");
    target.minus = Utils.castView(view, R.id.minus_number, "field 'minus'", TextView.class);
    viewMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_number, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add_number, "field 'add'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_pop, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecificationPopupWindow target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_sum = null;
    target.change_number = null;
    target.sizeTag = null;
    target.colorTag = null;
    target.color = null;
    target.size = null;
    target.icon = null;
    target.repertory = null;
    target.model = null;
    target.next = null;
    target.minus = null;
    target.add = null;

    // Detaching the listeners drops the references to target held by the anonymous click
    // listeners.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewMinus.setOnClickListener(null);
    viewMinus = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
