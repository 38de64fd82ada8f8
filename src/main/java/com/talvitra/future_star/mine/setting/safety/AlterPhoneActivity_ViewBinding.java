/*
 * Connects AlterPhoneActivity's view fields to the views in its layout. The constructor looks up
 * each id under a root view and assigns the result to the matching field. unbind clears the target
 * reference and every field. The one-argument constructor uses the window's decor view as the
 * root, so the content must already be set when it runs.
 */
package com.talvitra.future_star.mine.setting.safety;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class AlterPhoneActivity_ViewBinding implements Unbinder {
  private AlterPhoneActivity target;

  public AlterPhoneActivity_ViewBinding(AlterPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlterPhoneActivity_ViewBinding(AlterPhoneActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is not of the given
    // class. The quoted field text names the field in that error.
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    target.tvChinaNumber = Utils.findRequiredViewAsType(source, R.id.tv_china_number, "field 'tvChinaNumber'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
  }

  @Override
  public void unbind() {
    AlterPhoneActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarActivityAllMember = null;
    target.tvChinaNumber = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.tvCode = null;
    target.tvSubmit = null;
    target.llSubmit = null;
    target.tvService = null;
  }
}
