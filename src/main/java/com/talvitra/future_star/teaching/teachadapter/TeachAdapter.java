/*
 * Fills course list rows from TeachEntity records. The constructor hands the row layout and the
 * list to BaseQuickAdapter. convert copies an entity's fields into views that TeachViewHolder
 * looked up once by id. The holder's constructor also gives the original-price view its
 * strike-through style. Each bind sets the text and visibility of the views it touches, so a
 * recycled row does not keep the previous course's values in them.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.TeachEntity;
import com.talvitra.future_star.utils.LogUtils;

import java.util.List;

public class TeachAdapter extends BaseQuickAdapter<TeachEntity, TeachAdapter.TeachViewHolder> {

    public TeachAdapter(List<TeachEntity> data) {
        super(R.layout.item_club_curriculum, data);
    }

    @Override
    protected void convert(TeachViewHolder helper, final TeachEntity item) {
        // A null entry returns early, leaving the row as it was last bound rather than failing.
        if (item == null) {
            return;
        }
        helper.tvCourseSum.setVisibility(View.VISIBLE);

        helper.tvCourseName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        helper.tvSum.setText(TextUtils.isEmpty(String.valueOf(item.getPrice())) ? "" : String
                .valueOf(item.getPrice()));
        helper.tvCourseContent.setText(TextUtils.isEmpty(item.getInstruction()) ? "" : item.getInstruction());
        helper.tvCourseAddess.setText(TextUtils.isEmpty(item.getClubName()) ? "" : item.getClubName());
        helper.tvCourseDay.setText(TextUtils.isEmpty(item.getType()) ? "" : item.getType());
        helper.tvTime.setText(TextUtils.isEmpty(String.valueOf(item.getClassHour())) ? "" : "共计"+item.getClassHour()+"课时");
        // The picture path is appended to the resource base, so an empty picUrl loads the bare
        // base path.
        String url = "http://res.sports-app.example/res/" + (TextUtils.isEmpty(item.getPicUrl()) ? "" : item.getPicUrl());
        ImageUtils.loadNormalCompetitionImage(mContext, url, helper.ivCoursePhotoe);


        // The original price shows only when present, with a ￥ prefix: "199" becomes "￥199".
        // Otherwise the view is collapsed with GONE so it takes no space in the row. The else
        // branch matters because a recycled row may still hold the previous course's price.
        if (item.getFalsePrice() != null && !item.getFalsePrice().isEmpty()){

            LogUtils.e("原价" + item.getFalsePrice());
            helper.tvCourseFalsePrice.setVisibility(View.VISIBLE);
            helper.tvCourseFalsePrice.setText("￥"+item.getFalsePrice());
        }else {
            helper.tvCourseFalsePrice.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up each view once when the row is created, so convert reaches them as fields without
     * searching again.
     */
    public class TeachViewHolder extends BaseViewHolder {
        TextView tvCourseName;
        TextView tvCourseSum;
        TextView tvSum;
        TextView tvCourseContent;
        TextView tvCourseAddess;
        TextView tvCourseDay;
        TextView tvTime;
        TextView tvPapers;
        TextView tvRoom;
        TextView tvCourseFalsePrice;
        ImageView ivCoursePhotoe;
        ImageView tvCourseState;

        public TeachViewHolder(View itemView) {
            super(itemView);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
            tvCourseSum = itemView.findViewById(R.id.tv_course_sum);
            tvSum = itemView.findViewById(R.id.tv_sum);
            tvCourseContent = itemView.findViewById(R.id.tv_course_content);
            tvCourseAddess = itemView.findViewById(R.id.tv_course_addess);
            tvCourseState = itemView.findViewById(R.id.tv_course_state);
            ivCoursePhotoe = itemView.findViewById(R.id.iv_course_photoe);
            tvCourseDay = itemView.findViewById(R.id.tv_course_day);
            tvPapers = itemView.findViewById(R.id.tv_papers);
            tvRoom = itemView.findViewById(R.id.tv_room);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvCourseFalsePrice = itemView.findViewById(R.id.tv_course_false_price);
            // setFlags replaces the paint's whole flag set, including anti-aliasing, so
            // anti-aliasing is turned back on in the next line.
            tvCourseFalsePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvCourseFalsePrice.getPaint().setAntiAlias(true);//抗锯齿
        }
    }
}
