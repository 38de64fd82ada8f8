/*
 * Lists training courses in a RecyclerView, one row per map of string fields. Each row shows name,
 * price, start and end times, place, a cover image loaded from a fixed resource host, a state
 * icon, and a horizontal nested list of tags. Tapping a row opens TrainActivity with the course
 * id. ButterKnife fills the holder fields when each MyViewHolder is built, and the caller's list
 * drives both getItemCount and binding.
 */
package com.talvitra.future_star.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.teaching.TrainActivity;
import com.talvitra.future_star.teaching.teachadapter.orAdapter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class TrainingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private SharedPreferencesHelper share;

    private OnItemClickListener clickListener;
    private List<HashMap<String, String>> data = new ArrayList<>();

    /**
     * Keeps the caller's list itself, not a copy, so changes made to it by the caller are what
     * later binds read.
     */
    public TrainingAdapter(Context context, List<HashMap<String, String>> data) {
        this.context = context;
        this.data = data;
        this.share = new SharedPreferencesHelper(context, "All_handball");
    }

    public void addOnItemCLickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_club_training, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each map must hold tags and shelfStatus, since both values are dereferenced below.
        final HashMap<String, String> map = data.get(position);
        Log.e("caicai", map.get("place"));
        MyViewHolder manages = (MyViewHolder) holder;
        manages.tvCourseName.setText(map.get("trainingName"));
        manages.tvSum.setText(map.get("favourablePrice"));
        manages.tvCourseContent.setText(map.get("trainingStartTime"));  //开始时间
        manages.tvCourseContentEnd.setText(map.get("trainingEndTime"));
        manages.tvCourseAddess.setText(map.get("place"));

        // The map's cover value is a path that gets appended to a fixed resource host prefix.
        final String getCover = "http://res.handball.org.cn/res/" + map.get("cover");
        ImageUtils.load_186_146_Image(context, getCover, manages.ivCoursePhotoe);

        String tags = map.get("tags");
        // Tags arrive as one comma-separated string. For example, "U10,Beginner" becomes [U10,
        // Beginner], and an empty string becomes one empty tag. Wrapping the result in an
        // ArrayList makes it resizable.
        List<String> getTags = new ArrayList<String>(Arrays.asList(tags.split(","))); //标签
        LogUtils.e("getTags==" + getTags);


        // Only the values "0" and "1" pick an icon. Other values leave the view's current image
        // unchanged.
        if (map.get("shelfStatus").equals("0")) {
            manages.tvCourseState.setImageResource(R.mipmap.not); //未开始
        } else if (map.get("shelfStatus").equals("1")) {
            manages.tvCourseState.setImageResource(R.mipmap.finish); //已完结
        }

        // A new horizontal layout manager and tag adapter are built on every bind, so a recycled
        // row shows the tags of its current item.
        LinearLayoutManager linearLayoutManager_ = new LinearLayoutManager(context);
        linearLayoutManager_.setOrientation(LinearLayoutManager.HORIZONTAL);
        manages.recyclerView.setLayoutManager(linearLayoutManager_);
        orAdapter or_ = new orAdapter(getTags);
        manages.recyclerView.setAdapter(or_);


        manages.tvCourseAddess.setText(map.get("place"));


        // The listener captures this item's map. Rebinding the holder replaces the listener along
        // with the data.
        manages.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TrainActivity.class);
                // The id is parsed from its string form, so a non-numeric id throws
                // NumberFormatException when the row is tapped.
                intent.putExtra("trainingId", Integer.valueOf((String) map.get("id")));
                context.startActivity(intent);

            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * The holder is an inner class, so each instance keeps a reference to its adapter. Its fields
     * are package-visible so the binding class can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.linear)
        LinearLayout linear;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Callback that takes a classes id as a string. addOnItemCLickListener keeps a single instance
     * of it.
     */
    public interface OnItemClickListener {

        void onItemClickcancle(String classesId);
    }

}
