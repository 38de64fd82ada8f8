// Stand-in for FlowLayout's TagFlowLayout (com.zhy:flowlayout-lib), which Maven Central does not
// serve: a FlowLayout of the adapter's tags with single selection. Tapping a tag selects it (dropping
// the previous one) or, if already selected, unselects it; OnSelectListener gets the selected
// positions, then OnTagClickListener the tapped tag. Selected tags have View.isSelected() true.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        adapter.attach(this);
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
        setSelected(adapter.getPreCheckedList());
    }

    void setSelected(Set<Integer> positions) {
        mSelectedView.clear();
        mSelectedView.addAll(positions);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(mSelectedView.contains(i));
        }
    }

    /**
     * Selection here is always single: a tap drops any earlier pick. The library's TagFlowLayout
     * reads a max_select attribute whose default, -1, allows any number of picks, and it wraps
     * each tag in its own checkable TagView instead of calling setSelected on the adapter's view.
     */
    private void doSelect(int position) {
        Set<Integer> selection = new HashSet<>();
        if (!mSelectedView.contains(position)) {
            selection.add(position);
        }
        setSelected(selection);
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }
}
