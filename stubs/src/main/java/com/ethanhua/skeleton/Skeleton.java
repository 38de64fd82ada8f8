// Stand-in for the Skeleton library (com.ethanhua:skeleton), which Maven Central does not serve:
// Skeleton.bind(view) starts the builder of a placeholder screen for that view; bind(recyclerView) one that
// shows skeleton rows by adapter in the list's place.
package com.ethanhua.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
