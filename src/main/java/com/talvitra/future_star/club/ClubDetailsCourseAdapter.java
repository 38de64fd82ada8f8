/*
 * Fills each row of a course list from a TeachEntity. The adapter is built on the curriculum item
 * layout, and the holder's constructor binds the views and styles the original-price text with a
 * strike-through. convert then copies the entity's name, instruction, club name, type, price and
 * class hours into the bound views and starts the cover image load. A null or empty name,
 * instruction, club name or type becomes an empty string.
 */
package com.talvitra.future_star.club;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.TeachEntity;

import java.util.List;

public class ClubDetailsCourseAdapter extends BaseQuickAdapter<TeachEntity, ClubDetailsCourseAdapter.ChannelMadeViewHolder> {
    public ClubDetailsCourseAdapter(List<TeachEntity> data) {
        super(R.layout.item_club_curriculum, data);
    }

    @Override
    protected void convert(ChannelMadeViewHolder helper, TeachEntity item) {
        helper.tvCourseName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        helper.tvTime.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // The price is shown as its plain string form, with no currency sign or number formatting.
        helper.tvSum.setText(TextUtils.isEmpty((item.getPrice())+"") ? "" :item.getPrice()+"");
        helper.tvCourseContent.setText(TextUtils.isEmpty(item.getInstruction()) ? "" : item.getInstruction());
        helper.tvCourseAddess.setText(TextUtils.isEmpty(item.getClubName()) ? "" : item.getClubName());

        helper.tvCourseDay.setText(TextUtils.isEmpty(item.getType()) ? "" : item.getType());
        // This replaces the name set on tvTime above. A class hour of 12 shows 共12课时.
        helper.tvTime.setText(TextUtils.isEmpty((item.getClassHour())+"") ? "" : "共"+item.getClassHour()+"课时");
        // The picture path is appended to a fixed image base address. A null or empty path leaves
        // just the base address.
        String urls = "http://images.club-portal.example/resources/" + (TextUtils.isEmpty(item.getPicUrl()) ? "" : item.getPicUrl());
        ImageUtils.load_186_146_Image(mContext, urls, helper.ivCoursePhotoe);

        // Visibility is set in both branches because views are reused for other rows. A row
        // without an original price must hide a view that an earlier row made visible.
        if (item.getFalsePrice()!=null &&!item.getFalsePrice().isEmpty()){
            helper.tvCourseFalsePrice.setVisibility(View.VISIBLE);
            helper.tvCourseFalsePrice.setText(item.getFalsePrice());
        }else {
            helper.tvCourseFalsePrice.setVisibility(View.GONE);
        }

    }

    /**
     * Inner holder whose view fields are filled by ButterKnife.bind, which goes through the
     * matching binding class.
     */
    public class ChannelMadeViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_sum)
        TextView tvCourseSum;
        @BindView(R.id.tv_sum)
        TextView tvSum;
        @BindView(R.id.tv_course_content)
        TextView tvCourseContent;
        @BindView(R.id.tv_course_addess)
        TextView tvCourseAddess;
        @BindView(R.id.tv_course_state)
        ImageView tvCourseState;
        @BindView(R.id.iv_course_photoe)
        RadiuImageView ivCoursePhotoe;
        @BindView(R.id.tv_course_day)
        TextView tvCourseDay;
        @BindView(R.id.tv_papers)
        TextView tvPapers;
        @BindView(R.id.tv_room)
        TextView tvRoom;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_course_false_price)
        TextView tvCourseFalsePrice;

        public ChannelMadeViewHolder(View view) {
            super(view);
            // Binding must run first, because the next lines dereference tvCourseFalsePrice.
            ButterKnife.bind(this, view);
            // setFlags replaces every paint flag with the strike-through flag alone. Anti-aliasing
            // must therefore be switched back on after it, not before.
            tvCourseFalsePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvCourseFalsePrice.getPaint().setAntiAlias(true);//抗锯齿
        }
    }

}
