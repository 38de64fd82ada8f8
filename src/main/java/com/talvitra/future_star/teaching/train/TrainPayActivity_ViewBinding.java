/*
 * Attaches the views of the training payment screen to the activity's fields, and detaches them
 * again. The one-argument constructor takes the window's decor view as the search root and passes
 * it to the two-argument constructor. That constructor looks up each layout id under the root and
 * stores the typed view in the matching field of the activity. unbind later sets the same fields
 * back to null. Construct once and unbind once: a second unbind throws.
 */
package com.talvitra.future_star.teaching.train;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.TopTitleBar;

/**
 * Implements Butter Knife's Unbinder, so the activity keeps the instance only so that it can call
 * unbind when it tears down.
 */
public class TrainPayActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while the bindings are live; unbind sets it to null, and that is how a
     * repeated unbind is detected.
     */
    private TrainPayActivity target;

    /**
     * Uses the decor view as the root, so every id below is searched across the whole window
     * content of the activity.
     */
    public TrainPayActivity_ViewBinding(TrainPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception if the id is missing under source or the view is not of
     * the stated class. The quoted field name is used only in that error message, so a layout that
     * lacks any one of these ids stops the binding at that line.
     */
    public TrainPayActivity_ViewBinding(TrainPayActivity target, View source) {
        this.target = target;

        // The top bar is cast to the app's TopTitleBar class, so the layout must declare that
        // custom view under this id and not a plain view.
        target.topBarActivityAllMember = Utils.findRequiredViewAsType(source, R.id.topBar_activity_allMember, "field 'topBarActivityAllMember'", TopTitleBar.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
        // Container views are bound as LinearLayout, most likely so the activity can show or hide
        // a whole row at once; the layout must use exactly this class or the cast fails.
        target.llCallTime = Utils.findRequiredViewAsType(source, R.id.ll_call_time, "field 'llCallTime'", LinearLayout.class);
        target.tvOrderShuoming = Utils.findRequiredViewAsType(source, R.id.tv_order_shuoming, "field 'tvOrderShuoming'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSax = Utils.findRequiredViewAsType(source, R.id.tv_sax, "field 'tvSax'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvNameSum = Utils.findRequiredViewAsType(source, R.id.tv_sum_name, "field 'tvNameSum'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
        target.tvAddsss = Utils.findRequiredViewAsType(source, R.id.tv_addsss, "field 'tvAddsss'", TextView.class);
        target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
        target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.tvNumbar = Utils.findRequiredViewAsType(source, R.id.tv_numbar, "field 'tvNumbar'", TextView.class);
        target.tvRefundCopy = Utils.findRequiredViewAsType(source, R.id.tv_refund_copy, "field 'tvRefundCopy'", TextView.class);
        target.tvPlaceTime = Utils.findRequiredViewAsType(source, R.id.tv_place_time, "field 'tvPlaceTime'", TextView.class);
        target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
        target.tvYinggai = Utils.findRequiredViewAsType(source, R.id.tv_yinggai, "field 'tvYinggai'", TextView.class);
        target.tvSum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tvSum2'", TextView.class);
        target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
        target.llTrainPay = Utils.findRequiredViewAsType(source, R.id.ll_train_pay, "field 'llTrainPay'", LinearLayout.class);
        // These rows are typed RelativeLayout, unlike the LinearLayout rows above; the field type
        // and the layout tag must agree.
        target.rlTrainPay = Utils.findRequiredViewAsType(source, R.id.rl_train_pay, "field 'rlTrainPay'", RelativeLayout.class);
        target.tvYingq = Utils.findRequiredViewAsType(source, R.id.tv_yingq, "field 'tvYingq'", TextView.class);
        target.rlSum2 = Utils.findRequiredViewAsType(source, R.id.rl_sum2, "field 'rlSum2'", RelativeLayout.class);
        target.tvYingq2 = Utils.findRequiredViewAsType(source, R.id.tv_yingq2, "field 'tvYingq2'", TextView.class);
        target.rlSum = Utils.findRequiredViewAsType(source, R.id.rl_sum, "field 'rlSum'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local first, so the field can be cleared before the activity's
        // views are released.
        TrainPayActivity target = this.target;
        // A null here means unbind has already run on this instance, so a second call ends in
        // IllegalStateException and not in silent success.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first drops this binder's link to the activity even though the
        // field resets below touch only the activity.
        this.target = null;

        // Nulls every field bound in the constructor, in the same order, so the activity keeps no
        // references to views after teardown; a field added above must also be cleared here.
        target.topBarActivityAllMember = null;
        target.tvOrderState = null;
        target.tvCallTime = null;
        target.llCallTime = null;
        target.tvOrderShuoming = null;
        target.tvName = null;
        target.tvSax = null;
        target.tvAge = null;
        target.tvCourseName = null;
        target.tvNameSum = null;
        target.time = null;
        target.tvCourseContent = null;
        target.tvAddsss = null;
        target.tvClubName = null;
        target.tvGiftSum = null;
        target.tvTotalAmount = null;
        target.tvNumbar = null;
        target.tvRefundCopy = null;
        target.tvPlaceTime = null;
        target.llOrderInfo = null;
        target.tvYinggai = null;
        target.tvSum2 = null;
        target.tvZixun = null;
        target.tvSum = null;
        target.tvCoursePay = null;
        target.llTrainPay = null;
        target.rlTrainPay = null;
        target.tvYingq = null;
        target.rlSum2 = null;
        target.tvYingq2 = null;
        target.rlSum = null;
    }
}
