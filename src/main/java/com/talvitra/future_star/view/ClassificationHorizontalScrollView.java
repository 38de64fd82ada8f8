/*
 * A horizontal strip of tappable labels whose text comes from the "stageName" entry of each map in
 * a caller-supplied list. After each rebuild, the first label is selected once layout runs. The
 * strip starts empty, and setView builds its labels. Tapping works as in the month strip: the
 * tapped label is highlighted, the previous one is reset to gray, the tapped label is centred, and
 * the listener gets the 1-based tag. lastSelect links onClick and selectBotton, so a value set
 * from outside changes what the next tap does.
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

import java.util.HashMap;
import java.util.List;

public class ClassificationHorizontalScrollView extends HorizontalScrollView implements View.OnClickListener {
    private LinearLayout mShowLinear;
    private ClassificationHorizontalScrollView mClassificationHorizontalScrollView;
    private Context mContext;
    private OnClassificationItemClickListener mOnCenterShowItemClickListener;
    /**
     * 0-based index of the highlighted child, or -1 for none.
     */
    private int lastSelect = -1;

    public ClassificationHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mShowLinear = new LinearLayout(context);
        mShowLinear.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        mShowLinear.setGravity(Gravity.CENTER_VERTICAL);
        this.addView(mShowLinear, params);
        // Set before any setView call, so the layout listener can always use it.
        mClassificationHorizontalScrollView = this;

    }

    public void setView(List<HashMap<String, String>> navigation) {
        int screenWidth =
            ((Activity)(mContext)).getWindowManager().getDefaultDisplay().getWidth();
        // Label size is one fifth of the screen width by 65 px, with 15 px side margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth/5, 65);
        params.setMargins(15, 0, 15, 0);
        getLinear().removeAllViews();
        // Reset before rebuilding, so an old index cannot point into the new children. It also
        // keeps the automatic first-item click from being skipped as already selected.
        lastSelect = -1;
        // For a null or empty list the strip stays empty and no layout listener is added, so
        // nothing is selected and the listener is not called.
        if (navigation==null || navigation.isEmpty()){
            return;
        }
        for (int i = 0; i < navigation.size(); i++) {
            View popView = View.inflate(getContext(), R.layout.item_horizontal_slip, null);
            TextView tv = (TextView) popView.findViewById(R.id.text_header_item);
            // A map without "stageName" yields null, which TextView shows as empty text.
            tv.setText(navigation.get(i).get("stageName"));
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
                // One-shot: removed before selecting, so later layout passes do not reselect.
                mClassificationHorizontalScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // select the first item once laid out
                LinearLayout list=(LinearLayout)mShowLinear.getChildAt(0);
                // Routed through onClick, so the listener receives tag 1 after each non-empty
                // rebuild.
                onClick(list.getChildAt(0));
            }
        });
    }

    /**
     * Acts only on views tagged under R.id.item_position, and centres the child at that index.
     */
    public void onClicked(View v) {
        if (v.getTag(R.id.item_position) != null) {
            int positiom = (int) v.getTag(R.id.item_position);
            View popView = mShowLinear.getChildAt(positiom);
            int leftWidth = popView.getWidth();
            // Example: a 720 px strip and a 144 px item give an offset of 360 - 72 = 288, and
            // smoothScrollTo clamps the result to the scroll range.
            int scrolloffset = this.getWidth() / 2 - leftWidth / 2;
            this.smoothScrollTo(popView.getLeft() - scrolloffset, 0);
        }
    }

    public void scrollToSelected(int position) {
        // position must be an existing child index, or popView is null and the next line fails.
        View popView = mShowLinear.getChildAt(position);
        int leftWidth = popView.getWidth();
        int scrolloffset = this.getWidth() / 2 - leftWidth / 2;
        this.smoothScrollTo(popView.getLeft() - scrolloffset, 0);
    }

    public LinearLayout getLinear() {
        return mShowLinear;
    }

    public void setOnCenterShowItemClickListener(OnClassificationItemClickListener listener) {
        this.mOnCenterShowItemClickListener = listener;
    }
    /**
     * Only overwrites lastSelect; no label changes colour and nothing scrolls. A tap on the child
     * at this index is then ignored. On a tap on any other label, the child at this index is
     * restyled gray, so the value must be -1 or an existing child index.
     */
    public void selectBotton(int positon){
        this.lastSelect=positon;
    }
    @Override
    public void onClick(View v) {
        TextView tv = (TextView) v;
        Integer tag = (Integer) tv.getTag();
        // Re-tapping the highlighted label does nothing and sends no callback.
        if (lastSelect == tag - 1) {
            return;
        } else {
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setBackground(
                ((Activity)mContext).getBaseContext().getResources().getDrawable(R.drawable.layout_textview_background_red));
            if (lastSelect > -1) {
                // Assumes each child is a LinearLayout whose first child is the label.
                TextView last_tv = (TextView) ((LinearLayout) mShowLinear.getChildAt(lastSelect)).getChildAt(0);
                last_tv.setTextColor(getResources().getColor(R.color.color_c3c3c3));
                last_tv.setBackground(
                    ((Activity)mContext).getBaseContext().getResources().getDrawable(R.drawable.layout_textview_background_gray));
            }
            // Example: tapping the second label (tag 2) sets lastSelect to 1 and centres child 1.
            lastSelect = tag - 1;
            scrollToSelected(tag - 1);

            if (mOnCenterShowItemClickListener != null) {
                // Reports the 1-based tag.
                mOnCenterShowItemClickListener.onClick(tag);
            }
        }
    }

    public interface OnClassificationItemClickListener {
        void onClick(int tag);
    }
}
