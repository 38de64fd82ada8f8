/*
 * Connects CertificateTypeDialog's container field to the LinearLayout with id container inside a
 * given view, and clears that field again on unbind. The constructor does the lookup at once, and
 * unbind can succeed only once.
 */
package com.talvitra.future_star.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class CertificateTypeDialog_ViewBinding implements Unbinder {
  private CertificateTypeDialog target;

  @UiThread
  public CertificateTypeDialog_ViewBinding(CertificateTypeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a LinearLayout, so a layout
    // without this id fails here.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CertificateTypeDialog target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
