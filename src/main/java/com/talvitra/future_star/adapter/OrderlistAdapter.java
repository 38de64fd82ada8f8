/*
 * Shows orders, each a map of strings, as rows with a status label, product type, order number,
 * title and price. onBindViewHolder maps the "orderStatus" code to a label and button visibility,
 * and "goodsType" to a product type line. Tapping the row or btnView opens OrderShoppingActivity
 * with the row's "id" as "orderId", while btnCancel hands that id to the registered
 * OnItemClickListener. Every row uses one layout and ViewHolderShop, whatever view type
 * getItemViewType reports.
 */
package com.talvitra.future_star.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.mine.shopping.activity.OrderShoppingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: <>订单列表<Br>
 */
public class OrderlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the list passed to the constructor; the adapter reads the caller's list
     * directly, so later edits to it appear only after a notify call.
     */
    private List<HashMap<String, String>> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener clickListener;

    /**
     * The context is kept to start the detail screen from click handlers; the list must not be
     * null, since getItemCount and onBindViewHolder read it without a check.
     */
    public OrderlistAdapter(Context context, List<HashMap<String,String>> data) {
        this.context=context;
        this.data = data;
    }

    /**
     * Only one listener is stored; a later call replaces it.
     */
    public void addOnItemCLickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order,parent,false);
        return new ViewHolderShop(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the click listeners created below capture this row's map; each bind sets fresh
        // listeners, so a recycled view acts on the order it shows now.
        final HashMap<String, String> map = data.get(position);
        // Only status "1" shows the pay and cancel buttons; each other listed code hides them and
        // keeps btnView visible. A code not in the chain, for example "4", sets nothing here, so a
        // recycled row keeps the label and buttons of the order it showed before. A map without
        // orderStatus makes equals throw a NullPointerException.
        if (map.get("orderStatus").equals("1")) {//待支付
            ((ViewHolderShop) holder).tv_pay_state_ccie.setText("待支付");
            ((ViewHolderShop) holder).btnPay.setVisibility(View.VISIBLE);
            ((ViewHolderShop) holder).btnCancel.setVisibility(View.VISIBLE);
            ((ViewHolderShop) holder).btnView.setVisibility(View.VISIBLE);
        }else if (map.get("orderStatus").equals("0")) {//已取消
            ((ViewHolderShop) holder).tv_pay_state_ccie.setText("已取消");
            ((ViewHolderShop) holder).btnPay.setVisibility(View.GONE);
            ((ViewHolderShop) holder).btnCancel.setVisibility(View.GONE);
            ((ViewHolderShop) holder).btnView.setVisibility(View.VISIBLE);
        }  else  if (map.get("orderStatus").equals("2")){//已支付
            ((ViewHolderShop) holder).tv_pay_state_ccie.setText("已支付");
            ((ViewHolderShop) holder).btnPay.setVisibility(View.GONE);
            ((ViewHolderShop) holder).btnCancel.setVisibility(View.GONE);
            ((ViewHolderShop) holder).btnView.setVisibility(View.VISIBLE);
        } else  if (map.get("orderStatus").equals("3")){//退款中
            ((ViewHolderShop) holder).tv_pay_state_ccie.setText("退款中");
            ((ViewHolderShop) holder).btnPay.setVisibility(View.GONE);
            ((ViewHolderShop) holder).btnCancel.setVisibility(View.GONE);
            ((ViewHolderShop) holder).btnView.setVisibility(View.VISIBLE);
        } else  if (map.get("orderStatus").equals("5")){//已退款
            ((ViewHolderShop) holder).tv_pay_state_ccie.setText("已退款");
            ((ViewHolderShop) holder).btnPay.setVisibility(View.GONE);
            ((ViewHolderShop) holder).btnCancel.setVisibility(View.GONE);
            ((ViewHolderShop) holder).btnView.setVisibility(View.VISIBLE);
        } else  if (map.get("orderStatus").equals("6")){//已完成
            ((ViewHolderShop) holder).tv_pay_state_ccie.setText("已完成");
            ((ViewHolderShop) holder).btnPay.setVisibility(View.GONE);
            ((ViewHolderShop) holder).btnCancel.setVisibility(View.GONE);
            ((ViewHolderShop) holder).btnView.setVisibility(View.VISIBLE);
        } else  if (map.get("orderStatus").equals("7")){//退款审核中
            ((ViewHolderShop) holder).tv_pay_state_ccie.setText("退款审核中");
            ((ViewHolderShop) holder).btnPay.setVisibility(View.GONE);
            ((ViewHolderShop) holder).btnCancel.setVisibility(View.GONE);
            ((ViewHolderShop) holder).btnView.setVisibility(View.VISIBLE);
        } else  if (map.get("orderStatus").equals("8")){//线下支付待审核
            ((ViewHolderShop) holder).tv_pay_state_ccie.setText("线下支付待审核");
            ((ViewHolderShop) holder).btnPay.setVisibility(View.GONE);
            ((ViewHolderShop) holder).btnCancel.setVisibility(View.GONE);
            ((ViewHolderShop) holder).btnView.setVisibility(View.VISIBLE);
        }

        // Values "1", "2" and "3" each set a type line; the separate check for "3" gives the same
        // result as another else-if, since the values exclude each other. Any other value leaves a
        // recycled row's previous type text in place.
        if (map.get("goodsType").equals("1")){
            ((ViewHolderShop) holder).tvProductType.setText("商品类型:赛事报名");
        }else if (map.get("goodsType").equals("2")){
            ((ViewHolderShop) holder).tvProductType.setText("商品类型:培训报名");
        }
        if (map.get("goodsType").equals("3")){
            ((ViewHolderShop) holder).tvProductType.setText("商品类型:商城");
        }
        ((ViewHolderShop) holder).orderNum.setText("订单号:"+map.get("orderNum"));
        ((ViewHolderShop) holder).title.setText(map.get("title"));
        ((ViewHolderShop) holder).payPrice.setText("¥"+map.get("payPrice"));
        ((ViewHolderShop) holder).linearshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order detail screen is started from the context given to the constructor,
                // with this row's id under the "orderId" key.
                Intent intent = new Intent(context, OrderShoppingActivity.class);
                intent.putExtra("orderId", map.get("id"));
                context.startActivity(intent);
            }
        });
        ((ViewHolderShop) holder).btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same target and extra as a tap on the whole row, so both entry points open the
                // same order.
                Intent intent = new Intent(context, OrderShoppingActivity.class);
                intent.putExtra("orderId", map.get("id"));
                context.startActivity(intent);
            }
        });
        ((ViewHolderShop) holder).btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener without a null check, so one must be registered before any
                // cancel tap.
                clickListener.onItemClickcancle(map.get("id"));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts every map in the list, including any a status or type branch would skip.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Parses goodsType as the view type, so "3" gives 3; onCreateViewHolder ignores viewType,
        // so this only keeps recycled holders among rows of the same goods type. A missing or
        // non-numeric goodsType throws NumberFormatException during layout.
        return Integer.valueOf(data.get(position).get("goodsType"));
    }

    public interface OnItemClickListener {
        void onItemClickcancle(String data);
    }
    class ViewHolderShop extends RecyclerView.ViewHolder {
        TextView tv_pay_state_ccie;
        TextView title;
        TextView payPrice;
        TextView orderNum;
        TextView tvProductType;
        TextView btnPay;
        TextView btnCancel;
        TextView btnView;
        LinearLayout linearshop;


        /**
         * Views are looked up by id directly; an id absent from the item layout leaves its field
         * null and fails at the first use in onBindViewHolder.
         */
        public ViewHolderShop(View itemView) {
            super(itemView);
            tv_pay_state_ccie = (TextView) itemView.findViewById(R.id.tv_payment_status);
            title = (TextView) itemView.findViewById(R.id.title);
            payPrice = (TextView) itemView.findViewById(R.id.payPrice);
            linearshop = (LinearLayout) itemView.findViewById(R.id.linearshop);
            orderNum = (TextView) itemView.findViewById(R.id.orderNum);
            tvProductType = (TextView) itemView.findViewById(R.id.tvProductType);
            btnPay = (TextView) itemView.findViewById(R.id.btnPay);
            btnCancel = (TextView) itemView.findViewById(R.id.btnCancel);
            btnView = (TextView) itemView.findViewById(R.id.btnView);
        }
    }
}
