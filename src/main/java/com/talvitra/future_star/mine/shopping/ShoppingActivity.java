/*
 * Shows shop goods split into category tabs. initView puts an entry with id 0 into mStringList.
 * initData shows a shimmer skeleton over llShopping and then requests the category list. On a 200
 * response the callback hides the skeleton, appends one id and categoryName map per category to
 * that same list, and calls initFragment. initFragment builds one AllFragment per entry and hands
 * the fragments and the list to the pager adapter and the tab layout, so the list's order is the
 * tab order.
 */
package com.talvitra.future_star.mine.shopping;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.mine.shopping.adapter.FragmentPagerAdapter;
import com.talvitra.future_star.mine.shopping.fragment.AllFragment;
import com.talvitra.future_star.utils.ToastUtil;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingActivity extends BaseViewActivity {
    @BindView(R.id.titlebar_back_container_ll)
    LinearLayout titlebarBackContainerLl;
    @BindView(R.id.shopp_tablayout)
    XTabLayout shoppTablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private ArrayList<Fragment> mFragments;
    /**
     * Shared by initView, the network callback and initFragment; each map holds an id and a
     * categoryName, and an entry's index becomes its page index.
     */
    private List<HashMap<String, String>> mStringList = new ArrayList<>();
    @BindView(R.id.ll_shopping)
    LinearLayout llShopping;
    private SkeletonScreen skeletonScreen;
    @Override
    protected void initView() {
        shoppTablayout.setTabTextColors(getResources().getColor(R.color.text_black_color), getResources().getColor(R.color.red_e70216));
        shoppTablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.red_e70216));
        // This entry has id 0; server categories are appended after it, so it keeps index 0 and
        // becomes the first page.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "0");
        map.put("categoryName", "全部");
        mStringList.add(map);

    }
    private void getShopCategoryListNoPage(){
        new UserModel().registerget(this, null, "https://api.shop-service.example/shop/shopCategory/getShopCategoryListNoPage", new ViewCallback() {
                    @Override
                    public void success(Object model) {
                        Log.e("ShoppingActivity",model.toString());
                        JSONObject jsonObject= JSON.parseObject(model.toString());
                        // The code is unboxed for the comparison, so the response must carry it;
                        // any other code only shows the server's msg as a toast and builds no
                        // pages.
                        if (jsonObject.getInteger("code") == 200) {
                            // Only this branch hides the skeleton; the error and fail paths leave
                            // it showing.
                            skeletonScreen.hide();
                            // For example, a data array of two categories makes the list three
                            // entries long, with the seeded entry first.
                            JSONArray jsonArray=JSON.parseArray(jsonObject.getString("data"));
                            for (int i=0;i<jsonArray.size();i++){
                                HashMap<String, String> map = new HashMap<>();
                                map.put("id", jsonArray.getJSONObject(i).getString("id"));
                                map.put("categoryName", jsonArray.getJSONObject(i).getString("categoryName"));
                                mStringList.add(map);
                            }
                            initFragment();
                        } else {
                            ToastUtil.show(jsonObject.getString("msg"));
                        }
                    }

                    @Override
                    public void fail(HwMessage m) {
                        ToastUtil.show(m.result);
                    }
                });
    }
    void initSkeletonScreen() {
        // Overlays llShopping with the skeleton layout, shimmering for 1000 ms in shimmer_color at
        // angle 0, until hide is called on the returned screen.
        skeletonScreen = Skeleton.bind(llShopping).load(R.layout.fragment_all_shop_skeleton).duration(1000)
                .color(R.color.shimmer_color).angle(0).show();
    }
    @Override
    protected void initData() {
        initSkeletonScreen();
        getShopCategoryListNoPage();
    }

    @Override
    protected void bindListener() {
        titlebarBackContainerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * Set on the pager in initFragment; all three callbacks are empty, so page changes trigger
     * nothing here.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        for (int i = 0; i < mStringList.size(); i++) {
            AllFragment newsFragment = new AllFragment();
            Bundle bundle = new Bundle();
            // itemId is the page index and typeId the parsed category id; entries with ids 0 and 7
            // give pages (0, 0) and (1, 7), and a non-numeric id makes Integer.valueOf throw
            // NumberFormatException.
            bundle.putInt("itemId", i);
            bundle.putInt("typeId",Integer.valueOf(mStringList.get(i).get("id")));
            newsFragment.setArguments(bundle);
            mFragments.add(newsFragment);
        }
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(),
                mFragments, mStringList);
        // A limit equal to the entry count keeps every page's fragment alive, e.g. four entries
        // give a limit of four.
        viewpager.setOffscreenPageLimit(mStringList.size());
        viewpager.setAdapter(adapter);
        // Called after setAdapter, so the tabs are populated from the adapter already on the
        // pager.
        shoppTablayout.setupWithViewPager(viewpager);
        viewpager.setOnPageChangeListener(pageListener);
        viewpager.setCurrentItem(0);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping;
    }
}
