/*
 * Adapts a list of OrderEntity items for a multi-type list: the constructor registers one row
 * layout per order-type code, the base adapter picks the layout from each item's type, and convert
 * fills in the row. Only SHOPPING rows get data here; the other registered types are inflated but
 * left as their layouts define them.
 */
package com.talvitra.future_star.mine.order;

import android.text.TextUtils;
import android.util.Log;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseMultiItemQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.entity.OrderEntity;

import java.util.List;

public class OrderAdaper extends BaseMultiItemQuickAdapter<OrderEntity, BaseViewHolder> {

    /**
     * Type codes passed to addItemType; an item whose type matches one of these gets the layout
     * registered for it below. The values skip from 5 to 15.
     */
    public final static int TRAINING = 1;
    public final static int CERTIFICATE = 2;
    public final static int COURSE = 3;
    public final static int EVALUATION = 4;
    public final static int MEMBER = 5;
    public final static int SHOPPING = 15;

    public OrderAdaper(List<OrderEntity> data) {
        super(data);
        // TRAINING and EVALUATION share one layout, so both render the same row shell.
        addItemType(TRAINING, R.layout.item_member_order);
        addItemType(CERTIFICATE, R.layout.item_ccie_order);
        addItemType(COURSE, R.layout.item_my_order);
        addItemType(EVALUATION, R.layout.item_member_order);
        addItemType(MEMBER, R.layout.item_order_paid);
        addItemType(SHOPPING, R.layout.item_order_shopping);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity item) {
        // Read only for the log line below; the switch asks the holder for the type again.
        int itemViewType = helper.getItemViewType();
        Log.e("caicai",itemViewType+"");
        switch (helper.getItemViewType()) {
            // Status codes 1 to 8 each map to a fixed label; any other code leaves
            // tv_payment_status with whatever text it already had, which for a reused row may be
            // another item's.
            case SHOPPING:
                if (item.getOrderStatus()==1){
                    helper.setText(R.id.tv_payment_status, "待支付");
                }else if (item.getOrderStatus()==2){
                    helper.setText(R.id.tv_payment_status, "已支付");
                }else if (item.getOrderStatus()==3){
                    helper.setText(R.id.tv_payment_status, "已取消");
                }else if (item.getOrderStatus()==4){
                    helper.setText(R.id.tv_payment_status, "已退款");
                }else if (item.getOrderStatus()==5){
                    helper.setText(R.id.tv_payment_status, "退款中");
                }else if (item.getOrderStatus()==6){
                    helper.setText(R.id.tv_payment_status, "已完成");
                }else if (item.getOrderStatus()==7){
                    helper.setText(R.id.tv_payment_status, "退款失败");
                }else if (item.getOrderStatus()==8){
                    helper.setText(R.id.tv_payment_status, "认证待支付");
                }
                // An empty or null title becomes an empty string, so setText never receives null.
                helper.setText(R.id.tv_shoppomg_title,TextUtils.isEmpty(item.getTitle())?"":item.getTitle());
                // Same guard for the paid amount; appending the empty string makes the argument a
                // String.
                helper.setText(R.id.tv_shopping_sum,TextUtils.isEmpty(item.getPayPrice())?"":item.getPayPrice()+"");
                break;
            default:
                break;
        }
    }
}
