/*
 * Banner page factory that builds one full-size image view per page and loads its picture with
 * Glide from the page map's url entry. With CENTER_INSIDE the picture is shown whole, shrunk if it
 * is larger than the view but never enlarged.
 */
package com.talvitra.future_star.mine.shopping.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ms.banner.holder.BannerViewHolder;

import java.util.HashMap;

public class CustomViewHolder implements BannerViewHolder<HashMap<String, String>> {
    @Override
    public View createView(Context context, int position,HashMap<String, String> data) {
        ImageView imageView=new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        Glide.with(context)
                .load(data.get("url"))
                .into(imageView);

        return imageView;
    }
}
