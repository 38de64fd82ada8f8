// Stand-in for the Skeleton library (com.ethanhua:skeleton): for a RecyclerView, show() puts an adapter of
// skeleton rows in the list's place; hide() puts back the adapter the list had, and an adapter the caller sets
// meanwhile replaces the skeleton as well. The shimmer settings are taken but no shimmer animation is drawn.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mSkeletonAdapter;
    private RecyclerView.Adapter mActualAdapter;

    private RecyclerViewSkeletonScreen(final Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mSkeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(builder.mSkeletonLayoutResID, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return builder.mItemCount;
            }
        };
    }

    @Override
    public void show() {
        if (mRecyclerView.getAdapter() != mSkeletonAdapter) {
            mActualAdapter = mRecyclerView.getAdapter();
            mRecyclerView.setAdapter(mSkeletonAdapter);
        }
    }

    @Override
    public void hide() {
        if (mRecyclerView.getAdapter() == mSkeletonAdapter) {
            mRecyclerView.setAdapter(mActualAdapter);
        }
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private int mSkeletonLayoutResID;
        /**
         * Always ten skeleton rows in this stub, while the library's builder defaults to ten and
         * lets count() change it.
         */
        private final int mItemCount = 10;

        public Builder(RecyclerView recyclerView) {
            this.mRecyclerView = recyclerView;
        }

        public Builder load(int skeletonLayoutResID) {
            this.mSkeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        /**
         * @param shimmerColor a colour resource id
         */
        public Builder color(int shimmerColor) {
            return this;
        }

        public Builder duration(int shimmerDuration) {
            return this;
        }

        public Builder angle(int shimmerAngle) {
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen skeletonScreen = new RecyclerViewSkeletonScreen(this);
            skeletonScreen.show();
            return skeletonScreen;
        }
    }
}
