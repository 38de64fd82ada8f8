/*
 * Shows media-type tabs over a ViewPager, with one MediaVideoFragment page for each type fetched
 * from the server. initData requests the list. On code 200 it fills mList with id and
 * mediaTypeName maps, then initTabColumn adds the tabs and initFragment builds the pages and links
 * the tab bar to the pager. Any other code, or a failed request, only shows a toast and leaves the
 * pager empty.
 */
package com.talvitra.future_star.media;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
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
import com.talvitra.future_star.media.adapter.MediaTypeAdapter;
import com.talvitra.future_star.media.fragment.MediaVideoFragment;
import com.talvitra.future_star.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MediaActivity extends BaseViewActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media;
    }

    @BindView(R.id.toolbar_media) Toolbar mToolbar;
    @BindView(R.id.rl_back) RelativeLayout rlBack;

    RelativeLayout mMediaRlBack;
    @BindView(R.id.xtl_media) XTabLayout mXTabLayout;
    @BindView(R.id.vp_media) ViewPager mViewPager;

    private ArrayList<Fragment> fragments;
    MediaTypeAdapter mAdapetr;

    private List<HashMap<String, String>> mList;


    @Override
    protected void initView() {
        mMediaRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mXTabLayout.setTabTextColors(getResources().getColor(R.color.text_black_color),getResources().getColor(R.color.red_e70216));
        mXTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.red_e70216));

    }

    @Override
    protected void initData() {
        //获取媒体类型列表
        getMediaTypeListForApp();
    }

    //获取媒体类型列表
    private void getMediaTypeListForApp(){
        String path = "https://api.service.example/content/mediaType/getMediaTypeListForApp";
        // The request sends no parameters, and the response is parsed here as a JSON object
        // holding code, data and msg.
        new UserModel().registerget(this, null, path, new ViewCallback() {
            @Override
            public void success(Object o) {
                JSONObject object = JSON.parseObject(o.toString());
                int code = object.getInteger("code");
                if (code == 200) {
                    mList = new ArrayList<>();
                    // data is read as a string and parsed again as an array. Each element
                    // contributes only its id and mediaTypeName, both kept as strings.
                    JSONArray data = JSON.parseArray(object.getString("data"));
                    for (int i=0; i<data.size(); i++){

                        HashMap<String, String> map = new HashMap<>();
                        String id = data.getJSONObject(i).getString("id");
                        String mediaTypeName = data.getJSONObject(i).getString("mediaTypeName");

                        map.put("id",id);
                        map.put("mediaTypeName",mediaTypeName);
                        mList.add(map);
                    }
                    // Tabs and pages are built only after the whole list is filled, so both see
                    // the same count.
                    initTabColumn();
                    initFragment();
                }else {
                    ToastUtil.show(object.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage msg) {
                ToastUtil.show(msg.result);
            }
        });

    }

    @Override
    protected void bindListener() {
        // mMediaRlBack is assigned only in initView, so this listener needs initView to have run
        // first.
        mMediaRlBack.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * This listener is attached to the pager in initFragment. All three callbacks are empty, so
     * page changes trigger nothing extra.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initTabColumn() {
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            // Tab labels come from the index, not from mediaTypeName: three types give TAB0, TAB1
            // and TAB2.
            mXTabLayout.addTab(mXTabLayout.newTab().setText("TAB"+i));
        }
    }

    private void initFragment() {

        fragments = new ArrayList<>();
        fragments.clear();// 清空
        for (int i = 0; i < mList.size(); i++) {
            MediaVideoFragment defeatFragment = new MediaVideoFragment();

            Bundle bunlde = new Bundle();
            // Each page receives its type id as the typeId argument. Integer.valueOf throws
            // NumberFormatException when an id is null or not numeric, for example "abc".
            bunlde.putInt("typeId", Integer.valueOf(mList.get(i).get("id")));
            defeatFragment.setArguments(bunlde);

            fragments.add(defeatFragment);
        }
        // If an adapter already exists from an earlier call, only a data-change notice is sent, so
        // the pager setup below runs just once.
        if (mAdapetr != null) {
            mAdapetr.notifyDataSetChanged();
        } else {

            mAdapetr = new MediaTypeAdapter(getSupportFragmentManager(), fragments,mList);
            // 设置ViewPager最大缓存的页面个数
            mViewPager.setOffscreenPageLimit(mList.size());
            // The offscreen limit set just above equals the type count, so every page stays alive
            // once created.
            mViewPager.setAdapter(mAdapetr);
            // 将TabLayout和ViewPager进行关联，让两者联动起来
            mXTabLayout.setupWithViewPager(mViewPager);
            mViewPager.setOnPageChangeListener(pageListener);

            mViewPager.setCurrentItem(0);

        }

    }
}
