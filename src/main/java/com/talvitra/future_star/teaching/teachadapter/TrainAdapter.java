/*
 * Fills training list rows from TrainEntity records. convert writes the name, price, registration
 * start and end, place and cover image into views that ButterKnife bound in MyViewHolder. It sets
 * a status badge from shelfStatus. It also builds a label list of the comma-separated tags with a
 * role name in front and shows it in a horizontal nested RecyclerView. A fresh layout manager and
 * tag adapter are attached on each bind, so a recycled row shows only the current item's labels.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.entity.TrainEntity;
import com.talvitra.future_star.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrainAdapter extends BaseQuickAdapter<TrainEntity, TrainAdapter.MyViewHolder> {
    
    public TrainAdapter(List<TrainEntity> data) {
        super(R.layout.item_club_training, data);
    }
    
    @Override
    protected void convert(MyViewHolder holder, TrainEntity trainEntity) {
        if (trainEntity==null) return;
        
        holder.tvCourseName.setText(TextUtils.isEmpty(trainEntity.getTrainingName()) ? "" : trainEntity.getTrainingName());
        holder.tvSum.setText(TextUtils.isEmpty(String.valueOf(trainEntity.getPrice())) ? "" : String
                .valueOf(trainEntity.getPrice()));
        holder.tvCourseContent.setText(trainEntity.getRegistrationStartTime());
        holder.tvCourseContentEnd.setText(trainEntity.getRegistrationEndTime());
        holder.tvCourseAddess.setText(TextUtils.isEmpty(trainEntity.getPlace()) ? "" : trainEntity.getPlace());
        
        // An empty cover loads the bare resource base path.
        String url = "http://res.sports-app.example/res/" + (TextUtils.isEmpty(trainEntity.getCover()) ? "" : trainEntity.getCover());
        ImageUtils.load_186_146_Image(mContext, url, holder.ivCoursePhotoe);
        
        LogUtils.e("getTags=="+trainEntity.getTags());
        // Copying into an ArrayList is required because Arrays.asList is fixed-size, and the
        // insert at index 0 below would throw UnsupportedOperationException on it. Tags "a,b" give
        // ["a", "b"], and an empty string gives one empty label.
        List<String> list = new ArrayList<>(Arrays.asList(trainEntity.getTags().split(",")));
    
        LogUtils.e("getTags=="+list);
        //状态
        if (trainEntity.getShelfStatus()==0) {
            // A shelfStatus of 0 shows the not badge and 1 shows the finish badge; any other value
            // sets no image.
            holder.tvCourseState.setImageResource(R.mipmap.not);
        } else if (trainEntity.getShelfStatus()==1) {
            holder.tvCourseState.setImageResource(R.mipmap.finish);
        }
        
        //人员类型 1 运动员 2 教练员 3 裁判员 4 评测员 5 技术统计
        if (trainEntity.getTrainingType() == 1) {
            list.add(0,"运动员");
    
        } else if (trainEntity.getTrainingType() == 2) {
            list.add(0,"教练员");
    
        } else if (trainEntity.getTrainingType() == 3) {
            list.add(0,"裁判员");
    
        } else if (trainEntity.getTrainingType() == 4) {
            list.add(0,"评测员");
    
        }else if (trainEntity.getTrainingType() == 5) {
            list.add(0,"技术统计");
    
        }
    
    
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        orAdapter orAdapter = new orAdapter(list);
        holder.recyclerView.setAdapter(orAdapter);
    }
    
    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_sum)
        TextView tvCourseSum;
        @BindView(R.id.tv_sum)
        TextView tvSum;
        @BindView(R.id.tv_course_content)
        TextView tvCourseContent;
        @BindView(R.id.tv_course_content_end)
        TextView tvCourseContentEnd;
        @BindView(R.id.tv_course_addess)
        TextView tvCourseAddess;
        @BindView(R.id.rl_course_addess)
        LinearLayout rlCourseAddess;
        @BindView(R.id.tv_course_state)
        ImageView tvCourseState;
        @BindView(R.id.rl_content)
        LinearLayout rlContent;
        @BindView(R.id.iv_course_photoe)
        RadiuImageView ivCoursePhotoe;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_time)
        TextView tvTime;
        /**
         * Binding happens in the constructor, so every annotated field is set before convert can
         * use the holder.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
