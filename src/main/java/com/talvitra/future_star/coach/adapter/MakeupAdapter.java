/*
 * Fills makeup sign-in rows for MakeupBean items through BaseQuickAdapter, which is given
 * makeup_recycler_item and calls convert for each bound row. convert sets the name, age, class
 * name, sex and avatar, then chooses the status button's text and look from the bean's status.
 * Taps on that button are registered with the holder through addOnClickListener, not handled here.
 */
package com.talvitra.future_star.coach.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coach.bean.MakeupBean;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;

import java.util.List;

public class MakeupAdapter extends BaseQuickAdapter<MakeupBean, MakeupAdapter.MakeupViewHolder> {

    public MakeupAdapter(List<MakeupBean> data) {
        super(R.layout.makeup_recycler_item,data);
    }

    public class MakeupViewHolder extends BaseViewHolder {
        CircleImageView imageView;
        TextView name;
        TextView sex;
        TextView age;
        TextView makeup_status;
        /**
         * Captured once from the inflated layout, so each bind can restore the original background
         * after a grey status-4 row.
         */
        Drawable makeupStatusBackground;

        TextView clubName;

        public MakeupViewHolder(View itemView) {
            super(itemView);
            imageView = (CircleImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            sex = (TextView) itemView.findViewById(R.id.sex);
            age = (TextView) itemView.findViewById(R.id.age);
            makeup_status = (TextView) itemView.findViewById(R.id.makeup_status);
            makeupStatusBackground = makeup_status.getBackground();
            clubName = itemView.findViewById(R.id.club_name);
        }
    }

    @Override
    protected void convert(MakeupViewHolder holder, MakeupBean sginBean) {
        holder.name.setText(sginBean.getName()+ "");
        holder.age.setText(sginBean.getAge() + "");
        holder.clubName.setText(sginBean.getClassName());//班级名称

        if(sginBean.getSex() ==1){
            holder.sex.setText("男");
        }else {
            holder.sex.setText("女");
        }

        // Background and clickability are reset before the status check because holders are
        // reused; without this, a row bound after a status-4 row would stay grey and unclickable.
        holder.makeup_status.setBackground(holder.makeupStatusBackground);
        holder.makeup_status.setClickable(true);
        // Status 1 offers makeup sign-in, 2 offers to cancel it, and 4 marks leave; any other
        // value keeps the text from the holder's previous bind.
        if(sginBean.getStatus() == 1){
            holder.makeup_status.setText("补签");
        }else if(sginBean.getStatus() == 2){
            holder.makeup_status.setText("取消补签");
        }else if(sginBean.getStatus() == 4){
            holder.makeup_status.setText("已请假");
            holder.makeup_status.setBackgroundResource(R.drawable.layout_button_putin_gray);
            holder.makeup_status.setClickable(false);
        }

        String url ="http://res.media-host.example/res/"+sginBean.getHeadPortrait();
        ImageUtils.loadCircleImage(mContext,url,holder.imageView,false);
        holder.addOnClickListener(R.id.makeup_status);
    }
}
