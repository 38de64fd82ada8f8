/*
 * Drives the home tab: a collapsing header with an image carousel, a login greeting row, and a tab
 * strip whose pages are built from a navigation list fetched from the backend. Whenever the
 * fragment resumes or is shown again and no navigation items are held yet, it lays a shimmering
 * placeholder over the content and requests the navigation list and the carousel items. When the
 * list arrives it adds one tab and one HomeNewsFragment per item and ties them to the pager. On
 * every resume or show the login row is refreshed: with no stored Authorization it shows a prompt
 * and opens LoginActivity on tap, otherwise getInfo fetches the profile and caches its fields in
 * shared preferences. Carousel taps dispatch on each item's jump type, sending users to the login
 * screen first when the item asks for it.
 */
package com.talvitra.future_star.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.StatusBar.StatusBarUtil;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.activity.WebviewActivity;
import com.talvitra.future_star.adapter.NewsFragmentPagerAdapter;
import com.talvitra.future_star.coorlib.entity.MessageEvent;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.ui.BaseMainFragmnet;
import com.talvitra.future_star.coorlib.ui.NoScrollViewPager;
import com.talvitra.future_star.coorlib.ui.view.RadiuImageView;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.coorlib.utils.statusBar.ScreenUtils;
import com.talvitra.future_star.entity.NewsTypeEntity;
import com.talvitra.future_star.entity.SlideShowBean;
import com.talvitra.future_star.media.activity.MediaPhotoActivity;
import com.talvitra.future_star.media.activity.MediaVideoActivity;
import com.talvitra.future_star.mine.shopping.activity.DetailsActivity;
import com.talvitra.future_star.news.HomeNewsActivity;
import com.talvitra.future_star.news.HomeNewsFragment;
import com.talvitra.future_star.teaching.TrainActivity;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.utils.StringUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.AppBarStateChangeListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMainFragmnet {


    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;
    @BindView(R.id.ctl_home)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.banner)
    ConvenientBanner banner;

    @BindView(R.id.ll_login_all)
    LinearLayout llLoginAll;
    @BindView(R.id.tv_login_name)
    TextView tvLoginName;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.homepager_tablayout)
    XTabLayout homepagerTablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    @BindView(R.id.cl_content)
    CoordinatorLayout clContent;
    /**
     * One map per navigation item with the keys id, navigationName, navigationType, detailsTypeId
     * and mediaFileType, filled by getTypelist; an empty list is the signal onResume and
     * onHiddenChanged use to start loading.
     */
    private List<HashMap<String, String>> userChannelList = new ArrayList<HashMap<String, String>>();
    /**
     * Pages handed to the pager adapter, built by initFragment in the same order as
     * userChannelList, so page i belongs to item i.
     */
    private ArrayList<Fragment> fragments;
    @BindView(R.id.toolbar)
    Toolbar rlTitle;
    /**
     * Static, so shared by every instance and readable without a fragment reference; holds the
     * last state reported by the app bar listener, starting as EXPANDED.
     */
    public static AppBarStateChangeListener.State APPBAR_EXP_STATE = AppBarStateChangeListener.State.EXPANDED;
    /**
     * Carousel items from the last successful banner response; the click handler looks items up by
     * page position, so this list must be the one given to the banner.
     */
    private List<SlideShowBean> bannerList;
    private Context context;
    /**
     * Preferences store named All_handball holding the Authorization token and the profile fields
     * written by getInfo.
     */
    private SharedPreferencesHelper share;
    /**
     * Set to "1" after the header fully expands and "2" after it collapses; other states leave it
     * unchanged.
     */
    private String slide;
    /**
     * Placeholder created by initSkeletonScreen and hidden in every outcome of getTypelist,
     * success or failure.
     */
    private SkeletonScreen skeletonScreen;
    @Override
    protected int getLayoutId() {
        // Switches the status bar to dark mode as a side effect of supplying the layout id.
        StatusBarUtil.setDarkMode(getActivity());
        return R.layout.fragment_home;
    }



    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setPaddingTop(getActivity(), rlTitle);
        share = new SharedPreferencesHelper(getActivity(), "All_handball");
        // The activity is kept as context for the banner click handler and getInfo, which run
        // later inside callbacks.
        context = getActivity();
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus rejects a second registration of the same subscriber, so the check keeps a
            // repeated initView from failing.
            EventBus.getDefault().register(this);
        }
        float screenWidth = ScreenUtils.getScreenWidth(mActivity);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Gives the carousel a 2:1 width-to-height ratio; on a 1080 px wide screen the banner is
        // 540 px tall, any fraction dropped by the int cast.
        layoutParams.height = (int) (screenWidth / 2);
        banner.setLayoutParams(layoutParams);

        // Unselected tabs use the black text color and the selected tab the red one, matching the
        // indicator set below.
        homepagerTablayout.setTabTextColors(getResources().getColor(R.color.text_black_color), getResources().getColor(R.color.red_e70216));
        //设置下划线颜色
        homepagerTablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.red_e70216));
    }

    @Override
    protected void initData() {

        // Tapping the greeting row opens the login screen only while no token is stored, passing
        // the extra anew=1 to LoginActivity.
        llLoginAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (share.getSharedPreference("Authorization", "").equals("") || share.getSharedPreference("Authorization", "") == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class).putExtra("anew", 1));
                }
            }
        });

        //banner点击事件
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Dispatches on the item's jump type: 2 opens a web page, 4 a training detail, 6 a
                // news detail, 7 a photo or video media page, 8 a goods detail; any other type
                // does nothing. In each case an isLogin of 1 sends users without a stored token to
                // LoginActivity instead.
                switch (bannerList.get(position).getJumpType()) {
                    //网页
                    case 2:
                        // isLogin 1 means the target needs a signed-in user; any other value opens
                        // the target directly.
                        if (bannerList.get(position).getIsLogin() == 1) {
                            if (share.getSharedPreference("Authorization", "").equals("")) {
                                startActivity(new Intent(getContext(), LoginActivity.class).putExtra("anew", 1));
                            } else {
                                Intent intent = new Intent(context, WebviewActivity.class);
                                // For web items jumpData carries the page address, and the banner
                                // name becomes the web view title.
                                intent.putExtra("url", bannerList.get(position).getJumpData());
                                intent.putExtra("title", bannerList.get(position).getBannerName());
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(context, WebviewActivity.class);
                            intent.putExtra("url", bannerList.get(position).getJumpData());
                            intent.putExtra("title", bannerList.get(position).getBannerName());
                            startActivity(intent);
                        }
                        break;
                    //培训详情
                    case 4:
                        if (bannerList.get(position).getIsLogin() == 1) {
                            if (share.getSharedPreference("Authorization", "").equals("")) {
                                startActivity(new Intent(getContext(), LoginActivity.class).putExtra("anew", 1));
                            } else {
                                Intent intent = new Intent(context, TrainActivity.class);
                                // For training items jumpData is a numeric id in text form;
                                // Integer.valueOf turns e.g. "12" into 12 for the trainingId
                                // extra.
                                intent.putExtra("trainingId", Integer.valueOf(bannerList.get(position).getJumpData()));
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(context, TrainActivity.class);
                            intent.putExtra("trainingId", Integer.valueOf(bannerList.get(position).getJumpData()));
                            startActivity(intent);
                        }
                        break;
                    //新闻详情
                    case 6:
                        if (bannerList.get(position).getIsLogin() == 1) {
                            if (share.getSharedPreference("Authorization", "").equals("")) {
                                startActivity(new Intent(getContext(), LoginActivity.class).putExtra("anew", 1));
                            } else {

                                Intent intent = new Intent(getActivity(), HomeNewsActivity.class);
                                intent.putExtra("newsId", Integer.valueOf(bannerList.get(position).getJumpData()));
                                // The news page receives the id as an int plus a fixed
                                // navigationType of "1".
                                intent.putExtra("navigationType", "1");
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), HomeNewsActivity.class);
                            intent.putExtra("newsId", Integer.valueOf(bannerList.get(position).getJumpData()));
                            intent.putExtra("navigationType", "1");
                            startActivity(intent);
                        }
                        break;
                    case 7:
                        if (bannerList.get(position).getIsLogin() == 1) {
                            if (share.getSharedPreference("Authorization", "").equals("")) {
                                startActivity(new Intent(getContext(), LoginActivity.class).putExtra("anew", 1));
                            } else {
                                // The media kind is chosen by substrings of mediaFileType: a value
                                // containing jpeg, png or jpg opens the photo page, one containing
                                // mp4 opens the video page, and anything else opens nothing; e.g.
                                // a value containing "png" leads to MediaPhotoActivity.
                                if (bannerList.get(position).getMediaFileType().contains("jpeg") || bannerList.get(position).getMediaFileType().contains("png") || bannerList.get(position).getMediaFileType().contains("jpg")) {
                                    //app内部跳转--媒体(图)
                                    Intent intent = new Intent(getActivity(), MediaPhotoActivity.class);
                                    intent.putExtra("mediaId", Integer.valueOf(bannerList.get(position).getJumpData()));
                                    startActivity(intent);
                                }else  if(bannerList.get(position).getMediaFileType().contains("mp4")){
                                    //app内部跳转--媒体(视频)
                                    Intent intent = new Intent(getActivity(), MediaVideoActivity.class);
                                    intent.putExtra("mediaId",Integer.valueOf(bannerList.get(position).getJumpData()));
                                    startActivity(intent);
                                }
                            }
                        } else {
                            // Same photo or video choice as above, for items that do not require
                            // login.
                            if (bannerList.get(position).getMediaFileType().contains("jpeg") || bannerList.get(position).getMediaFileType().contains("png") || bannerList.get(position).getMediaFileType().contains("jpg")) {
                                //app内部跳转--媒体(图)
                                Intent intent = new Intent(getActivity(), MediaPhotoActivity.class);
                                intent.putExtra("mediaId", Integer.valueOf(bannerList.get(position).getJumpData()));
                                startActivity(intent);
                            }else  if(bannerList.get(position).getMediaFileType().contains("mp4")){
                                //app内部跳转--媒体(视频)
                                Intent intent = new Intent(getActivity(), MediaVideoActivity.class);
                                intent.putExtra("mediaId",Integer.valueOf(bannerList.get(position).getJumpData()));
                                startActivity(intent);
                            }
                        }
                        break;
                    //商品详情
                    case 8:
                        if (bannerList.get(position).getIsLogin() == 1) {
                            if (share.getSharedPreference("Authorization", "").equals("")) {
                                startActivity(new Intent(getContext(), LoginActivity.class).putExtra("anew", 1));
                            } else {
                                Intent intent = new Intent(getActivity(), DetailsActivity.class);
                                // Unlike the other targets, the goods id is passed as the raw
                                // jumpData string rather than parsed to an int.
                                intent.putExtra("id",bannerList.get(position).getJumpData());
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), DetailsActivity.class);
                            intent.putExtra("id",bannerList.get(position).getJumpData());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden, restores a light status bar; when shown again, repeats the loading and
        // login refresh that onResume does, since switching fragments by hide and show does not
        // call onResume.
        if (hidden) {
            StatusBarUtil.setAndroidNativeLightStatusBar(getActivity(), true);
        } else {
            // Loads only while no navigation items are held, so a fragment that already built its
            // tabs is not rebuilt.
            if (userChannelList == null || userChannelList.size() <= 0) {
                initSkeletonScreen();
                getTypelist();
                getBanner();
            }
            // No stored token: show the login prompt and make the row tappable; with a token,
            // getInfo fetches the profile and updates the row.
            if (share.getSharedPreference("Authorization", "").equals("") || share.getSharedPreference("Authorization", "") == null) {
                tvLogin.setText("你好，");
                tvLoginName.setText("请登录全手球！");
                llLoginAll.setClickable(true);
            } else {
                getInfo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置状态栏字体为深色调
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Offline only shows a toast and skips loading; the navigation list stays empty, so the
        // next resume or show tries again, while the login row below is still refreshed.
        if (!NetStatusUtils.isConnected(mActivity)) {
            ToastUtils.showShort(mActivity, "网络错误,请检查网络后重试");
        } else {
            if (userChannelList == null || userChannelList.size() <= 0) {
                initSkeletonScreen();
                getTypelist();
                getBanner();
            }
        }

        appBarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    slide="1";
                    //展开状态
                } else if (state == State.COLLAPSED) {
                    slide="2";
                    //折叠状态
                }
                // Updated on every reported state, while slide only changes on EXPANDED and
                // COLLAPSED.
                APPBAR_EXP_STATE = state;
            }
        });
        // Same login row refresh as in onHiddenChanged.
        if (share.getSharedPreference("Authorization", "").equals("") || share.getSharedPreference("Authorization", "") == null) {
            tvLogin.setText("你好，");
            tvLoginName.setText("请登录全手球！");
            llLoginAll.setClickable(true);
        } else {
            getInfo();
        }
    }

    /**
     * 获取导航栏
     */
    private void getTypelist() {
        // Requests the navigation list with no parameters. On code 200 each element of data
        // becomes a map in userChannelList, then tabs and pages are built from it; on another code
        // the msg text is shown, and on failure the result text. The placeholder is hidden in
        // every branch.
        new UserModel().registerget(getActivity(), null, "https://api.backend.example/content/appNavigation/getAppNavigationListForApp", new ViewCallback() {
            @Override
            public void success(Object data) {
                // data is the response body; fastjson parses it into an object read for code, msg
                // and data.
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if (jsonObject.getInteger("code")==200){
                    skeletonScreen.hide();
                    JSONArray jsonArray = JSON.parseArray(jsonObject.getString("data"));
                    for (int i = 0; i < jsonArray.size(); i++) {
                        HashMap<String, String> columnMap = new HashMap<String, String>();
                        columnMap.put("id", jsonArray.getJSONObject(i).getString("id"));
                        columnMap.put("navigationName", jsonArray.getJSONObject(i).getString("navigationName"));
                        columnMap.put("navigationType", jsonArray.getJSONObject(i).getString("navigationType"));
                        columnMap.put("detailsTypeId", jsonArray.getJSONObject(i).getString("detailsTypeId"));
                        columnMap.put("mediaFileType", jsonArray.getJSONObject(i).getString("mediaFileType"));
                        // Items are appended in the server's order, which sets the order of tabs
                        // and pages.
                        userChannelList.add(columnMap);
                    }
                    // Tabs are added first; initFragment then builds the pages and ties the tab
                    // strip to the pager.
                    initTabColumn();
                    initFragment();
                }else {
                    skeletonScreen.hide();
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                skeletonScreen.hide();
                ToastUtil.show(message.result);
            }
        });
    }

    /**
     * 获取焦点轮播图
     */
    private void getBanner() {
        Map<String, Object> params = new HashMap<>();
        // bannerType "1" is the only parameter sent with the banner request.
        params.put("bannerType", "1");
        new UserModel().registerget(getActivity(), params, "https://api.backend.example/content/banner/getBannerListForApp", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if (jsonObject.getInteger("code")==200){
                    JSONArray array = JSON.parseArray(jsonObject.getString("data"));
                    // Re-parses the array into SlideShowBean objects by field name, replacing any
                    // earlier list.
                    bannerList = JSONObject.parseArray(array.toJSONString(), SlideShowBean.class);
                    // A null or empty list leaves the banner without pages.
                    if (bannerList != null && bannerList.size() > 0) {
                        // Each page gets a LocalImageHolderView; the two mipmaps are the indicator
                        // images, centred horizontally, and pages turn every 5000 ms, i.e. every 5
                        // seconds.
                        banner.setPages(
                                new CBViewHolderCreator<LocalImageHolderView>() {
                                    @Override
                                    public LocalImageHolderView createHolder() {
                                        return new LocalImageHolderView();
                                    }
                                }, bannerList)
                                .setPageIndicator(new int[]{R.mipmap.banner2, R.mipmap.banner1})
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                .startTurning(5000);
                    }
                }else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
            }
        });

    }

    /**
     * 显示骨骼屏
     */
    private void initSkeletonScreen() {
        // Overlays the content layout with the fragment_home_skeleton placeholder, shimmering in
        // 1000 ms cycles at angle 0; the returned screen replaces any earlier one so getTypelist
        // hides the latest.
        skeletonScreen = Skeleton.bind(clContent)
                .load(R.layout.fragment_home_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();
    }
    /**
     * Fetches the signed-in user's profile. Code 200 locks the greeting row, shows the welcome
     * text and caches the membership flags from the top level plus userType, phonenumber and
     * nickName from the nested user object. Code 401 treats the token as no longer valid: it
     * restores the login prompt, blanks every cached field including Authorization and saves a
     * UserInfoEntity with an empty token. Other codes only show msg. The progress dialog is closed
     * on every outcome.
     */
    private void getInfo() {
        new UserModel().registerget(context, null, "https://api.backend.example/system/user/getInfo", new ViewCallback() {
            @Override
            public void success(Object data) {
                Log.e("caicai",data.toString());
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if (jsonObject.getInteger("code")==200){
                    // user is a nested object inside the response, while the membership flags are
                    // read from the outer object.
                    JSONObject jsonObjectData = JSON.parseObject(jsonObject.getString("user"));
                    // Signed in, so the row no longer opens the login screen.
                    llLoginAll.setClickable(false);
                    tvLogin.setText("你好，");
                    tvLoginName.setText("欢迎来到全手球！");
                    share.put("isPersonageMember",jsonObject.getString("isPersonageMember"));
                    share.put("isUnitMember",jsonObject.getString("isUnitMember"));
                    share.put("userType",jsonObjectData.getString("userType"));
                    share.put("phonenumber",jsonObjectData.getString("phonenumber"));
                    share.put("nickName",jsonObjectData.getString("nickName"));
                }else if (jsonObject.getInteger("code")==401){
                    tvLogin.setText("你好，");
                    tvLoginName.setText("请登录全手球！");
                    llLoginAll.setClickable(true);
                    // Clearing Authorization makes the next resume or show take the logged-out
                    // path without calling getInfo.
                    share.put("Authorization", "");
                    share.put("phonenumber","");
                    share.put("nickName","");
                    share.put("userType","");

                    share.put("isPersonageMember","");
                    share.put("isUnitMember","");
                    //清除存储的用户信息
                    UserInfoEntity userInfoEntity = new UserInfoEntity();
                    userInfoEntity.setToken("");
                    // Persists the emptied token through UserPropertyUtils as well as in the
                    // preferences.
                    UserPropertyUtils.saveData(getActivity(), userInfoEntity);
                    ToastUtil.show(jsonObject.getString("msg"));
                }else {
                    ToastUtil.show(jsonObject.getString("msg"));
                }
                // Runs after every code branch of the success path.
                LodDialogClass.closeCustomCircleProgressDialog();

            }

            @Override
            public void fail(HwMessage message) {
                ToastUtil.show(message.result);
                LodDialogClass.closeCustomCircleProgressDialog();
            }
        });

    }

    //Tablayout初始化标题
    private void initTabColumn() {
        // One tab per navigation item, with the title TAB plus its index, e.g. TAB0, TAB1, TAB2
        // for three items.
        int count = userChannelList.size();
        for (int i = 0; i < count; i++) {
            homepagerTablayout.addTab(homepagerTablayout.newTab().setText("TAB" + i));
        }
    }

    //根据栏目的长度创建Fragment
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.clear();
        for (int i = 0; i < userChannelList.size(); i++) {
            Fragment fragment = new HomeNewsFragment();
            Bundle bundle = new Bundle();
            // id is parsed to an int for typeId, e.g. "3" becomes 3.
            bundle.putInt("typeId", Integer.valueOf(userChannelList.get(i).get("id")));
            bundle.putString("navigationType", userChannelList.get(i).get("navigationType"));
            bundle.putString("detailsTypeId", userChannelList.get(i).get("detailsTypeId"));
            Log.e("caicai",""+ TextUtils.isEmpty(userChannelList.get(i).get("mediaFileType")));
            // TextUtils.isEmpty is true for null as well as "", so a missing mediaFileType reaches
            // the page as an empty string rather than null.
            if (TextUtils.isEmpty(userChannelList.get(i).get("mediaFileType"))){
                bundle.putString("mediaFileType", "");
            }else {
                bundle.putString("mediaFileType", userChannelList.get(i).get("mediaFileType"));
            }
            // currentPosition tells each page its index in the pager.
            bundle.putInt("currentPosition", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The adapter gets the pages and the item maps, both in the same order.
        NewsFragmentPagerAdapter mAdapetr = new NewsFragmentPagerAdapter(getChildFragmentManager(), fragments, userChannelList);
        // The offscreen limit equals the item count, so with 5 items all 5 pages stay alive
        // instead of ViewPager's default of one on each side.
        viewpager.setOffscreenPageLimit((userChannelList.size()));
        viewpager.setAdapter(mAdapetr);
        //将TabLayout和ViewPager关联起来。
        homepagerTablayout.setupWithViewPager(viewpager);
        viewpager.setOnPageChangeListener(pageListener);
        // Starts on the first item.
        viewpager.setCurrentItem(0);
    }

    //ViewPager切换监听方法
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }
    };

    @Subscribe
    public void onEventMainThread(NewsTypeEntity newsTypeEntity) {


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageNewsEvent(com.talvitra.future_star.coorlib.entity.MessageEvent event) {
        if (!event.getMessage().equals("Clear")) {

        }
    }

    /**
     * Builds each carousel page. The layout is inflated when the holder is created, so each holder
     * owns one view and createView hands back that same view.
     */
    public class LocalImageHolderView implements com.bigkoo.convenientbanner.holder.Holder<SlideShowBean> {
        private RadiuImageView img_banner;
        private TextView txt_bannner;
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.activity_img_show_banner, null);

        @Override
        public View createView(Context context) {
            txt_bannner = (TextView) inflate.findViewById(R.id.txt_bannner);
            img_banner = (RadiuImageView) inflate.findViewById(R.id.img_banner);
            // FIT_CENTER scales the whole image inside the view, keeping its aspect ratio.
            img_banner.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return inflate;
        }

        @Override
        public void UpdateUI(Context context, final int position, SlideShowBean urlbean) {
            //数据绑定
            if (AppUtils.isValidContextForGlide(getContext())) {
                // Loads only while AppUtils.isValidContextForGlide accepts the fragment's context;
                // the banner URL passes through StringUtils.isHttpOrHttpsphoto and ImageUtils
                // loads it with the application context.
                ImageUtils.load_720_360_Image(getContext().getApplicationContext(), StringUtils.isHttpOrHttpsphoto(urlbean.getBannerUrl()), img_banner);
            }
        }
    }

}
