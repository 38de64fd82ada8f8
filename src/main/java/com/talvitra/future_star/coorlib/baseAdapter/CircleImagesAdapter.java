/*
 * Binds post image entities to item_circle_image cells and sizes each cell on every bind. Video
 * cells are scaled from the stored video size, and image cells are squares taken as a share of
 * screen width. The isVideo flag comes from the constructor, while the small flag and the video
 * size come from setters that convert reads on each bind. Set them before the list binds, or
 * refresh afterwards. Taps on the image and on the play icon go through the base adapter's
 * child-click registration.
 */
package com.talvitra.future_star.coorlib.baseAdapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.entity.PostImageEntity;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.statusBar.ScreenUtils;

import java.util.List;

public class CircleImagesAdapter extends BaseQuickAdapter<PostImageEntity, BaseViewHolder> {
    private boolean isVideo = false;
    private int mVideoHeight, mVideoWidth;
    private boolean small;

    public CircleImagesAdapter(List<PostImageEntity> data) {
        super(R.layout.item_circle_image, data);
    }

    public CircleImagesAdapter(List<PostImageEntity> data, boolean isVideo) {
        super(R.layout.item_circle_image, data);
        this.isVideo = isVideo;
    }

    /**
     * The arguments come width first, then height. In video mode, cells stay zero-sized until this
     * is called.
     */
    public void setVideoWidthHeight(int mVideoWidth, int mVideoHeight) {
        this.mVideoHeight = mVideoHeight;
        this.mVideoWidth = mVideoWidth;
    }

    public void setSmall(boolean small) {
        this.small = small;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PostImageEntity item) {
        int height = 0;
        int width = 0;
        //获取屏幕的宽
        int screenWidth = ScreenUtils.getScreenWidth(mContext);

        if (isVideo) {
            helper.getView(R.id.iv_item_activityDiscussImages_start).setVisibility(View.VISIBLE);
            // Video cells are 40% of the stored size, so a 1080x1920 video gives a 432 wide, 768
            // high cell.
            height = (int) (mVideoHeight * 0.4);
            width = (int) (mVideoWidth * 0.4);
        } else {
            helper.getView(R.id.iv_item_activityDiscussImages_start).setVisibility(View.GONE);
            // Small mode forces 30% of screen width whatever the item count, for example 324 px on
            // a 1080 px screen.
            if (small) {
                height = (int) (screenWidth * 0.3);
                width = height;
            } else {
                // A lone image gets a square twice as large, 648 px on a 1080 px screen, versus
                // 324 px when there are several.
                if (mData.size() == 1) {
                    height = (int) (screenWidth * 0.6);
                    width = height;
                } else {
                    height = (int) (screenWidth * 0.3);
                    width = height;
                }
            }
        }
        ImageView imageView = helper.getView(R.id.iv_item_activityDiscussImages);
        // This cast requires the item layout to place the image directly inside a
        // ConstraintLayout, or it throws ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        params.height = height;
        params.width = width;
        // The fourth item onward gets a top margin of 3% of screen width, about 32 px on a 1080 px
        // screen. indexOf returns the first equal entry, so a duplicate item takes its first
        // copy's position.
        if (mData.indexOf(item) >= 3) {
            params.topMargin = (int) (screenWidth * 0.03);
        }
        imageView.setLayoutParams(params);
        // The image is requested at the computed cell width.
        ImageUtils.loadOpenNormalImage(mContext, item.getPic(), imageView, width, width);
        // Registers both child views with the base adapter so its child-click listener receives
        // taps on them.
        helper.addOnClickListener(R.id.iv_item_activityDiscussImages).addOnClickListener(R.id.iv_item_activityDiscussImages_start);

    }


}
