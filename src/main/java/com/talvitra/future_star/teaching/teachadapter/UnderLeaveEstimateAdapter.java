/*
 * Lists class sessions, each with a leave or review action. convert fills the course, club, coach
 * and time text and the photo, then chooses a button by the accomplish value. A value of 1 shows
 * the leave button, labelled and styled by status. A value of 2 shows the review button, labelled
 * by commentStatus. Clicks go to the OnLeaveClickListener passed to setOnLeaveClickListener, which
 * must be set before a button can be tapped.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.UnderLeaveEstimateEntity;

import java.util.List;

public class UnderLeaveEstimateAdapter extends BaseQuickAdapter<UnderLeaveEstimateEntity, UnderLeaveEstimateAdapter.MyViewHolder>{
    /**
     * Read inside the click handlers at the moment of the tap, so the handlers use the listener
     * set most recently.
     */
    public OnLeaveClickListener mOnLeaveClickListener;
    
    public UnderLeaveEstimateAdapter(List<UnderLeaveEstimateEntity> data) {
        super(R.layout.item_service, data);
    }
    
    @Override
    protected void convert(MyViewHolder holder, UnderLeaveEstimateEntity item) {
        String url1 = "http://res.sports-app.example/res/";
        // Loads the bare base path into the avatar view; the load further down sends the item's
        // photo path into the same view.
        ImageUtils.loadCircleImage(mContext, url1, holder.ivServiceTx,false);
        
        holder.tvServiceKc.setText(item.getName());
        holder.tvServiceJlb.setText(item.getClubName());
        holder.tvServiceJl.setText(item.getCoachName());
        holder.tvServiceTime.setText(item.getTime());
    
        
        String url = "http://res.sports-app.example/res/" +item.getPhoneUrl();
        ImageUtils.load_186_146_Image(mContext, url, holder.ivServiceTx);
        // Each of the two handled values, 1 and 2, sets both buttons' visibility so exactly one of
        // them shows.
        if (item.getAccomplish()==1){
            holder.tvServiceQjGray.setVisibility(View.GONE);
            holder.tvServiceQj.setVisibility(View.VISIBLE);
            // The putin background is set first and then replaced with the gray one for status 4,
            // so a recycled row gets the right background either way.
            holder.tvServiceQj.setBackgroundResource(R.drawable.layout_button_putin);
            if (item.getStatus()==4){//取消请假
                holder.tvServiceQj.setText("取消请假");
                holder.tvServiceQj.setBackgroundResource(R.drawable.layout_button_putin_gray);
            }else {
                holder.tvServiceQj.setText("请假");
            }
            // A new listener is attached on every bind, replacing the one a recycled row carried,
            // so the tap reports this row's item.
            holder.tvServiceQj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnLeaveClickListener.onLeaveClick(item);
                }
            });
        }else if (item.getAccomplish()==2){
            // A commentStatus of 0 offers "评价"; any other value offers "查看评价".
            if (item.getCommentStatus()==0){
                holder.tvServiceQjGray.setText("评价");
            }else {
                holder.tvServiceQjGray.setText("查看评价");
            }
            holder.tvServiceQj.setVisibility(View.GONE);
            holder.tvServiceQjGray.setVisibility(View.VISIBLE);
            holder.tvServiceQjGray.setBackgroundResource(R.drawable.layout_button_putin_yellow);
            holder.tvServiceQjGray.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnLeaveClickListener.onEvaluateClick(item);
                }
            });
        }
  
    }
    
    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_service_tx)
        CircleImageView ivServiceTx;
        @BindView(R.id.tv_service_kc)
        TextView tvServiceKc;
        @BindView(R.id.tv_service_jl)
        TextView tvServiceJl;
        @BindView(R.id.tv_service_jlb)
        TextView tvServiceJlb;
        @BindView(R.id.tv_service_time)
        TextView tvServiceTime;
        @BindView(R.id.tv_service_qj)
        TextView tvServiceQj;
        @BindView(R.id.tv_service_qj_gray)
        TextView tvServiceQjGray;
        
        
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    
    
    public void setOnLeaveClickListener(OnLeaveClickListener onLeaveClickListener) {
        mOnLeaveClickListener = onLeaveClickListener;
    }
    
    /**
     * Callbacks for the two row buttons; each receives the entity of the tapped row.
     */
    public interface OnLeaveClickListener {
        //请假
        void onLeaveClick(UnderLeaveEstimateEntity underLeaveEstimateEntity);
        
        //评价
        void onEvaluateClick(UnderLeaveEstimateEntity underLeaveEstimateEntity);
        
        
    }
}
