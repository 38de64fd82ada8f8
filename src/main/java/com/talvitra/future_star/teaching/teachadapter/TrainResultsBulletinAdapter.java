/*
 * Shows exam results as rows, each built from a HashMap with the keys realName, gender,
 * identityCard and score. onCreateViewHolder inflates the row, and MyViewHolder binds its views
 * with ButterKnife. onBindViewHolder then maps gender codes to text and turns the score into a
 * pass or fail label.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrainResultsBulletinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * The constructor replaces this empty list with the caller's list, which the adapter keeps
     * without copying. Changes to that list show after a refresh, and getItemCount treats a null
     * list as empty.
     */
    private List<HashMap<String, String>> mDataList = new ArrayList<>();
    public TrainResultsBulletinAdapter(Context context, List<HashMap<String, String>> list) {
        this.context = context;
        this.mDataList = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_results_released, parent ,false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HashMap<String, String> map = mDataList.get(position);

        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.tvName.setText(map.get("realName"));

        // Codes 1, 2 and 3 map to 男, 女 and 无; any other code leaves the text unchanged.
        if (map.get("gender").equals("1")){
            viewHolder.tvSex.setText("男");
        } else if (map.get("gender").equals("2")) {
            viewHolder.tvSex.setText("女");
        }else if (map.get("gender").equals("3")) {
            viewHolder.tvSex.setText("无");
        }
        viewHolder.tvCode.setText(map.get("identityCard"));
        if (isPassing(map.get("score"))){
            viewHolder.tvGrade.setText("合格");
        }else {
            viewHolder.tvGrade.setText("不合格");
        }
    }

    /**
     * Passing means a trimmed numeric score of at least 90. " 92.5 " passes and "89" fails. Text
     * that does not parse, such as "abc", counts as a fail rather than throwing.
     */
    private boolean isPassing(String score) {
        try {
            return Double.parseDouble(score.trim()) >= 90;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_grade)
        TextView tvGrade;
        @BindView(R.id.tv_ccie)
        TextView tvCcie;
        @BindView(R.id.ll_results)
        LinearLayout llResults;

        public MyViewHolder(View itemView) {
            super(itemView);

                    ButterKnife.bind(this, itemView);
        }
    }

}
