/*
 * Fills each row of a horizontal teacher list from a club's teacher entry. convert writes the
 * teacher name, maps the coach level code to a grade label, and loads the teacher picture into the
 * bound image view with Glide. The holder binds its views through ButterKnife in its constructor,
 * so they are set before convert runs.
 */
package com.talvitra.future_star.club;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.entity.ClubInfoEntity;
import com.talvitra.future_star.coorlib.ui.view.RoundAngleImageView;

import java.util.List;

public class ClubDetailsHorizontalAdapter extends BaseQuickAdapter<ClubInfoEntity.TeacherListDTO, ClubDetailsHorizontalAdapter.ChannelMadeViewHolder> {
    public ClubDetailsHorizontalAdapter( List<ClubInfoEntity.TeacherListDTO> data) {
        super(R.layout.item_club_teacher_certification, data);
    }

    @Override
    protected void convert(ChannelMadeViewHolder helper, ClubInfoEntity.TeacherListDTO item) {
        // A null or empty name becomes an empty string, so the row shows no name text.
        String teacherName=(TextUtils.isEmpty(item.getTeacherName()) ? "" : item.getTeacherName());
        helper.tvName.setText(teacherName);
        // The image path is appended to a fixed base address. A null or empty path yields the base
        // address alone.
        String urls= "http://images.club-portal.example/resources/"+(TextUtils.isEmpty(item.getImgUrl()) ? "" : item.getImgUrl());
        //教练级别 1业余D级2业余C级3业余B级4业余A级5国初级6中级7高级8国家级
        if("1".equals(item.getCoachLevel())){
            // Each level code is compared as a string with the constant on the left. A null level
            // therefore skips every branch without an exception, and a code outside 1 to 8 sets no
            // grade text.
            helper.tvGrade.setText("业余D级");
        }else  if("2".equals(item.getCoachLevel())){
            helper.tvGrade.setText( "业余C级");
        }else  if("3".equals(item.getCoachLevel())){
            helper.tvGrade.setText( "业余B级");
        }else  if("4".equals(item.getCoachLevel())){
            helper.tvGrade.setText( "业余A级");
        }else  if("5".equals(item.getCoachLevel())){
            helper.tvGrade.setText( "国初级");
        }else  if("6".equals(item.getCoachLevel())){
            helper.tvGrade.setText( "中级");
        }else  if("7".equals(item.getCoachLevel())){
            helper.tvGrade.setText( "高级");
        }else  if("8".equals(item.getCoachLevel())){
            helper.tvGrade.setText( "国家级");
        }

        // With DiskCacheStrategy.NONE Glide writes nothing to disk. Any load that misses the
        // memory cache fetches the picture from the network again.
        Glide.with(mContext)
                .load(urls)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(helper.ivClubTeacherCertification);

    }


    public class ChannelMadeViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_grade)
        TextView tvGrade;
        @BindView(R.id.ll_club_teacher_certification)
        LinearLayout llClubTeacherCertification;
        @BindView(R.id.iv_club_teacher_certification)
        RoundAngleImageView ivClubTeacherCertification;

        /**
         * Binding here fills all four view fields before convert reads them.
         */
        public ChannelMadeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


}
