/*
 * Shows a list of delivery addresses, each a HashMap of server fields, in a RecyclerView and
 * passes row taps to one OnCheckedListener. onCreateViewHolder inflates a row, and the inner
 * ViewHolder looks up its views once. onBindViewHolder fills those views from the map at that
 * position and wires the checkbox and the edit, delete and row taps to the listener, passing the
 * bound map. The adapter reads the caller's list directly, and setCheckedListener must have been
 * called before any row is tapped.
 */
package com.talvitra.future_star.mine.setting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeliveryAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();


    /**
     * Keeps the caller's list reference rather than a copy, so the field's initial empty list is
     * discarded and changes to the caller's list show after the usual notify calls.
     */
    public DeliveryAddressAdapter(Context context, List<HashMap<String, Object>> list) {
        this.context = context;
        this.list = list;
    }

    public OnCheckedListener mCheckedListener;

    public void setCheckedListener(OnCheckedListener mCheckedListener) {
        this.mCheckedListener = mCheckedListener;
    }

    /**
     * Each callback receives the same HashMap that was bound to the tapped row, so the receiver
     * reads that row's server fields from it.
     */
    public interface OnCheckedListener {
        void onDefaultClickListener(HashMap<String, Object> object, boolean isChecked);

        void onRedactClickListener(HashMap<String, Object> object);

        void onDeleteClickListener(HashMap<String, Object> object);

        void onSwitchClickListener(HashMap<String, Object> object);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // item is final so the listeners created below capture the map for this position; a later
        // rebind replaces them with listeners for the new item.
        final HashMap<String, Object> item = list.get(position);
        final ViewHolder ViewHolder = (ViewHolder) holder;
        ViewHolder.tvName.setText(TextUtils.isEmpty(item.get("receiveName").toString()) ? "" : item.get("receiveName").toString());
        ViewHolder.tvPhone.setText(TextUtils.isEmpty(item.get("phone").toString()) ? "" : item.get("phone").toString());
        // Region names are joined with no separator, then the street address goes on a second
        // line: provinceDesc A, cityDesc B, countyDesc C and address D give ABC, a line break,
        // then D.
        ViewHolder.tvAddress.setText(item.get("provinceDesc").toString() + item.get("cityDesc").toString() + item.get("countyDesc").toString() + "\n" + item.get("address").toString());
        // replaces the listener left over from a recycled row before setChecked is called
        ViewHolder.registerCbShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        // isDefault is compared with the Strings "1" and "0". The default row hides the checkbox
        // and shows tvShowPwd instead, and setChecked(true) runs while the empty listener above is
        // attached, so it reports nothing.
        if (item.get("isDefault").equals("1")) {
            ViewHolder.registerCbShowPwd.setChecked(true);
            ViewHolder.registerCbShowPwd.setVisibility(View.GONE);
            ViewHolder.tvShowPwd.setVisibility(View.VISIBLE);
        } else if (item.get("isDefault").equals("0")) {
            ViewHolder.registerCbShowPwd.setVisibility(View.VISIBLE);
            ViewHolder.tvShowPwd.setVisibility(View.GONE);
            // Unchecking before the real listener is attached keeps this reset from calling
            // onDefaultClickListener; only a later user toggle reaches it, with the new checked
            // state.
            ViewHolder.registerCbShowPwd.setChecked(false);
            ViewHolder.registerCbShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mCheckedListener.onDefaultClickListener(item, isChecked);
                }
            });

        }
        ViewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckedListener.onRedactClickListener(item);

            }
        });
        ViewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckedListener.onDeleteClickListener(item);

            }
        });
        // Taps on llAddress are reported as onSwitchClickListener with this row's map.
        ViewHolder.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckedListener.onSwitchClickListener(item);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The cast in onBindViewHolder relies on onCreateViewHolder always building this type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvPhone;
        TextView tvAddress;
        TextView tvShowPwd;
        TextView tvEdit;
        TextView tvDelete;
        CheckBox registerCbShowPwd;

        LinearLayout llAddress;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            registerCbShowPwd = (CheckBox) view.findViewById(R.id.register_cb_showPwd);
            tvEdit = (TextView) view.findViewById(R.id.tv_edit);
            tvDelete = (TextView) view.findViewById(R.id.tv_delete);
            tvShowPwd = (TextView) view.findViewById(R.id.tv_showPwd);
            llAddress = (LinearLayout) view.findViewById(R.id.ll_address);
        }
    }
}
