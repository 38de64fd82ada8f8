/*
 * A horizontal strip of twelve month labels; the current month is selected once the view is first
 * laid out. All labels sit in one horizontal LinearLayout that is the scroll view's single child.
 * Tapping a label turns it white on red, resets the previous label to gray, scrolls the tapped
 * label toward the centre, and passes its 1-based tag to the listener. lastSelect holds the
 * 0-based child index of the highlighted label, and tags are converted to it with tag - 1. The
 * constructor calls setView, and the code casts the context to Activity.
 */
package com.talvitra.future_star.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitra.future_star.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CenterShowHorizontalScrollView extends HorizontalScrollView implements View.OnClickListener {
    /**
     * Each child is an inflated item_horizontal_slip root. onClick casts each child to
     * LinearLayout and takes its first child as the label.
     */
    private LinearLayout mShowLinear;
    private CenterShowHorizontalScrollView mCenterShowHorizontalScrollView;
    private Context mContext;
    private OnCenterShowItemClickListener mOnCenterShowItemClickListener;
    /**
     * 0-based index of the highlighted child, or -1 when nothing is selected yet.
     */
    private int lastSelect = -1;
    List<String> monthList;

    public CenterShowHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mShowLinear = new LinearLayout(context);
        mShowLinear.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        mShowLinear.setGravity(Gravity.CENTER_VERTICAL);
        // The container is added before setView runs, because setView fills it.
        this.addView(mShowLinear, params);
        setView();
        // Assigned after setView, but setView's layout listener only reads this field later,
        // during layout, so the field is set by then.
        mCenterShowHorizontalScrollView = this;

    }

    /**
     * Does nothing when the view carries no tag under R.id.item_position. Otherwise it centres the
     * child at that index, as scrollToSelected does.
     */
    public void onClicked(View v) {
        if (v.getTag(R.id.item_position) != null) {
            int positiom = (int) v.getTag(R.id.item_position);
            View popView = mShowLinear.getChildAt(positiom);
            int leftWidth = popView.getWidth();
            // Example: a 1000 px wide strip and a 200 px item give an offset of 500 - 100 = 400.
            // An item whose left edge is at 1200 scrolls to 800, so it spans 400..600 on screen.
            // smoothScrollTo clamps to the scroll range, so items near either end stop short of
            // the centre.
            int scrolloffset = this.getWidth() / 2 - leftWidth / 2;
            this.smoothScrollTo(popView.getLeft() - scrolloffset, 0);
        }
    }

    public void scrollToSelected(int position) {
        // position is a 0-based child index. An index with no child gives null here, and the next
        // line then fails.
        View popView = mShowLinear.getChildAt(position);
        int leftWidth = popView.getWidth();
        int scrolloffset = this.getWidth() / 2 - leftWidth / 2;
        this.smoothScrollTo(popView.getLeft() - scrolloffset, 0);
    }

    public LinearLayout getLinear() {
        return mShowLinear;
    }

    public void setOnCenterShowItemClickListener(OnCenterShowItemClickListener listener) {
        this.mOnCenterShowItemClickListener = listener;
    }

    public void setView() {
        Calendar c=Calendar.getInstance();
        // Calendar.MONTH is 0-based (January is 0), which matches the index of that month's child
        // below.
        int month=c.get(Calendar.MONTH);
        monthList = new ArrayList<>();
        monthList.add("一月");
        monthList.add("二月");
        monthList.add("三月");
        monthList.add("四月");
        monthList.add("五月");
        monthList.add("六月");
        monthList.add("七月");
        monthList.add("八月");
        monthList.add("九月");
        monthList.add("十月");
        monthList.add("十一月");
        monthList.add("十二月");
        int screenWidth =
            ((Activity)(mContext)).getWindowManager().getDefaultDisplay().getWidth();
        // Each label is one fifth of the screen width and 65 px tall, with 15 px side margins. For
        // example, a 1080 px screen gives 216 px wide labels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth/5, 65);
        params.setMargins(15, 0, 15, 0);
        // Clears the old labels so a repeated call does not duplicate them. Each call still
        // registers another one-shot layout listener.
        getLinear().removeAllViews();
        for (int i = 0; i < monthList.size(); i++) {
            View popView = View.inflate(getContext(), R.layout.item_horizontal_slip, null);
            TextView tv = (TextView) popView.findViewById(R.id.text_header_item);
            tv.setText(monthList.get(i));
            tv.setLayoutParams(params);
            tv.setTextColor(getResources().getColor(R.color.color_c3c3c3));
            tv.setBackground(
                ((Activity)mContext).getBaseContext().getResources().getDrawable(R.drawable.layout_textview_background_gray));
            tv.setOnClickListener(this);
            // tags are 1-based item positions
            tv.setTag(i + 1);
            mShowLinear.addView(popView);
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                // Removes itself first, so the selection below runs once per registration rather
                // than on every layout pass.
                mCenterShowHorizontalScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // select the current month once laid out
                LinearLayout list=(LinearLayout)mShowLinear.getChildAt(month);
                // Going through onClick also notifies the listener, with the current month's
                // 1-based number.
                onClick(list.getChildAt(0));
            }
        });
    }

    @Override
    public void onClick(View v) {
        TextView tv = (TextView) v;
        Integer tag = (Integer) tv.getTag();
        // Tapping the already-highlighted label returns early: no restyle, no scroll, no callback.
        // While lastSelect is -1 this cannot match, because tags start at 1.
        if (lastSelect == tag - 1) {
            return;
        } else {
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setBackground(
                ((Activity)mContext).getBaseContext().getResources().getDrawable(R.drawable.layout_textview_background_red));
            if (lastSelect > -1) {
                // Restores the previous label, assuming the child at lastSelect is a LinearLayout
                // whose first child is the TextView.
                TextView last_tv = (TextView) ((LinearLayout) mShowLinear.getChildAt(lastSelect)).getChildAt(0);
                last_tv.setTextColor(getResources().getColor(R.color.color_c3c3c3));
                last_tv.setBackground(
                    ((Activity)mContext).getBaseContext().getResources().getDrawable(R.drawable.layout_textview_background_gray));
            }
            // Example: tapping 三月 (tag 3) sets lastSelect to 2 and centres child 2.
            lastSelect = tag - 1;
            scrollToSelected(tag - 1);

            if (mOnCenterShowItemClickListener != null) {
                // The listener receives the 1-based tag, not the child index.
                mOnCenterShowItemClickListener.onClick(tag);
            }
        }
    }

    public interface OnCenterShowItemClickListener {
        void onClick(int tag);
    }
}
