/*
 * Shows one training's details in a tabbed pager. initData reads the training id from the
 * launching intent, then getInfoForApp fetches the record and, on success, builds the page
 * fragments, links the pager to the tab strip and makes the tabs visible. All fragments receive
 * the same "data" JSON string as their arguments. The bulletin page is added only when the
 * record's isPublicity flag is 1; otherwise its tab is removed so tab and page positions stay
 * aligned. A progress dialog covers the request and is closed on every outcome.
 */
package com.talvitra.future_star.teaching;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Base.BaseActivity;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.teaching.train.CoursewareFragment;
import com.talvitra.future_star.teaching.train.TrainResultsBulletinFragment;
import com.talvitra.future_star.teaching.train.TrainThatFragment;
import com.talvitra.future_star.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 培训详情
 */

public class TrainActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.vp_teaching)
    ViewPager vpTeaching;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Id of the training to show; it is -1 when the intent has no "trainingId" extra, and that
     * value is still sent in the request.
     */
    private int trainingId;
    /**
     * Pages of the pager, filled once in the success callback; the adapter reads this list
     * directly, so its order is the page order.
     */
    private ArrayList<Fragment> mFragments=new ArrayList<>();

    @Override
    protected void initData() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A top margin equal to the status bar height pushes the header row below the status bar.
        params.setMargins(0, getStatusBarHeight(), 0, 0);
        linear.setLayoutParams(params);
       trainingId = getIntent().getIntExtra("trainingId",-1);
        vpTeaching.clearDisappearingChildren();
        // tabLayout is made visible and the pager gets an adapter only in the success branch, so a
        // failed request leaves the screen without pages.
        getInfoForApp();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train;
    }

    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        // Only the back container is bound to this handler, and clicking it closes the screen.
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }

    private void getInfoForApp() {
        // The dialog is closed in the success, non-200 and fail branches alike.
        LodDialogClass.showCustomCircleProgressDialog(this);
        Map<String, Object> map = new HashMap<>();
        // The request carries only the training id, under the key "id".
        map.put("id", trainingId);

        UserModel model = new UserModel();
        model.registerget(TrainActivity.this, map, "https://apis.example/training/training/getInfoForApp", new ViewCallback() {
            @Override
            public void success(Object response) {
                JSONObject jsonObject = JSON.parseObject(response.toString());
                // The code field is widened to a double and compared with 200; any other code
                // shows the server's msg text instead.
                if (Double.valueOf(jsonObject.getInteger("code")) == 200) {
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    TrainThatFragment trainThatFragment = new TrainThatFragment();
                    TrainResultsBulletinFragment trainResultsBulletinFragment = new TrainResultsBulletinFragment();
                    CoursewareFragment coursewareFragment = new CoursewareFragment();
                    // One Bundle is shared by all three fragments, so each receives the same
                    // "data" string holding the record's data object.
                    Bundle bundle = new Bundle();
                    bundle.putString("data", jsonObject1.toString());
                    trainThatFragment.setArguments(bundle);
                    trainResultsBulletinFragment.setArguments(bundle);
                    coursewareFragment.setArguments(bundle);
                    mFragments.add(trainThatFragment);
                    // With isPublicity 1 the pages are details, results bulletin and courseware.
                    // Otherwise the bulletin page is skipped and the tab at position 1 is removed,
                    // leaving two tabs for two pages, so tab position n still maps to page n.
                    if (jsonObject1.getInteger("isPublicity")==1){
                        mFragments.add(trainResultsBulletinFragment);
                    }else {
                        tabLayout.removeTabAt(1);
                    }
                    mFragments.add(coursewareFragment);
                    tabLayout.setVisibility(View.VISIBLE);
                    vpTeaching.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {

                            return mFragments.get(position);
                        }

                        @Override
                        public int getCount() {
                            return mFragments.size();
                        }

                    });
                    // The limit equals the page count, so every page stays loaded while the user
                    // swipes.
                    vpTeaching.setOffscreenPageLimit(mFragments.size());
                    // This listener and the tab-selection listener below sync both ways: swiping
                    // moves the tab indicator, and tapping a tab scrolls the pager.
                    vpTeaching.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

                    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            vpTeaching.setCurrentItem(tabLayout.getSelectedTabPosition(), true);

                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                    vpTeaching.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
                    LodDialogClass.closeCustomCircleProgressDialog();
                } else {
                    // A non-200 reply shows the server message and leaves the pager without an
                    // adapter.
                    ToastUtil.show(jsonObject.getString("msg"));
                    LodDialogClass.closeCustomCircleProgressDialog();
                }
            }

            @Override
            public void fail(HwMessage response) {
                // Request failures show the result text carried by the HwMessage.
                ToastUtil.show(response.result);
                LodDialogClass.closeCustomCircleProgressDialog();
            }
        });
    }

}
