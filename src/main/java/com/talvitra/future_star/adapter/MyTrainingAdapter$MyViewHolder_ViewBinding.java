/*
 * Attaches the four TextView fields of a MyTrainingAdapter.MyViewHolder to the views with matching
 * ids in a row view, and detaches them on unbind. Each lookup must find a TextView, or
 * construction fails with a message naming the field.
 */
package com.talvitra.future_star.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class MyTrainingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyTrainingAdapter.MyViewHolder target;

  public MyTrainingAdapter$MyViewHolder_ViewBinding(MyTrainingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.trainingName = Utils.findRequiredViewAsType(source, R.id.trainingName, "field 'trainingName'", TextView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", TextView.class);
    target.identityCard = Utils.findRequiredViewAsType(source, R.id.identityCard, "field 'identityCard'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTrainingAdapter.MyViewHolder target = this.target;
    // unbind works once: target is cleared first, so a repeat call finds null and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trainingName = null;
    target.realName = null;
    target.identityCard = null;
    target.btnPay = null;
  }
}
