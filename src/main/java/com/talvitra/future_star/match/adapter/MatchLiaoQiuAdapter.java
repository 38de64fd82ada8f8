/*
 * Shows a list of integers as comment rows. Each row puts the number in front of a fixed remark
 * text and a fixed name, and draws an icon to the left of the name.
 */
package com.talvitra.future_star.match.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;

import java.util.List;

public class MatchLiaoQiuAdapter extends BaseQuickAdapter<Integer, MatchLiaoQiuAdapter.MyCircleMorePeopleViewHolder> {

    public MatchLiaoQiuAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MatchLiaoQiuAdapter(List<Integer> data) {
        super(R.layout.item_match_liao_qiu, data);
    }

    public class MyCircleMorePeopleViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_remark_name)
        TextView tvRemarkName;

        @BindView(R.id.tv_remark_content)
        TextView tvRemarkContent;

        public MyCircleMorePeopleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    protected void convert(MyCircleMorePeopleViewHolder helper, Integer item) {
        // For item 5, the content reads "5" followed by the fixed text.
        helper.tvRemarkContent.setText(item + "多多评论,不要不杀iOS的年纪ask劳动局爱上了美国空军hi哦叫阿三的和公婆接口");
        Drawable drawable = helper.itemView.getResources().getDrawable(R.mipmap.coach_b);
        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are set to
        // its minimum size first. Without this step the icon would have zero size and would not
        // appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        helper.tvRemarkName.setCompoundDrawables(drawable, null, null, null);
        helper.tvRemarkName.setText(item + "张三");
    }
}
