/*
 * Binds the activity's annotated fields to views found under a source view. Clicks on tv_button,
 * idPhoto and idPhoto1 go to the activity's single onClick through debouncing listeners. The
 * one-argument constructor binds against the window's decor view. unbind clears the fields and
 * detaches the listeners; a second call throws IllegalStateException.
 */
package com.talvitra.future_star.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.ImagePlaceholderView;
import com.talvitra.future_star.view.ResizableImageView;
import com.talvitra.future_star.view.TopTitleBar;

public class OfflinepaymentActivity_ViewBinding implements Unbinder {
  private OfflinepaymentActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View tvButtonView;
  private View idPhotoView;
  private View idPhoto1View;

  public OfflinepaymentActivity_ViewBinding(OfflinepaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfflinepaymentActivity_ViewBinding(final OfflinepaymentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    View view;
    // findRequiredView throws if the layout lacks the id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tv_button' and method 'onClick'");
    target.tv_button = Utils.castView(view, R.id.tv_button, "field 'tv_button'", TextView.class);
    tvButtonView = view;
    // A debouncing listener suppresses rapid repeat clicks, so a double tap does not start two
    // uploads or two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.idPhoto, "field 'idPhoto' and method 'onClick'");
    target.idPhoto = Utils.castView(view, R.id.idPhoto, "field 'idPhoto'", ImagePlaceholderView.class);
    idPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.idPhoto1, "field 'idPhoto1' and method 'onClick'");
    target.idPhoto1 = Utils.castView(view, R.id.idPhoto1, "field 'idPhoto1'", ResizableImageView.class);
    idPhoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.rejectReason = Utils.findRequiredViewAsType(source, R.id.rejectReason, "field 'rejectReason'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflinepaymentActivity target = this.target;
    // target is nulled right after this check, which is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_button = null;
    target.idPhoto = null;
    target.idPhoto1 = null;
    target.linear = null;
    target.rejectReason = null;

    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
    idPhotoView.setOnClickListener(null);
    idPhotoView = null;
    idPhoto1View.setOnClickListener(null);
    idPhoto1View = null;
  }
}
