// Stand-in for baseAdapter (com.zhy:base-rvadapter), which Maven Central does not serve: the holder
// of one row's view.
package com.zhy.adapter.recyclerview.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only holds the row view, while the library's ViewHolder also looks up child views by id and sets
 * their text and images.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
