/*
 * Attaches the training description fragment's views to its fields: a web view, price and payment
 * rows, and text views for training details such as name, contact, phone, place and start times.
 * The constructor finds each id under the given root and stores the typed view in the matching
 * field. unbind nulls the same fields. Some ids here also appear in the payment activity's
 * bindings. Each lookup searches only under this fragment's root, so those ids resolve to this
 * fragment's own copies. Construct once and unbind once: a second unbind throws.
 */
package com.talvitra.future_star.teaching.train;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;
import com.talvitra.future_star.view.NonScrollWebView;

public class TrainThatFragment_ViewBinding implements Unbinder {
    private TrainThatFragment target;

    /**
     * The source view is the root searched for every id. Each lookup throws if its id is missing
     * or the view has the wrong class, so the layout must hold all seventeen of these views.
     */
    public TrainThatFragment_ViewBinding(TrainThatFragment target, View source) {
        this.target = target;

        // The description area must be declared as the app's NonScrollWebView under this id, or
        // the cast fails.
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_train_that, "field 'webView'", NonScrollWebView.class);
        target.tvYinggai = Utils.findRequiredViewAsType(source, R.id.tv_yinggai, "field 'tvYinggai'", TextView.class);
        target.tvSum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tvSum2'", TextView.class);
        target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.tvCoursePay = Utils.findRequiredViewAsType(source, R.id.tv_course_pay, "field 'tvCoursePay'", TextView.class);
        target.llTrainPay = Utils.findRequiredViewAsType(source, R.id.ll_train_pay, "field 'llTrainPay'", LinearLayout.class);
        target.tvYingq = Utils.findRequiredViewAsType(source, R.id.tv_yingq, "field 'tvYingq'", TextView.class);
        // rlSum2 and rlSum are RelativeLayout rows, while llTrainPay is a LinearLayout; the layout
        // tags must match these types.
        target.rlSum2 = Utils.findRequiredViewAsType(source, R.id.rl_sum2, "field 'rlSum2'", RelativeLayout.class);
        target.tvYingq2 = Utils.findRequiredViewAsType(source, R.id.tv_yingq2, "field 'tvYingq2'", TextView.class);
        target.rlSum = Utils.findRequiredViewAsType(source, R.id.rl_sum, "field 'rlSum'", RelativeLayout.class);
        // The training detail text views are bound by ids named the same as their fields.
        target.trainingName = Utils.findRequiredViewAsType(source, R.id.trainingName, "field 'trainingName'", TextView.class);
        target.contacts = Utils.findRequiredViewAsType(source, R.id.contacts, "field 'contacts'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", TextView.class);
        target.trainingStartTime = Utils.findRequiredViewAsType(source, R.id.trainingStartTime, "field 'trainingStartTime'", TextView.class);
        target.registrationStartTime = Utils.findRequiredViewAsType(source, R.id.registrationStartTime, "field 'registrationStartTime'", TextView.class);
    }

    @Override
    public void unbind() {
        TrainThatFragment target = this.target;
        // Guards against a second unbind: once target is null, the call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all seventeen fields bound in the constructor, so the fragment keeps no
        // references to views after unbinding.
        target.webView = null;
        target.tvYinggai = null;
        target.tvSum2 = null;
        target.tvZixun = null;
        target.tvSum = null;
        target.tvCoursePay = null;
        target.llTrainPay = null;
        target.tvYingq = null;
        target.rlSum2 = null;
        target.tvYingq2 = null;
        target.rlSum = null;
        target.trainingName = null;
        target.contacts = null;
        target.phone = null;
        target.place = null;
        target.trainingStartTime = null;
        target.registrationStartTime = null;
    }
}
