// Stand-in for the Banner library (com.ms:banner), which Maven Central does not serve: a ViewPager
// showing one page per data item, each made by the caller's BannerViewHolder, with indicator dots;
// a tap reports the data list and the page's position; with autoplay on, start() moves to the
// next page (wrapping around) every delay until stopAutoPlay.
package com.ms.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    /** updateBannerStyle value that shows no indicator. */
    private static final int NOT_INDICATOR = 0;

    private final ViewPager viewPager;
    private final LinearLayout indicatorRow;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<?> datas = new ArrayList<>();
    private BannerViewHolder creator;
    private OnBannerClickListener listener;
    private int selectedIndicatorRes;
    private int unselectedIndicatorRes;
    private int bannerStyle = 1;
    private boolean isAutoPlay;
    private int delayTime = 2000;

    /**
     * Autoplay keeps turning pages while the user drags; the library's banner pauses it on a touch
     * and starts it again when the finger lifts.
     */
    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            int count = datas.size();
            if (isAutoPlay && count > 1) {
                // Going from the last page back to the first scrolls the pager across every page
                // in between; the library's banner loops through extra wrap-around pages so the
                // turn looks continuous.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorRow = new LinearLayout(context);
        addView(indicatorRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public Banner setIndicatorRes(int selectedRes, int unselectedRes) {
        this.selectedIndicatorRes = selectedRes;
        this.unselectedIndicatorRes = unselectedRes;
        return this;
    }

    /**
     * @param bannerStyle 0 shows no indicator; any other style shows the dots
     */
    public Banner updateBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        indicatorRow.setVisibility(bannerStyle == NOT_INDICATOR ? GONE : VISIBLE);
        return this;
    }

    public Banner setPages(List<?> datas, BannerViewHolder creator) {
        this.datas = datas;
        this.creator = creator;
        return this;
    }

    public Banner setAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the pages set by setPages and, with autoplay on, starts turning them. */
    public Banner start() {
        viewPager.setAdapter(new BannerPagerAdapter());
        indicatorRow.removeAllViews();
        if (bannerStyle != NOT_INDICATOR) {
            for (int i = 0; i < datas.size(); i++) {
                ImageView dot = new ImageView(getContext());
                dot.setPadding(5, 0, 5, 0);
                indicatorRow.addView(dot);
            }
            updateIndicator();
        }
        handler.removeCallbacks(playTask);
        if (isAutoPlay) {
            handler.postDelayed(playTask, delayTime);
        }
        return this;
    }

    public void stopAutoPlay() {
        isAutoPlay = false;
        handler.removeCallbacks(playTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }

    private void updateIndicator() {
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < indicatorRow.getChildCount(); i++) {
            int res = i == current ? selectedIndicatorRes : unselectedIndicatorRes;
            if (res != 0) {
                ((ImageView) indicatorRow.getChildAt(i)).setImageResource(res);
            }
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = creator.createView(getContext(), position, datas.get(position));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBannerClick(datas, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
