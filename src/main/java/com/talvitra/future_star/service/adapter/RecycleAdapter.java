/*
 * Shows a list of course entries as rows built from the item_service layout, each with a round
 * avatar, course name, coach, club, a time line and a leave button. The list is stored as the
 * caller passed it, and getItemCount reads its size directly. The button's label and background
 * follow the entry's status. A click on the button is handed, with the row position, to the single
 * listener set through setOnBtnClickListener.
 */
package com.talvitra.future_star.service.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.ServiceEntity;

import java.util.List;

public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.ViewHolder> {
    /**
     * May be null, in which case getItemCount returns 0 and no rows are bound.
     */
    private List<ServiceEntity.DataBean.ListBean> mVideoList;
    /**
     * Only the two-argument constructor sets this, and it is passed to the avatar image loader;
     * with the other constructors it stays null.
     */
    private Context context;

    public RecycleAdapter() {
    }

    public RecycleAdapter(List<ServiceEntity.DataBean.ListBean> mVideoList) {
        this.mVideoList = mVideoList;
    }

    public RecycleAdapter(Context context, List<ServiceEntity.DataBean.ListBean> mVideoList) {
        this.context = context;
        this.mVideoList = mVideoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving it to RecyclerView to attach the view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mVideoList != null && mVideoList.size() != 0) {
            ServiceEntity.DataBean.ListBean vd = mVideoList.get(position);
            // The photo path is appended to a fixed base address, so an empty path loads the bare
            // base address.
            ImageUtils.loadCircleImage(context, "http://res.courses.example/res/" + (TextUtils.isEmpty(vd.getPhotoUrl()) ? "" : vd.getPhotoUrl()), holder.ivServiceTx,false);
            holder.tvServiceKc.setText(TextUtils.isEmpty(vd.getName()) ? "" : vd.getName());
            // The coach label is prefixed only when a coach name exists; otherwise the text is
            // blank.
            holder.tvServiceJl.setText(TextUtils.isEmpty(vd.getCoachName()) ? "" :"教练   "+  vd.getCoachName());
            holder.tvServiceJlb.setText(TextUtils.isEmpty(vd.getClubName()) ? "" : vd.getClubName());

            // Builds "start - end  hours", for example start 09:00, end 10:30 and time 2 give
            // "09:00 - 10:30  2小时"; String.valueOf never yields an empty string, so the hours part
            // is added for any time value.
            holder.tvServiceTime.setText(
                    (TextUtils.isEmpty(vd.getStartTime()) ? "" : vd.getStartTime())
                            +" - "+
                            (TextUtils.isEmpty(vd.getEndTime()) ? "" : vd.getEndTime())
                            +"  "+
                            ((!TextUtils.isEmpty(String.valueOf(vd.getTime())) ? (vd.getTime() + "小时") : ""))
            );
            // Status 4 shows the cancel-leave label on a gray background and any other status
            // shows the leave label; both branches set text and background because holders are
            // reused, and a reused row would otherwise keep the previous entry's look.
            if (vd.getStatus()==4){
                holder.tvServiceQj.setText("取消请假");
                holder.tvServiceQj.setBackgroundResource(R.drawable.layout_button_putin_gray);
            }else {
                holder.tvServiceQj.setText("请假");
                holder.tvServiceQj.setBackgroundResource(R.drawable.layout_button_putin);
            }

            // A new listener is attached on every bind and captures the position from that bind;
            // setOnBtnClickListener must have been called before any click, as the field is used
            // without a null check.
            holder.tvServiceQj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBtnClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mVideoList == null ? 0 : mVideoList.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets their contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivServiceTx;
        TextView tvServiceKc;
        TextView tvServiceJl;
        TextView tvServiceJlb;
        TextView tvServiceTime;
        TextView tvServiceQj;
        View view;

        public ViewHolder(View view) {
            super(view);

            this.view = view;
            ivServiceTx = view.findViewById(R.id.iv_service_tx);
            tvServiceKc = view.findViewById(R.id.tv_service_kc);
            tvServiceJl = view.findViewById(R.id.tv_service_jl);
            tvServiceJlb = view.findViewById(R.id.tv_service_jlb);
            tvServiceTime = view.findViewById(R.id.tv_service_time);
            tvServiceQj = view.findViewById(R.id.tv_service_qj);
        }
    }

    /**
     * Holds one listener at a time; each call to the setter replaces the previous one.
     */
    private OnBtnClickListener onBtnClickListener;

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnClickListener {
        void onClick(int position);
    }
}
