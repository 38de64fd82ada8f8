/*
 * Shows a table of player results through a plain RecyclerView.Adapter over a list held by
 * reference, where one entry can be a header row whose fields hold the column titles.
 * onCreateViewHolder inflates item_results_released, and the holder binds its six views through
 * ButterKnife. onBindViewHolder then fills them, telling the header apart by its name and
 * card-number text, and stripes the rows by position.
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
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.entity.ProfilerScoreEntity;
import com.talvitra.future_star.utils.RegexUtils;

import java.util.List;

/**
 * 描述：   选手总成绩
 */
public class ProfilerScoreAdapter extends RecyclerView.Adapter<ProfilerScoreAdapter.MyViewHolder> {

    /**
     * Used both to inflate rows and to resolve colours.
     */
    private Context context;
    private List<ProfilerScoreEntity> mDataList;

    public ProfilerScoreAdapter(Context context, List<ProfilerScoreEntity> datalist){
        this.context=context;
        this.mDataList=datalist;

    }
    public class MyViewHolder extends BaseViewHolder{
        @BindView(R.id.ll_results)
        LinearLayout llResults;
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
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself; parent is still passed so the
        // root's layout params apply.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_results_released, parent,false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //设置数据
        holder.tvName.setText(mDataList.get(position).getName());
        // Sex codes "1" and "2" map to male and female; anything else, such as the header text, is
        // shown as it is, including a null sex.
        if ("1".equals(mDataList.get(position).getSex())){
            holder.tvSex.setText("男");
        }else if ("2".equals(mDataList.get(position).getSex())){
            holder.tvSex.setText("女");
        }else {
            holder.tvSex.setText(mDataList.get(position).getSex());
        }
        // 表头行的证件号码不做脱敏
        if (mDataList.get(position).getCardNumber() != null && !mDataList.get(position).getCardNumber().equals("证件号码")){
            // Card numbers of non-header rows go through RegexUtils.idCardMask before display; a
            // null number skips masking and sets null text.
            holder.tvCode.setText(RegexUtils.idCardMask(mDataList.get(position).getCardNumber()));
        }else {
            holder.tvCode.setText(mDataList.get(position).getCardNumber());
        }
        holder.tvGrade.setText(mDataList.get(position).getScore());
        holder.tvCcie.setVisibility(View.VISIBLE);
        holder.tvCcie.setText("等级");
        holder.tvCcie.setText(mDataList.get(position).getLevel());

        // A name equal to the name-column title marks the header, whose certificate cell shows the
        // certificate title in black; every other row shows its level in red, replacing the texts
        // set just above.
        if (mDataList.get(position).getName().equals("姓名")){
            holder.tvCcie.setText("证书");
            holder.tvCcie.setTextColor(context.getResources().getColor(R.color.black_1a1a1a));
        }else {
            holder.tvCcie.setText(mDataList.get(position).getLevel());
            holder.tvCcie.setTextColor(context.getResources().getColor(R.color.red_e70216));
        }
        //设置条目中的颜色
        if (position % 2 == 0) {
            holder.llResults.setBackgroundColor(context.getResources().getColor(R.color.color_f5f5f5));
        } else {
            holder.llResults.setBackgroundColor(context.getResources().getColor(R.color.white_ffffff));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before data arrives.
        return mDataList!=null?mDataList.size():0;
    }

}
