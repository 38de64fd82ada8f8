/*
 * Binds teaching items to rows inflated from a fixed layout, one row per item. Each row shows the
 * title, the issue time, a cover image loaded from a fixed resource base address joined with the
 * item's cover path, and a video marker. The base adapter inflates the layout and calls convert
 * for each item. The holder looks up its four views once, in its constructor.
 */
package com.talvitra.future_star.handballteach.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.handballteach.bean.TeachItemBean;

import java.util.List;

public class TeachItemAdapter extends BaseQuickAdapter<TeachItemBean, TeachItemAdapter.TeachItemViewHolder> {

    public TeachItemAdapter(List<TeachItemBean> data) {
        super(R.layout.viewholder_band_ball_teach_item, data);
    }

    @Override
    protected void convert(TeachItemViewHolder helper, TeachItemBean item) {
        helper.tvTitle.setText(item.getTitle());
        helper.tvIssueTime.setText(item.getIssueTime());
        // A null or empty cover path becomes "", so the request goes to the bare base address
        // rather than one ending in "null".
        String imgurlpre = TextUtils.isEmpty(item.getCoverUrl()) ? "" : item.getCoverUrl();
        ImageUtils.loadNormalCompetitionImage(
                mContext,
                "http://res.sports-assets.example/res/" + imgurlpre,
                helper.ivCover
        );
        // Only type 3 shows the marker; every other value hides it with GONE, so it takes no space
        // in the row.
        helper.ivIsVideo.setVisibility(item.getType()==3?View.VISIBLE:View.GONE);
    }


    /**
     * The views are found once here, so convert does not search the view tree on every bind.
     */
    public class TeachItemViewHolder extends BaseViewHolder {
        TextView tvTitle;
        TextView tvIssueTime;
        RadiuImageView ivCover;
        ImageView ivIsVideo;

        public TeachItemViewHolder(View itemView) {
            super(itemView);

            tvTitle = (TextView) itemView.findViewById(R.id.teach_item_title);
            tvIssueTime = (TextView) itemView.findViewById(R.id.time);
            ivCover = (RadiuImageView) itemView.findViewById(R.id.cover);
            ivIsVideo = (ImageView) itemView.findViewById(R.id.is_video);
        }
    }
}
