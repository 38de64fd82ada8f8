/*
 * Renders a list of integers as comment rows. Each row shows the number joined to a fixed name,
 * with an icon to its left, and the number joined to a fixed comment text. ButterKnife fills the
 * holder's two views when the holder is created.
 */
package com.talvitra.future_star.match;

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

    @Override
    protected void convert(MyCircleMorePeopleViewHolder holder, Integer item) {
        holder.tvRemarkContent.setText(item+"多多评论,不要不杀iOS的年纪ask劳动局爱上了美国空军hi哦叫阿三的和公婆接口");
        Drawable drawable= holder.itemView.getResources().getDrawable(R.mipmap.coach_b);
        // setCompoundDrawables draws the drawable at its own bounds, so the bounds are first set
        // to its minimum size; without this the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tvRemarkName.setCompoundDrawables(drawable, null, null, null);
        holder.tvRemarkName.setText(item+"张三");

    }

    public class MyCircleMorePeopleViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_remark_name)
        TextView tvRemarkName;
        @BindView(R.id.tv_remark_content)
        TextView tvRemarkContent;

        public MyCircleMorePeopleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
