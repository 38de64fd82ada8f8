/*
 * Shows a list of strings in item_results_released rows, one string per row, placed in the name
 * column only. The sex, code, grade and certificate views are never set here, so they keep what
 * the layout gives them.
 */
package com.talvitra.future_star.teaching.teachadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;

import java.util.List;

/**
 * 描述：   成绩公示
 */
public class ResultsBulletinAdapter extends BaseQuickAdapter<String, ResultsBulletinAdapter.ResultsBulletinViewHolder> {


    public ResultsBulletinAdapter(List<String> mDatas) {
        super(R.layout.item_results_released, mDatas);
    }

    @Override
    protected void convert(ResultsBulletinViewHolder helper, String item) {
        helper.tvName.setText(item);
    }


    public class ResultsBulletinViewHolder extends BaseViewHolder {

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

        /**
         * Binds the five annotated fields through ButterKnife in the constructor, so they are set
         * before convert reads tvName.
         */
        public ResultsBulletinViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
