/*
 * Finds the views of an AllFragment layout and stores them in the fragment's fields, then clears
 * those fields again on unbind. The constructor must run after the layout has been inflated into
 * source, and unbind works once per binding instance.
 */
package com.talvitra.future_star.mine.shopping.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshScrollView;

public class AllFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind knows which fragment to clear. It is set to null on the first unbind,
     * which is how a second call is detected.
     */
    private AllFragment target;

    public AllFragment_ViewBinding(AllFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class. The
        // quoted field name goes into that error, so a renamed layout id fails here instead of
        // later as a null field.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
        target.shopRecyclerview = Utils.findRequiredViewAsType(source, R.id.shop_recyclerview, "field 'shopRecyclerview'", RecyclerView.class);
        target.shoppScrollView = Utils.findRequiredViewAsType(source, R.id.shopp_scroll_view, "field 'shoppScrollView'", PullToRefreshScrollView.class);
        target.tvComplex = Utils.findRequiredViewAsType(source, R.id.tv_complex, "field 'tvComplex'", TextView.class);
        target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.shoppingOptRl = Utils.findRequiredViewAsType(source, R.id.shopping_opt_rl, "field 'shoppingOptRl'", RelativeLayout.class);
        target.shoppLl = Utils.findRequiredViewAsType(source, R.id.shopp_ll, "field 'shoppLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AllFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.shopRecyclerview = null;
        target.shoppScrollView = null;
        target.tvComplex = null;
        target.tvSales = null;
        target.tvPrice = null;
        target.shoppingOptRl = null;
        target.shoppLl = null;
    }
}
