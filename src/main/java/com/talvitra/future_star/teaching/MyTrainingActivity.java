/*
 * Hosts two pages of MyTrainingFragment in a ViewPager and owns the document picker that their
 * upload buttons open. initData creates one fragment per entry of mStrings, passing type 1 and 2
 * in the "type" argument, and keeps the tab strip and the pager in step in both directions.
 * initView registers the picker launcher, and a picked Uri is handed to the fragment at index 0,
 * which uploads it. The back control closes the screen.
 */
package com.talvitra.future_star.teaching;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MyTrainingActivity extends BaseViewActivity {

    @BindView(R.id.iv_back_arraw)
    ImageView   ivBackArraw;
    @BindView(R.id.tab_layout)
    TabLayout   tabLayout;
    @BindView(R.id.rl_teaching)
    RelativeLayout     rlTeaching;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_my_train)
    ViewPager vpMyTrain;
    /**
     * Only its length is read here: it fixes the page count at two, and each index plus one
     * becomes that fragment's type.
     */
    private String[] mStrings = {"未完成", "已完成"};
    /**
     * Filled by initData and read by both the pager adapter and the picker callback, which fetches
     * index 0 and so relies on initData having run first.
     */
    private ArrayList<Fragment> mFragments;
    @BindView(R.id.ll_back_arraw)
    RelativeLayout     llBackArraw;

    /**
     * Launched from MyTrainingFragment with an array of MIME types; registerForActivityResult has
     * to be called before the activity is started, which is why it happens in initView.
     */
    ActivityResultLauncher<String[]> launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_training;
    }

    @Override
    protected void initView() {
        launcher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri uri) {
                // A null Uri means the picker was left without a choice, so nothing is uploaded.
                if (uri != null) {
                    Log.e("TAG","onActivityResult: "+uri.toString());
                    // The result always goes to the first page (type 1), whichever page opened the
                    // picker.
                    MyTrainingFragment fragment = (MyTrainingFragment) mFragments.get(0);
                    fragment.uploadFile(uri);
                }
            }
        });
    }

    @Override
    protected void initData() {
        vpMyTrain.clearDisappearingChildren();
        mFragments = new ArrayList<>();
        for (int i = 0; i < mStrings.length; i++) {
            MyTrainingFragment fragment = new MyTrainingFragment();
            Bundle bundle = new Bundle();
            // Index 0 gets type 1 and index 1 gets type 2.
            bundle.putInt("type",i+1);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        vpMyTrain.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // With two pages, a limit of two keeps both fragments attached while tabs are switched.
        vpMyTrain.setOffscreenPageLimit(mFragments.size());
        // Moves the tab indicator when the pager is swiped; the tab listener below does the
        // reverse.
        vpMyTrain.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Smooth-scrolls to the tapped tab's index, so tabs and pages must share the same
                // index order.
                vpMyTrain.setCurrentItem(tabLayout.getSelectedTabPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        vpMyTrain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void bindListener() {
        llBackArraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
