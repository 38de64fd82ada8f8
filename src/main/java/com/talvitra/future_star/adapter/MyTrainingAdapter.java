/*
 * Shows a list of string maps as training rows, each with a training name, a labelled real name
 * and a labelled identity-card number. Every row is inflated from one layout and held in
 * MyViewHolder, whose constructor wires the fields with ButterKnife. Tapping a row's btnPay passes
 * that row's "id" value to the listener registered through addOnItemCLickListener.
 */
package com.talvitra.future_star.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: <我的培训><br>
 */
public class MyTrainingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HashMap<String, String>> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener clickListener;

    public MyTrainingAdapter(Context context, List<HashMap<String,String>> data) {
        this.context=context;
        // The caller's list replaces the default empty list and is read directly, so later edits
        // to it appear after a notify call; a null list makes getItemCount throw.
        this.data = data;
    }

    /**
     * Only one listener is kept, and a second call replaces the first; it must be set before any
     * btnPay tap, because onClick calls it without a null check.
     */
    public void addOnItemCLickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mytraining,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A key absent from the map gives null: trainingName then shows empty text, while the
        // labelled fields show the label followed by "null".
        final HashMap<String, String> map = data.get(position);
        MyViewHolder myViewHolder= (MyViewHolder) holder;
        myViewHolder.trainingName.setText(map.get("trainingName"));
        myViewHolder.realName.setText("姓名:"+map.get("realName"));
        myViewHolder.identityCard.setText("身份证号:"+map.get("identityCard"));
        // A new listener is set on every bind, so a recycled row reports the id of the map it now
        // shows; map is final so the anonymous class can capture it.
        myViewHolder.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClickcancle(map.get("id"));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list given to the constructor.
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClickcancle(String data);
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.trainingName)
        TextView trainingName;
        @BindView(R.id.realName)
        TextView realName;
        @BindView(R.id.identityCard)
        TextView identityCard;
        @BindView(R.id.btnPay)
        TextView btnPay;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
