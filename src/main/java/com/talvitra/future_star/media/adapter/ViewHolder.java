/*
 * Row view holder for CommonAdapter that inflates an item layout once, stores itself in the root
 * view's tag, and caches child views by ID. getViewHolder reuses the holder stored on a recycled
 * view, and the set* helpers look children up through the cache and set their content. The chained
 * helper returns this so calls can be chained.
 */
package com.talvitra.future_star.media.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    private final SparseArray<View> viewSparseArray;

    private View converView;
    /**
     * Not read or written by any method here.
     */
    private View view;

    public ViewHolder(Context context, ViewGroup viewGroup, int layouId) {
        this.viewSparseArray = new SparseArray<View>();
        converView = LayoutInflater.from(context).inflate(layouId, viewGroup, false);
        // Storing the holder in the tag lets getViewHolder get it back from a recycled row without
        // inflating again.
        converView.setTag(this);
    }

    public static ViewHolder getViewHolder(Context context,
                                           View converView, ViewGroup viewGroup, int layoutId) {
        if (converView == null) {
            return new ViewHolder(context, viewGroup, layoutId);
        } else {
            // Assumes every recycled view was made by this class, since only those carry a
            // ViewHolder tag; a view from another source would fail the cast.
            return (ViewHolder) converView.getTag();
        }
    }

    /**
     * Returns the child with the given ID, cast to the caller's expected type; the first call for
     * an ID searches the row and later calls come from the cache.
     */
    public <T extends View> T getView(int viewId) {

        View view = viewSparseArray.get(viewId);

        if (view == null) {
            view = converView.findViewById(viewId);
            // A search that finds nothing caches null, and the next call searches again because a
            // null entry looks like a miss.
            viewSparseArray.append(viewId, view);
        }
        return (T) view;
    }


    public View getConverView() {
        return converView;
    }

    public ImageView setImageResource(int viewId, int layoutId) {
        ImageView unBackground = getView(viewId);

        unBackground.setImageResource(layoutId);

        return unBackground;

    }

    public TextView setText(int viewId, String text) {

        TextView unBackground = getView(viewId);

        unBackground.setText(text);

        return unBackground;

    }

    public ImageView setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imageView = getView(viewId);
        imageView.setImageBitmap(bitmap);
        return imageView;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        View imageView = getView(viewId);
        // Hiding uses GONE, so the view also stops taking up layout space.
        imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
