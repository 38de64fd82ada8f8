/*
 * Connects MainInvoiceActivity's four @BindView fields to the views under a given root and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. Each lookup fails with an exception naming the field if the id
 * is absent or the view has another type.
 */
package com.talvitra.future_star.invoice;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class MainInvoiceActivity_ViewBinding implements Unbinder {
  private MainInvoiceActivity target;

  public MainInvoiceActivity_ViewBinding(MainInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainInvoiceActivity_ViewBinding(MainInvoiceActivity target, View source) {
    this.target = target;

    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    target.rlHelp = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    target.rlWaitingInvoice = Utils.findRequiredViewAsType(source, R.id.rl_waiting_invoice, "field 'rlWaitingInvoice'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainInvoiceActivity target = this.target;
    // A second unbind throws instead of passing silently. The first unbind drops the activity
    // reference and nulls every bound field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarActivityAllMember = null;
    target.rlHistory = null;
    target.rlHelp = null;
    target.rlWaitingInvoice = null;
  }
}
