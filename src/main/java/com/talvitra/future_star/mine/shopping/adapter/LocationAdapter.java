/*
 * RecyclerView adapter for the address picker. Each row shows a receiver's name, phone, joined
 * address and a default badge, plus a checkbox that mirrors the row's isselect flag. Data arrives
 * through setData as string maps. Tapping a row reports the joined address, the row's id and its
 * position to the listener set by setViewClickListener.
 */
package com.talvitra.future_star.mine.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择地址adapter
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {
    private Context mContext;

    private Map<Integer, Boolean> map = new HashMap<>();
    public List<String> selectList = new ArrayList<>();
    private boolean onBind;
    private List<HashMap<String, String>> mData;

    public LocationAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list keeps the previous data but still triggers a full redraw.
     */
    public void setData(List<HashMap<String, String>> list) {
        if (list != null) {
            this.mData = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.select_location_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mData == null) {
            return;
        }
        holder.name.setText(mData.get(position).get("receiveName"));
        holder.phone.setText(mData.get(position).get("phone"));
        // The four parts are joined with no separator, and a missing part appears as the text
        // "null"; for example, a row without countyDesc reads provinceDesc + cityDesc + "null" +
        // address.
        holder.detailed_address.setText(mData.get(position).get("provinceDesc")
                + mData.get(position).get("cityDesc")
                + mData.get(position).get("countyDesc")
                + mData.get(position).get("address"));
        // Each row must carry isDefault and isselect. Only the value "1" shows the badge or checks
        // the box, and any other value clears them, which matters because holders are recycled.
        if (mData.get(position).get("isDefault").equals("1")) {
            holder.defultTv.setVisibility(View.VISIBLE);
        } else {
            holder.defultTv.setVisibility(View.GONE);
        }
        if (mData.get(position).get("isselect").equals("1")){
            holder.check.setChecked(true);
        }else {
            holder.check.setChecked(false);
        }

        // Making the checkbox unclickable lets taps fall through to the row and keeps its state
        // driven only by isselect.
        holder.check.setClickable(false);







        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing. The reported position is the one
                // captured at bind time, and the address is joined exactly as in the row text.
                if (mListener != null) {
                    mListener.onViewItemClick(mData.get(position).get("provinceDesc") +
                            mData.get(position).get("cityDesc") +
                            mData.get(position).get("countyDesc") +
                            mData.get(position).get("address"),
                            mData.get(position).get("id"),
                            position);
                }

            }
        });


    }

    /**
     * Returns the adapter's own selectList field, so callers see and change the same list.
     */
    public List getSelectedChechBox () {
        return  selectList;
    }

    /**
     * 获取总条数
     *
     * @return
     */
    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }


    public void setViewClickListener(OnViewClickListener listener) {
        this.mListener = listener;
    }

    private OnViewClickListener mListener;

    /**
     * Callback that receives the joined address, the row id and the adapter position.
     */
    public interface OnViewClickListener {
        void onViewItemClick(String tv_name, String id, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView defultTv;
        CheckBox check;
        TextView name;
        TextView phone;
        TextView detailed_address;
        RelativeLayout root_view;
        public ViewHolder(View itemView) {
            super(itemView);
            defultTv =  itemView.findViewById(R.id.default_tv);
            check =  itemView.findViewById(R.id.check);
            name =  itemView.findViewById(R.id.name);
            phone =  itemView.findViewById(R.id.phone);
            detailed_address =  itemView.findViewById(R.id.detailed_address);
            root_view = itemView.findViewById(R.id.root_view);
        }
    }


}
