/*
 * Shows a fixed list of 50 item_service rows and fills only the tv_service_kc text of each row,
 * with dashes followed by the row position.
 */
package com.talvitra.future_star.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.MyViewHolder>{

    private Context context;

    public ServiceAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed with attachToRoot false, so the row gets layout params from the
        // RecyclerView but the RecyclerView attaches it itself.
        MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Position 7, for example, shows "-----7".
        myViewHolder.tv_service_kc.setText("-----"+i);
    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so it is always 50 rows.
        return 50;
    }
     /**
      * Looks up each row's views once at creation so binding does not search the view tree again.
      */
     class MyViewHolder extends RecyclerView.ViewHolder{

        ImageView iv_service_tx;
        TextView  tv_service_kc;
        TextView  tv_service_jl;
        TextView  tv_service_jlb;
        TextView  tv_service_time;
        TextView  tv_service_qj;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_service_tx=(ImageView)itemView.findViewById(R.id.iv_service_tx);
            tv_service_kc=(TextView)itemView.findViewById(R.id.tv_service_kc);
            tv_service_jl=(TextView)itemView.findViewById(R.id.tv_service_jl);
            tv_service_jlb=(TextView)itemView.findViewById(R.id.tv_service_jlb);
            tv_service_time=(TextView)itemView.findViewById(R.id.tv_service_time);
            tv_service_qj=(TextView)itemView.findViewById(R.id.tv_service_qj);
        }
    }
}
