/*
 * Lists SginBean people as sign-in rows with avatar, name, age, sex and a status button, and
 * passes a tap on that button to the ItemClickLisener from the constructor. setData replaces the
 * stored list and refreshes all rows; onBindViewHolder reads that list by position and sets the
 * button from the bean's status. The bean from each bind is captured in the click handler, so the
 * callback receives the bean rather than its index.
 */
package com.talvitra.future_star.coach.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coach.bean.SginBean;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;

import java.util.List;

public class SginAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    LayoutInflater inflater;
    Context context;

    List<SginBean> list;

    ItemClickLisener itemClickLisener;

    public SginAdapter(Context context, ItemClickLisener itemClickLisener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemClickLisener = itemClickLisener;
    }

    /**
     * Only a non-null, non-empty list replaces the stored one; notifyDataSetChanged runs either
     * way, so an empty list leaves the old rows shown.
     */
    public void setData(List<SginBean> data) {
        if (data != null && data.size() > 0) {
            this.list = data;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return  new ViewHolderSkin(inflater.inflate(R.layout.sgin_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holderRv, int position) {

        // The list is set whenever this runs, because getItemCount reports 0 while it is null.
        final SginBean sginBean = list.get(position);

        ViewHolderSkin holder = (ViewHolderSkin) holderRv;
        holder.name.setText(sginBean.getName() + "");
        holder.age.setText(sginBean.getAge() + "");
        // Any sex value other than 1 shows the female text.
        if(sginBean.getSex() ==1){
            holder.sex.setText("男");
        }else {
            holder.sex.setText("女");
        }

        // Status 1 offers sign-in, 2 offers cancel, and 4 marks leave; other values keep the
        // recycled holder's text. The background is reset first.
        ViewCompat.setBackground(holder.status, holder.statusBackground);
        if(sginBean.getStatus() == 1){
            holder.status.setText("签到");
        }else if(sginBean.getStatus() == 2){
            holder.status.setText("取消签到");
        }else if(sginBean.getStatus() == 4){
            holder.status.setText("已请假");
            // This grey, non-clickable state is undone on each bind, so reused holders
            // do not carry it onto normal rows.
            holder.status.setBackgroundResource(R.drawable.layout_button_putin_gray);
            holder.status.setClickable(false);
        }

        String url ="http://res.media-host.example/res/"+sginBean.getHeadPortrait();
        // The portrait path is added to the resource base URL without an empty check.
        ImageUtils.loadCircleImage(context,url,holder.imageView,false);
        // setOnClickListener makes the view clickable again, so a status-4 row is skipped
        // inside the listener instead.
        holder.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getStatus is read when the button is tapped, not when the row is bound, so the
                // check reflects the bean's status at that moment.
                if(itemClickLisener != null && sginBean.getStatus() != 4){
                    itemClickLisener.itemClicked(sginBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Stays zero until setData receives a non-empty list.
        return list == null ? 0 : list.size();
    }

    public class ViewHolderSkin extends RecyclerView.ViewHolder {
        CircleImageView imageView;
        TextView name;
        TextView sex;
        TextView age;
        TextView status;
        /**
         * The status view's background from the layout, kept so each bind can put it back after a
         * status-4 row turned it grey.
         */
        Drawable statusBackground;

        public ViewHolderSkin(View itemView) {
            super(itemView);
            imageView = (CircleImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            sex = (TextView) itemView.findViewById(R.id.sex);
            age = (TextView) itemView.findViewById(R.id.age);
            status = (TextView) itemView.findViewById(R.id.status);
            statusBackground = status.getBackground();
        }


    }

    public interface ItemClickLisener {
        void itemClicked(SginBean bean);
    }


}
