/*
 * First-run guide. A ViewPager shows the three images in PAGES full-screen, and the start button
 * appears only while the last page is selected. Tapping the button saves key_isguide, then opens
 * MainActivity with isFastOpen set to false and closes the guide.
 */
package com.talvitra.future_star.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talvitra.future_star.MainActivity;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.utils.SharedPreferencesHelper;

/**
 * 引导页：首次安装时由 SplashActivity 打开。翻到最后一页点“立即体验”，记下 key_isguide，
 * 以后启动直接进入主页。
 */
public class GuideActivity extends BaseViewActivity {

    /**
     * Page count and order come from this array; its last entry is the page that reveals the start
     * button.
     */
    private static final int[] PAGES = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};

    private ViewPager vpGuide;
    private TextView tvStart;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        vpGuide = findViewById(R.id.vp_guide);
        tvStart = findViewById(R.id.tv_start);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is the ImageView itself, so an identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(PAGES[position]);
                // The adapter adds each page to the container and destroyItem removes it, as
                // PagerAdapter requires when pages are views.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // ViewPager does not call onPageSelected for the initial page, so the button keeps its
            // layout visibility until the first swipe.
            @Override
            public void onPageSelected(int position) {
                // 只有最后一页显示“立即体验”
                tvStart.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored as the string "true" under the All_handball preferences name;
                // any reader must use that same name and key.
                new SharedPreferencesHelper(GuideActivity.this, "All_handball").put("key_isguide", "true");
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                intent.putExtra("isFastOpen", false);
                startActivity(intent);
                // finish removes the guide from the back stack, so Back from the main page does
                // not return here.
                finish();
            }
        });
    }
}
