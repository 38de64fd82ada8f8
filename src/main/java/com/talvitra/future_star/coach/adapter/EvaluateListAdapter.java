/*
 * Shows a list of SginBean people as evaluation rows with avatar, name, age and sex, and reports a
 * tap on a row's item_01 layout to the ItemClickLisener given in the constructor. Data arrives
 * through setData, which stores the list and refreshes the whole RecyclerView; binding then reads
 * the stored list by position.
 */
package com.talvitra.future_star.coach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coach.bean.SginBean;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;

import java.util.List;

public class EvaluateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    LayoutInflater inflater;
    Context context;

    List<SginBean> list;

    ItemClickLisener itemClickLisener;

    public EvaluateListAdapter(Context context, ItemClickLisener itemClickLisener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemClickLisener = itemClickLisener;
    }

    /**
     * A null or empty list is ignored and the previous list stays, but notifyDataSetChanged still
     * runs, so passing an empty list does not clear the rows.
     */
    public void setData(List<SginBean> data) {
        if (data != null && data.size() > 0) {
            this.list = data;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return  new ViewHolderSkin(inflater.inflate(R.layout.evaluate_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holderRv, int position) {

        // list is non-null here because getItemCount returns 0 until setData has stored a list.
        final SginBean sginBean = list.get(position);

        ViewHolderSkin holder = (ViewHolderSkin) holderRv;
        holder.name.setText(sginBean.getName() + "");
        // If getAge returns an int, the concatenation turns it into text so setText does not read
        // it as a resource id.
        holder.age.setText(sginBean.getAge() + "");
        // A sex value of 1 shows the male text, and every other value shows the female text.
        if(sginBean.getSex() ==1){
            holder.sex.setText("男");
        }else {
            holder.sex.setText("女");
        }

        // The head portrait path is appended to the resource base URL as it is, with no empty
        // check.
        String url ="http://res.media-host.example/res/"+sginBean.getHeadPortrait();

        ImageUtils.loadCircleImage(context,url,holder.imageView,false);

        // The handler keeps the bean from this bind, so the callback receives the whole SginBean
        // rather than a position.
        holder.item_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickLisener != null){
                    itemClickLisener.itemClicked(sginBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolderSkin extends RecyclerView.ViewHolder {
        CircleImageView imageView;
        TextView name;
        TextView sex;
        TextView age;
        RelativeLayout item_01;

        public ViewHolderSkin(View itemView) {
            super(itemView);
            imageView = (CircleImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            sex = (TextView) itemView.findViewById(R.id.sex);
            age = (TextView) itemView.findViewById(R.id.age);
            item_01 = (RelativeLayout) itemView.findViewById(R.id.item_01);
        }


    }

    public interface ItemClickLisener {
        void itemClicked(SginBean bean);
    }


}
