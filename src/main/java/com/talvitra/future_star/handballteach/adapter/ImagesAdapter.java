/*
 * Shows a list of image URLs as a vertical stack of full-width images in a RecyclerView and
 * reports taps with the whole list and the tapped position. onCreateViewHolder builds each row in
 * code with no layout file. onBindViewHolder loads that row's URL with Glide at original size over
 * a placeholder, then attaches a click handler. The handler reads the listener only when a tap
 * happens, so setOnImageClickListener can be called before or after rows are bound.
 */
package com.talvitra.future_star.handballteach.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseViewHolder;
import com.talvitra.future_star.view.ResizableImageView;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ImageViewHolder> {
    /**
     * Read at click time, so setting or replacing it affects rows that are already bound; while it
     * is null, taps do nothing.
     */
    private OnImageClickListener onImageClickListener;
    /**
     * Held by reference and read directly by getItemCount and binding, so the RecyclerView sees
     * changes to this list only after a notify call.
     */
    private List<String>         mUrls;

    public ImagesAdapter(List<String> Urls) {
        this.mUrls = Urls;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a single ResizableImageView: its width matches the parent, its height wraps
        // the image, and the 20 is a raw pixel top margin that spaces the images apart.
        ResizableImageView view = new ResizableImageView(parent.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = 20;
        view.setLayoutParams(layoutParams);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder imageViewHolder, int i) {
        // The bitmap is loaded into a BitmapImageViewTarget bound to the view, so the bitmap is
        // handed to ResizableImageView's own setImageBitmap.
        Glide.with(imageViewHolder.itemView.getContext())
             .asBitmap()
             .load(mUrls.get(i))
             .placeholder(R.mipmap.default_720_300)
             .override(Target.SIZE_ORIGINAL)
             .into(new BitmapImageViewTarget((ResizableImageView) imageViewHolder.itemView));
        // The position is read with getLayoutPosition when the tap happens rather than taken from
        // the bound index i, so it follows the holder's current place in the list.
        imageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClickListener != null) {
                    onImageClickListener.imageClicked(mUrls, imageViewHolder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mUrls.size();
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * Adds nothing to BaseViewHolder; it only gives the adapter a concrete holder type.
     */
    public class ImageViewHolder extends BaseViewHolder {
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
