/*
 * Looks up every view of an order screen by resource id and stores it in the matching field of an
 * order activity, then clears those fields again on request. No click listeners are set, so
 * binding is a straight series of id lookups and casts under one root view, and unbinding only
 * nulls fields. The fields cover order status and notes, the recipient's address, name and phone,
 * the item image, title, price and quantity, delivery and payment rows, pay and cancel buttons,
 * and an empty-data layout. Every lookup is required, so the layout must contain each id with a
 * compatible view type.
 */
package com.talvitra.future_star.mine.shopping.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.view.TopTitleBar;

public class OrderShoppingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set back to null by unbind(), which is how a repeated unbind() is
     * detected.
     */
    private OrderShoppingActivity target;

    public OrderShoppingActivity_ViewBinding(OrderShoppingActivity target) {
        // Defaults the lookup root to the activity window's decor view, so the layout must already
        // be set on the activity before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each of the 46 lookups below goes through the required-view helpers, so a missing id or a
     * view of the wrong class throws at once with the quoted field name in its message rather than
     * leaving a field null.
     */
    public OrderShoppingActivity_ViewBinding(OrderShoppingActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvOrderShuoming = Utils.findRequiredViewAsType(source, R.id.tv_order_shuoming, "field 'tvOrderShuoming'", TextView.class);
        target.tvShoppingRefund = Utils.findRequiredViewAsType(source, R.id.tv_shopping_refund, "field 'tvShoppingRefund'", TextView.class);
        target.tvProvinceCityDistrict = Utils.findRequiredViewAsType(source, R.id.tv_province_city_district, "field 'tvProvinceCityDistrict'", TextView.class);
        target.tvAddesContent = Utils.findRequiredViewAsType(source, R.id.tv_addes_content, "field 'tvAddesContent'", TextView.class);
        target.tvRecipientName = Utils.findRequiredViewAsType(source, R.id.tv_recipient_name, "field 'tvRecipientName'", TextView.class);
        target.tvRecipientPhone = Utils.findRequiredViewAsType(source, R.id.tv_recipient_phone, "field 'tvRecipientPhone'", TextView.class);
        target.llAddes = Utils.findRequiredViewAsType(source, R.id.ll_addes, "field 'llAddes'", LinearLayout.class);
        // The expected class here is a project view type, so the element with this id in the
        // layout must be that class or a subclass for the cast check to pass.
        target.radiuImageShopping = Utils.findRequiredViewAsType(source, R.id.radiu_image_shopping, "field 'radiuImageShopping'", RadiuImageView.class);
        target.tvShoppomgTitle = Utils.findRequiredViewAsType(source, R.id.tv_shoppomg_title, "field 'tvShoppomgTitle'", TextView.class);
        target.tvShoppomgSupport = Utils.findRequiredViewAsType(source, R.id.tv_shoppomg_support, "field 'tvShoppomgSupport'", TextView.class);
        target.tvShoppingMoneySign = Utils.findRequiredViewAsType(source, R.id.tv_shopping_money_sign, "field 'tvShoppingMoneySign'", TextView.class);
        target.tvShoppingSum = Utils.findRequiredViewAsType(source, R.id.tv_shopping_sum, "field 'tvShoppingSum'", TextView.class);
        target.tvShoppingQuantity = Utils.findRequiredViewAsType(source, R.id.tv_shopping_quantity, "field 'tvShoppingQuantity'", TextView.class);
        target.tvShoppingEeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_shopping_eelivery_name, "field 'tvShoppingEeliveryName'", TextView.class);
        target.tvShoppingDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_shopping_delivery_method, "field 'tvShoppingDeliveryMethod'", TextView.class);
        target.tvEeliveryNumberName = Utils.findRequiredViewAsType(source, R.id.tv_eelivery_number_name, "field 'tvEeliveryNumberName'", TextView.class);
        target.tvEeliveryNumber = Utils.findRequiredViewAsType(source, R.id.tv_eelivery_number, "field 'tvEeliveryNumber'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
        target.tvQianf = Utils.findRequiredViewAsType(source, R.id.tv_qianf, "field 'tvQianf'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        // Both a row container and the text view inside the same area are bound separately, so the
        // activity holds references to each and can change either one on its own.
        target.rlTotalAmount = Utils.findRequiredViewAsType(source, R.id.rl_total_amount, "field 'rlTotalAmount'", RelativeLayout.class);
        target.tvNumbar = Utils.findRequiredViewAsType(source, R.id.tv_numbar, "field 'tvNumbar'", TextView.class);
        target.tvPlaceTime = Utils.findRequiredViewAsType(source, R.id.tv_place_time, "field 'tvPlaceTime'", TextView.class);
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        target.rlPayState = Utils.findRequiredViewAsType(source, R.id.rl_pay_state, "field 'rlPayState'", RelativeLayout.class);
        target.tvEeliveryMethodt = Utils.findRequiredViewAsType(source, R.id.tv_eelivery_methodt, "field 'tvEeliveryMethodt'", TextView.class);
        target.rlEeliveryMethod = Utils.findRequiredViewAsType(source, R.id.rl_eelivery_method, "field 'rlEeliveryMethod'", RelativeLayout.class);
        // Fields named with underscores are bound in exactly the same way; the string argument
        // only labels the field in the error thrown when the lookup fails.
        target.rela_payTime = Utils.findRequiredViewAsType(source, R.id.rela_payTime, "field 'rela_payTime'", RelativeLayout.class);
        target.tv_payTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tv_payTime'", TextView.class);
        target.rela_payType = Utils.findRequiredViewAsType(source, R.id.rela_payType, "field 'rela_payType'", RelativeLayout.class);
        target.tv_payType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tv_payType'", TextView.class);
        target.rlDeliveryNumberCopy = Utils.findRequiredViewAsType(source, R.id.rl_delivery_number_copy, "field 'rlDeliveryNumberCopy'", RelativeLayout.class);
        target.rela_expressNumber = Utils.findRequiredViewAsType(source, R.id.rela_expressNumber, "field 'rela_expressNumber'", RelativeLayout.class);
        target.expressNumber = Utils.findRequiredViewAsType(source, R.id.expressNumber, "field 'expressNumber'", TextView.class);
        target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.tvCoursePayQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_course_pay_quxiao, "field 'tvCoursePayQuxiao'", TextView.class);
        target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
        target.llOrderPay = Utils.findRequiredViewAsType(source, R.id.ll_order_pay, "field 'llOrderPay'", LinearLayout.class);
        target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
        // Bound with the untyped lookup, so the field is a plain View and any view class found
        // under this id is accepted without a cast check.
        target.viewDeliveryNumberCopy = Utils.findRequiredView(source, R.id.view_delivery_number_copy, "field 'viewDeliveryNumberCopy'");
        target.rlOrderShopping = Utils.findRequiredViewAsType(source, R.id.rl_order_shopping, "field 'rlOrderShopping'", RelativeLayout.class);
        // Last lookup; when the constructor returns, all 46 fields of the target are non-null.
        target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNoData'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the nulling below still
        // reaches the activity.
        OrderShoppingActivity target = this.target;
        // Throws if unbind() was already called on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same 46 fields that the constructor set. Any later use of them in the activity
        // dereferences null, so code that runs after unbind() must not touch these views. No
        // listeners need removing here because the constructor attached none.
        target.toolbar = null;
        target.tvOrderState = null;
        target.tvOrderShuoming = null;
        target.tvShoppingRefund = null;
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
        target.tvEeliveryNumberName = null;
        target.tvEeliveryNumber = null;
        target.tvCopy = null;
        target.tvGiftSum = null;
        target.tvQianf = null;
        target.tvTotalAmount = null;
        target.rlTotalAmount = null;
        target.tvNumbar = null;
        target.tvPlaceTime = null;
        target.tvPayment = null;
        target.rlPayState = null;
        target.tvEeliveryMethodt = null;
        target.rlEeliveryMethod = null;
        target.rela_payTime = null;
        target.tv_payTime = null;
        target.rela_payType = null;
        target.tv_payType = null;
        target.rlDeliveryNumberCopy = null;
        target.rela_expressNumber = null;
        target.expressNumber = null;
        target.llOrderInfo = null;
        target.scrollView = null;
        target.tvCoursePayQuxiao = null;
        target.tvCoursePay = null;
        target.llOrderPay = null;
        target.llDelivery = null;
        target.viewDeliveryNumberCopy = null;
        target.rlOrderShopping = null;
        target.rlNoData = null;
    }
}
