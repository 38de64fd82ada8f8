/*
 * Connects the fields of ConfirmOrderShoppingActivity to the views of its inflated layout and
 * later releases them. Construction finds each of twenty-nine views by resource id under a root
 * view, casts it to the field's declared type and stores it on the activity. Unbind then sets
 * every one of those fields back to null. The expected order is one construction after the layout
 * is in place, then at most one unbind call.
 */
package com.talvitra.future_star.mine.shopping.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * Implements Butterknife's Unbinder so the activity can keep this object and call unbind when its
 * views should be released.
 */
public class ConfirmOrderShoppingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; a null value marks that unbinding has already
   * happened.
   */
  private ConfirmOrderShoppingActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the lookups below find nothing and fail.
   */
  public ConfirmOrderShoppingActivity_ViewBinding(ConfirmOrderShoppingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, letting the same lookups run against a view other than the decor view.
   */
  public ConfirmOrderShoppingActivity_ViewBinding(ConfirmOrderShoppingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted field name is the text used in that error, so a layout change that drops or
    // retypes a view fails here rather than later as a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.tvProvinceCityDistrict = Utils.findRequiredViewAsType(source, R.id.tv_province_city_district, "field 'tvProvinceCityDistrict'", TextView.class);
    target.tvAddesContent = Utils.findRequiredViewAsType(source, R.id.tv_addes_content, "field 'tvAddesContent'", TextView.class);
    target.tvRecipientName = Utils.findRequiredViewAsType(source, R.id.tv_recipient_name, "field 'tvRecipientName'", TextView.class);
    target.tvRecipientPhone = Utils.findRequiredViewAsType(source, R.id.tv_recipient_phone, "field 'tvRecipientPhone'", TextView.class);
    target.llAddes = Utils.findRequiredViewAsType(source, R.id.ll_addes, "field 'llAddes'", LinearLayout.class);
    target.radiuImageShopping = Utils.findRequiredViewAsType(source, R.id.radiu_image_shopping, "field 'radiuImageShopping'", RadiuImageView.class);
    target.tvShoppomgTitle = Utils.findRequiredViewAsType(source, R.id.tv_shoppomg_title, "field 'tvShoppomgTitle'", TextView.class);
    target.tvShoppomgSupport = Utils.findRequiredViewAsType(source, R.id.tv_shoppomg_support, "field 'tvShoppomgSupport'", TextView.class);
    target.tvShoppingMoneySign = Utils.findRequiredViewAsType(source, R.id.tv_shopping_money_sign, "field 'tvShoppingMoneySign'", TextView.class);
    target.tvShoppingSum = Utils.findRequiredViewAsType(source, R.id.tv_shopping_sum, "field 'tvShoppingSum'", TextView.class);
    target.tvShoppingQuantity = Utils.findRequiredViewAsType(source, R.id.tv_shopping_quantity, "field 'tvShoppingQuantity'", TextView.class);
    target.tvShoppingEeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_shopping_eelivery_name, "field 'tvShoppingEeliveryName'", TextView.class);
    target.tvShoppingDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_shopping_delivery_method, "field 'tvShoppingDeliveryMethod'", TextView.class);
    target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
    target.tvQianf = Utils.findRequiredViewAsType(source, R.id.tv_qianf, "field 'tvQianf'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.rlTotalAmount = Utils.findRequiredViewAsType(source, R.id.rl_total_amount, "field 'rlTotalAmount'", RelativeLayout.class);
    target.tvYinggai = Utils.findRequiredViewAsType(source, R.id.tv_yinggai, "field 'tvYinggai'", TextView.class);
    target.tvYingq = Utils.findRequiredViewAsType(source, R.id.tv_yingq, "field 'tvYingq'", TextView.class);
    target.tvSum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tvSum2'", TextView.class);
    target.rlSum2 = Utils.findRequiredViewAsType(source, R.id.rl_sum2, "field 'rlSum2'", RelativeLayout.class);
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    target.tvYingq2 = Utils.findRequiredViewAsType(source, R.id.tv_yingq2, "field 'tvYingq2'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.rlSum = Utils.findRequiredViewAsType(source, R.id.rl_sum, "field 'rlSum'", RelativeLayout.class);
    target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
    target.llRefundPay = Utils.findRequiredViewAsType(source, R.id.ll_refund_pay, "field 'llRefundPay'", LinearLayout.class);
    target.rlConfirmOrder = Utils.findRequiredViewAsType(source, R.id.rl_confirm_order, "field 'rlConfirmOrder'", RelativeLayout.class);
  }

  /**
   * Drops this binding's reference to the activity first and then clears each view field, so
   * afterwards the activity no longer holds these views and this binding no longer holds the
   * activity.
   */
  @Override
  public void unbind() {
    ConfirmOrderShoppingActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty-nine fields assigned in the constructor; a field added there needs a
    // matching line here so its view is released too.
    target.toolbar = null;
    target.tvProvinceCityDistrict = null;
    target.tvAddesContent = null;
    target.tvRecipientName = null;
    target.tvRecipientPhone = null;
    target.llAddes = null;
    target.radiuImageShopping = null;
    target.tvShoppomgTitle = null;
    target.tvShoppomgSupport = null;
    target.tvShoppingMoneySign = null;
    target.tvShoppingSum = null;
    target.tvShoppingQuantity = null;
    target.tvShoppingEeliveryName = null;
    target.tvShoppingDeliveryMethod = null;
    target.tvGiftSum = null;
    target.tvQianf = null;
    target.tvTotalAmount = null;
    target.rlTotalAmount = null;
    target.tvYinggai = null;
    target.tvYingq = null;
    target.tvSum2 = null;
    target.rlSum2 = null;
    target.tvZixun = null;
    target.tvYingq2 = null;
    target.tvSum = null;
    target.rlSum = null;
    target.tvCoursePay = null;
    target.llRefundPay = null;
    target.rlConfirmOrder = null;
  }
}
