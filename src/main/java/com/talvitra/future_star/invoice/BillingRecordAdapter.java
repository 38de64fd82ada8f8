/*
 * Turns each BillingRecordEntity into one row of the item_billing_record layout for the history
 * list. convert maps the invoice state and goods-type codes to fixed Chinese labels and fills in
 * the time, amount and serial number. The row holder fills its views through Butterknife when it
 * is built.
 */
package com.talvitra.future_star.invoice;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.entity.BillingRecordEntity;

import java.util.List;

public class BillingRecordAdapter extends BaseQuickAdapter<BillingRecordEntity, BillingRecordAdapter.BillingRecordViewHolder> {

    /**
     * The list passed in is the data the adapter shows; the activity changes that list and then
     * calls notifyDataSetChanged.
     */
    public BillingRecordAdapter(List<BillingRecordEntity> data) {
        super(R.layout.item_billing_record, data);
    }

    @Override
    protected void convert(BillingRecordAdapter.BillingRecordViewHolder helper, BillingRecordEntity item) {
        // A null entry leaves the recycled row exactly as it was last filled.
        if (item == null) {
            return;
        }

        // An empty creation time shows as blank text.
        helper.tvTime.setText(TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime());
         // Only state codes 1 to 6 have labels; any other code leaves tvFulfill with whatever a
         // previously bound row put there.
         if (item.getInvoiceState() == 1) {
            helper.tvFulfill.setText("审核中");
        }else if (item.getInvoiceState() == 2) {
             helper.tvFulfill.setText("开票中");
         }else if (item.getInvoiceState() == 3) {
             helper.tvFulfill.setText("审核不通过");
         }else  if (item.getInvoiceState() == 4) {
            helper.tvFulfill.setText("已开票");
        }else if (item.getInvoiceState() == 5) {
            helper.tvFulfill.setText("已作废");
        }else if (item.getInvoiceState() == 6) {
             helper.tvFulfill.setText("开票失败");
         }

        // A null goods type or a code outside the listed ones leaves the previous label
        // showing.
        if ("1".equals(item.getGoodsType())) {
            helper.tvStyle.setText("培训缴费");
        } else if ("2".equals(item.getGoodsType())) {
            helper.tvStyle.setText("证书缴费");
        } else if ("3".equals(item.getGoodsType())) {
            helper.tvStyle.setText("课程缴费");
        } else if ("4".equals(item.getGoodsType())) {
            helper.tvStyle.setText("评测缴费");
        }else if ("5".equals(item.getGoodsType())) {
            helper.tvStyle.setText("会员缴费");
        }else if ("15".equals(item.getGoodsType())) {
            helper.tvStyle.setText("会员商城");
        }

        helper.tvSum.setText(TextUtils.isEmpty(String.valueOf(item.getTotalPrice())) ? "" :String.valueOf(item.getTotalPrice()));
        // The lsbh value goes into tvType, not tvStyle; tvStyle shows the goods-type label above.
        helper.tvType.setText(TextUtils.isEmpty(item.getLsbh()) ? "" : item.getLsbh());

    }

    /**
     * Inner (non-static) holder whose views are filled by the generated binding class when it is
     * constructed.
     */
    public class BillingRecordViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_fulfill)
        TextView tvFulfill;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_style)
        TextView tvStyle;
        @BindView(R.id.tv_sum)
        TextView tvSum;
        @BindView(R.id.tv_unit)
        TextView tvUnit;

        public BillingRecordViewHolder(View view) {
            super(view);
            // Binds the fields against the row view passed in, so every lookup stays inside this
            // one item.
            ButterKnife.bind(this, view);
        }
    }


}
