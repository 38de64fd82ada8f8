/*
 * Shows at most three image URLs as tiles in a RecyclerView. isWelcomeNews picks the side margin,
 * 60dp or 45dp, taken from the screen width. isFullScreen picks between a full-width tile and a
 * third-width tile with a 1.4:1 aspect. When isAtlas is set, the last tile shown carries a label
 * with the atlas's total image count. Clicks on the image are forwarded to the root layout, so one
 * listener from setmOnClickListener handles both.
 */
package com.talvitra.future_star.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.db.NewsBean;
import com.talvitra.future_star.coorlib.utils.DensityUtils;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.statusBar.ScreenUtils;

import java.util.List;

public class MorePicAdapter extends RecyclerView.Adapter<MorePicAdapter.DynamicImageViewHolder> {
    private Context mContext;
    /**
     * 图片数据
     */
    private List<String> mData;

    private  boolean isAtlas;
    private boolean isFullScreen;
    private boolean isWelcomeNews;
    public boolean isWelcomeNews() {
        return isWelcomeNews;
    }

    public void setWelcomeNews(boolean welcomeNews) {
        isWelcomeNews = welcomeNews;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public void setAtlas(boolean atlas) {
        isAtlas = atlas;
    }

    private NewsBean newsBean;
    private View.OnClickListener mOnClickListener;

    /**
     * Total images in the atlas, shown in the label; it can exceed the three tiles shown.
     */
    private int size;//图集多少图

    public MorePicAdapter(Context context, List<String> data, NewsBean bean, int size) {
        mData = data;
        newsBean = bean;
        this.mContext = context;
        this.size = size;
    }

    public void setmOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public DynamicImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_only_image_circle, null);
        return new DynamicImageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final DynamicImageViewHolder holder, int position) {

        ViewGroup.LayoutParams layoutParams = holder.ivItemOnlyImageShowImage.getLayoutParams();
        float screenWidth = ScreenUtils.getScreenWidth(mContext);
        if(isWelcomeNews){
            if (isFullScreen){
                // Full-screen tiles only set the width and keep the layout's own height.
                layoutParams.width = (int) (screenWidth - DensityUtils.dp2px(mContext, 60));
            }else {
                // A third of the usable width, with height = width / 1.4: on a 1080px screen at 3x
                // density, 45dp is 135px, so 945 / 3 = 315 wide and 225 high.
                layoutParams.width = ((int)(screenWidth - DensityUtils.dp2px(mContext, 60)))/3;
                layoutParams.height = (int) (layoutParams.width/1.4);
                holder.rlItemOnlyRootLayout.setPadding(5,0,5,2);
            }
        }else {
            if (isFullScreen){
                layoutParams.width = (int) (screenWidth - DensityUtils.dp2px(mContext, 45));
            }else {
                layoutParams.width = ((int)(screenWidth - DensityUtils.dp2px(mContext, 45)))/3;
                layoutParams.height = (int) (layoutParams.width/1.4);
                holder.rlItemOnlyRootLayout.setPadding(5,0,5,2);
            }
        }
        holder.ivItemOnlyImageShowImage.setLayoutParams(layoutParams);
        if (isFullScreen){//看是啥 全屏还是什么
            // Full-screen tiles load with a loader that takes width and height scale into account,
            // and thumbnails with the plain loader.
            ImageUtils.loadNormalImageWidthHeightScale(mContext, mData.get(position), holder.ivItemOnlyImageShowImage);
        }else {
            ImageUtils.loadNormalImage(mContext, mData.get(position), holder.ivItemOnlyImageShowImage);
        }

        if (isAtlas) {
            // Only the final visible tile shows the count, e.g. with five URLs the third tile
            // reads the total.
            if (getItemCount() == position + 1) {
                holder.tv_item_onlyImage_showMoreImageNum_remark.setVisibility(View.VISIBLE);
                holder.tv_item_onlyImage_showMoreImageNum_remark.setText(size+"图");
            } else {
                holder.tv_item_onlyImage_showMoreImageNum_remark.setVisibility(View.GONE);
            }
        } else {
            // Each branch sets the visibility explicitly because holders are reused and may still
            // show a label from an earlier bind.
            holder.tv_item_onlyImage_showMoreImageNum_remark.setVisibility(View.GONE);
        }

        if (mOnClickListener != null) {
            holder.rlItemOnlyRootLayout.setOnClickListener(mOnClickListener);
        }
        holder.ivItemOnlyImageShowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on the image go to the root layout, whose listener then handles them.
                holder.rlItemOnlyRootLayout.performClick();
            }
        });
        holder.rlItemOnlyImageLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.zhaopian));
    }

    @Override
    public int getItemCount() {
        // Caps the count at three: five URLs give 3, two give 2, and a null list gives 0.
        return mData == null ? 0 : (mData.size() > 2 ? 3 : mData.size());
    }


    public class DynamicImageViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlItemOnlyImageLayout;
        ImageView ivItemOnlyImageShowImage;
        RelativeLayout rlItemOnlyRootLayout;
        TextView tv_item_onlyImage_showMoreImageNum_remark;

        public DynamicImageViewHolder(View itemView) {
            super(itemView);
            rlItemOnlyImageLayout = itemView.findViewById(R.id.rl_item_onlyImage_showImage);
            ivItemOnlyImageShowImage = itemView.findViewById(R.id.iv_item_onlyImage_showImage);
            rlItemOnlyRootLayout = itemView.findViewById(R.id.rl_item_onlyImage_rootLayout);
            tv_item_onlyImage_showMoreImageNum_remark = itemView.findViewById(R.id.tv_item_onlyImage_showMoreImageNum);
        }
    }
}
