/*
 * Binds the activity's annotated fields to views in its layout and sends clicks on the delete row,
 * the region row and the save button to the activity's OnClick method. Construction does all
 * lookups at once, and unbind reverses every assignment and listener.
 */
package com.talvitra.future_star.club;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View llDeleteView;

  private View rlLocationCodeView;

  private View mTvButtonView;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // With no explicit root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing or the
    // view has a different type.
    target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiverName, "field 'receiverName'", EditText.class);
    target.edtphone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'edtphone'", EditText.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.tvLocationCode = Utils.findRequiredViewAsType(source, R.id.tv_locationCode, "field 'tvLocationCode'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.isDefault = Utils.findRequiredViewAsType(source, R.id.isDefault, "field 'isDefault'", CheckBox.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'OnClick'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", RelativeLayout.class);
    llDeleteView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after another, so rapid
    // repeat taps do not reach OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_locationCode, "field 'rlLocationCode' and method 'OnClick'");
    target.rlLocationCode = Utils.castView(view, R.id.rl_locationCode, "field 'rlLocationCode'", RelativeLayout.class);
    rlLocationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvAddes = Utils.findRequiredViewAsType(source, R.id.tv_addes, "field 'tvAddes'", TextView.class);
    // Kept as a plain View, since the activity only changes its visibility.
    target.viewDelete = Utils.findRequiredView(source, R.id.view_delete, "field 'viewDelete'");
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'mTvButton' and method 'OnClick'");
    target.mTvButton = Utils.castView(view, R.id.tv_button, "field 'mTvButton'", TextView.class);
    mTvButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarActivityAllMember = null;
    target.receiverName = null;
    target.edtphone = null;
    target.tvDizhi = null;
    target.tvLocationCode = null;
    target.iv = null;
    target.address = null;
    target.isDefault = null;
    target.tvDelete = null;
    target.llDelete = null;
    target.rlLocationCode = null;
    target.tvAddes = null;
    target.viewDelete = null;
    target.mTvButton = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // click callbacks.
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    rlLocationCodeView.setOnClickListener(null);
    rlLocationCodeView = null;
    mTvButtonView.setOnClickListener(null);
    mTvButtonView = null;
  }
}
