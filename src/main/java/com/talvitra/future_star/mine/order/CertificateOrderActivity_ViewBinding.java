/*
 * Binds the certificate order screen's views to fields of CertificateOrderActivity and later
 * releases them. The constructor looks up each view by id under a root view and assigns it to the
 * activity, and it fails if any id is absent or of another type. unbind clears every field the
 * constructor set and detaches this binding from the activity. The two calls pair up: construct
 * once the layout is in place, and call unbind at most once when the views are no longer needed.
 */
package com.talvitra.future_star.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

public class CertificateOrderActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields are filled. It becomes null after unbind, which is how a
     * second unbind is detected.
     */
    private CertificateOrderActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or every lookup fails.
     */
    public CertificateOrderActivity_ViewBinding(CertificateOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for each id. The target is stored first so that unbind can find
     * it later.
     */
    public CertificateOrderActivity_ViewBinding(CertificateOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or if the view is not of the given
        // class, and the quoted field name is what the error message reports. Fields are assigned
        // in order, so a throw partway leaves the earlier fields set and the later ones unchanged.
        target.mTopTitleBar = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'mTopTitleBar'", TopTitleBar.class);
        target.ivLayoutNoDataImageHint = Utils.findRequiredViewAsType(source, R.id.iv_layout_no_data_imageHint, "field 'ivLayoutNoDataImageHint'", ImageView.class);
        target.tvLayoutNoDataTextHint = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data_textHint, "field 'tvLayoutNoDataTextHint'", TextView.class);
        target.rlLayoutNoDataRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_no_data_rootLayout, "field 'rlLayoutNoDataRootLayout'", RelativeLayout.class);
        target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNoData'", RelativeLayout.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
        target.llCallTime = Utils.findRequiredViewAsType(source, R.id.ll_call_time, "field 'llCallTime'", LinearLayout.class);
        target.tvOrderShuoming = Utils.findRequiredViewAsType(source, R.id.tv_order_shuoming, "field 'tvOrderShuoming'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSax = Utils.findRequiredViewAsType(source, R.id.tv_sax, "field 'tvSax'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvAddes = Utils.findRequiredViewAsType(source, R.id.tv_addes, "field 'tvAddes'", TextView.class);
        target.tvAddesContent = Utils.findRequiredViewAsType(source, R.id.tv_addes_content, "field 'tvAddesContent'", TextView.class);
        target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.llAddes = Utils.findRequiredViewAsType(source, R.id.ll_addes, "field 'llAddes'", LinearLayout.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
        target.tvQianf = Utils.findRequiredViewAsType(source, R.id.tv_qianf, "field 'tvQianf'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.tvNumbar = Utils.findRequiredViewAsType(source, R.id.tv_numbar, "field 'tvNumbar'", TextView.class);
        target.tvRefundCopy = Utils.findRequiredViewAsType(source, R.id.tv_refund_copy, "field 'tvRefundCopy'", TextView.class);
        target.tvPlaceTime = Utils.findRequiredViewAsType(source, R.id.tv_place_time, "field 'tvPlaceTime'", TextView.class);
        target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
        target.rlPayState = Utils.findRequiredViewAsType(source, R.id.rl_pay_state, "field 'rlPayState'", RelativeLayout.class);
        target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
        target.scrollOrder = Utils.findRequiredViewAsType(source, R.id.scroll_order, "field 'scrollOrder'", ScrollView.class);
        target.tvCoursePayQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_course_pay_quxiao, "field 'tvCoursePayQuxiao'", TextView.class);
        target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
        target.llOrderPay = Utils.findRequiredViewAsType(source, R.id.ll_order_pay, "field 'llOrderPay'", LinearLayout.class);
        // This is the last lookup. Adding a field to the activity needs a line here and a matching
        // null assignment in unbind.
        target.rlCcieOrder = Utils.findRequiredViewAsType(source, R.id.rl_ccie_order, "field 'rlCcieOrder'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the method null out the field first and still reach the activity
        // for the resets below.
        CertificateOrderActivity target = this.target;
        // A second call throws instead of doing nothing, so callers must call unbind only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference releases the activity from this binding and marks the binding as
        // unbound.
        this.target = null;

        // Nulling every view field lets the views be released with the activity's layout. Code
        // that reads these fields after unbind will see null.
        target.mTopTitleBar = null;
        target.ivLayoutNoDataImageHint = null;
        target.tvLayoutNoDataTextHint = null;
        target.rlLayoutNoDataRootLayout = null;
        target.rlNoData = null;
        target.tvOrderState = null;
        target.tvPayStatus = null;
        target.tvCallTime = null;
        target.llCallTime = null;
        target.tvOrderShuoming = null;
        target.tvName = null;
        target.tvSax = null;
        target.tvAge = null;
        target.tvAddes = null;
        target.tvAddesContent = null;
        target.tvReceiverName = null;
        target.tvPhone = null;
        target.llAddes = null;
        target.tvCourseName = null;
        target.tvSum = null;
        target.tvGiftSum = null;
        target.tvQianf = null;
        target.tvTotalAmount = null;
        target.tvNumbar = null;
        target.tvRefundCopy = null;
        target.tvPlaceTime = null;
        target.tvPayState = null;
        target.rlPayState = null;
        target.llOrderInfo = null;
        target.scrollOrder = null;
        target.tvCoursePayQuxiao = null;
        target.tvCoursePay = null;
        target.llOrderPay = null;
        // This list must mirror the constructor's list field for field; a field bound above but
        // missing here would keep its view.
        target.rlCcieOrder = null;
    }
}
