/*
 * Binds each course entry to a row of item_course_invoice, showing its date and title next to its
 * total price, and registers the row container for clicks so the host screen can react to a tapped
 * entry.
 */
package com.talvitra.future_star.invoice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.entity.InvoiceCheckEntity;

public class CourseInvoiceAdapter extends BaseQuickAdapter<InvoiceCheckEntity, BaseViewHolder> {

    public CourseInvoiceAdapter() {
        super(R.layout.item_course_invoice);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceCheckEntity item) {

        CheckBox cb_apply_invoicing_firm = helper.getView(R.id.cb_apply_invoicing_firm);
        TextView tv_sum = helper.getView(R.id.tv_sum);
        LinearLayout ll_invoice = helper.getView(R.id.ll_invoice);

        TextView tv_invoicing_firm = helper.getView(R.id.tv_invoicing_firm);

        // The row layout also carries a checkbox; this adapter hides it and shows the plain text
        // label instead.
        cb_apply_invoicing_firm.setVisibility(View.GONE);
        tv_invoicing_firm.setVisibility(View.VISIBLE);

        // A missing date or title becomes an empty string, so an entry with only a title shows two
        // spaces before the title.
        tv_invoicing_firm.setText((TextUtils.isEmpty(item.getDate()) ? "" : item.getDate()) + "  " + (TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle()));
        // When non-empty, the sum is the total price prefixed with ￥, so a total of 120 displays
        // as ￥120.
        tv_sum.setText(TextUtils.isEmpty(String.valueOf(item.getTotal_price())) ? "" : "￥" + item.getTotal_price());

        // Clicks on ll_invoice go to the adapter's item-child click listener set by the host, not
        // to a handler here.
        helper.addOnClickListener(R.id.ll_invoice);

    }
}
