/*
 * Shows a city picker: cities come from the presenter, are sorted by pinyin and listed under a
 * header that offers the located place and a nationwide option, while a letter bar jumps to the
 * first city of each initial. initView creates the presenter and header views, initData creates
 * the adapter, starts the city request and runs the location check, and bindListener attaches the
 * clicks. bindListener reads mAdapter and the header text views, so it needs initView and initData
 * to have run first. Every choice stores the name and code in SharedPreferences, posts a City on
 * EventBus and returns result code 3 before finishing.
 */
package com.talvitra.future_star.teaching;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.QuickLocationBar;
import com.talvitra.future_star.coorlib.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.talvitra.future_star.coorlib.utils.CheckPermissionUtils;
import com.talvitra.future_star.coorlib.utils.LocationManager;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.entity.City;
import com.talvitra.future_star.entity.CityJsonInnerEntity;
import com.talvitra.future_star.teaching.mvp.ProvinceContract;
import com.talvitra.future_star.teaching.mvp.ProvinceModel;
import com.talvitra.future_star.teaching.mvp.ProvincePresenter;
import com.talvitra.future_star.teaching.teachadapter.ChooseCityAdapter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.pinyin.PinYinUtil;
import com.talvitra.future_star.view.DBManager;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择城市的页面
 */
public class ChooseCityActivityActivity extends BaseViewActivity implements ProvinceContract.View {

    private DBManager mDBManager;
    /**
     * Rows shown by the adapter, rebuilt from mCityList on each successful city load; the click
     * handlers read name and code from it.
     */
    private List<City> mData;
    ProvincePresenter mPresenter;
    private ChooseCityAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.topBar_activityChooseCity)
    TopTitleBar topBarActivityChooseCity;
    @BindView(R.id.rv_activitynewChooseCity)
    RecyclerView rvActivityChooseCity;
    @BindView(R.id.qlb_activityChooseCity)
    QuickLocationBar qlbActivityChooseCity;
    private View headLayout;
    /**
     * Parsed city entities; each successful load appends to it and never clears it.
     */
    private List<CityJsonInnerEntity> mCityList;
    private View allLayout;

    /**
     * Maps an upper-case first pinyin letter to the index in mData of the first city with that
     * letter; the letter bar adds the header count to it.
     */
    private Map<String, Integer> mPositions;
    /**
     * Last adapter position the letter bar jumped to, read again by mOnScrollListener to finish
     * the jump.
     */
    private int mPosition;
    /**
     * Indices in mData where a new first letter starts, handed to the adapter through
     * setPositions.
     */
    private List<Integer> mPositionInt;

    private TextView mTextViewCurrentLocation;
    private TextView mTextViewCurrentLocationAll;
    private LocationManager mLocationManager;
    private NiftyDialogBuilder builder;//定位权限dialog
    /**
     * Decides whether tapping the location header retries checkP or selects the located place.
     */
    boolean hasLocation;//是否获取到定位

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_city_activity;
    }

    /**
     * Result code 3 carries the name as "location" and the code as "province"; code is null for
     * the nationwide and located choices, and finish closes the screen.
     */
    private void setResult(String city, String code) {
        Intent intent = new Intent();
        intent.putExtra("location", city);
        intent.putExtra("province", code);
        setResult(3, intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCityThread(City city) {
    }

    @Override
    protected void initView() {
        // Falls back to -1 when the starting intent has no "clubId" extra.
        clubId = getIntent().getIntExtra("clubId", -1);

        topBarActivityChooseCity.setTitle("请选择所在地区");
        topBarActivityChooseCity.setIsShowBac(true);
        // Passing this as the view routes the presenter's replies back to onCitySuccess and
        // onCityError.
        mPresenter = new ProvincePresenter(this, new ProvinceModel());

        // Inflated without a parent and added as the adapter header in initData; that header
        // shifts list positions by getHeaderLayoutCount.
        headLayout = View.inflate(this, R.layout.layout_choose_city_head, null);
        mTextViewCurrentLocation = headLayout.findViewById(R.id.tv_headLayoutChooseCity_cityName);
        mTextViewCurrentLocationAll=headLayout.findViewById(R.id.tv_headLayoutChooseCity_cityName_all);

        mCityList = new ArrayList<>();

        mTextViewCurrentLocation.setText("点击获得当前所在地区");
    }

    private int clubId;

    @Override
    protected void initData() {

        // 首字母和其位置对应
        mPositions = new HashMap<>();
        mPositionInt = new ArrayList<>();
        mData = new ArrayList<>();

        // Closed again by onCitySuccess or onCityError when the city request answers.
        LodDialogClass.showCustomCircleProgressDialog(this);
        mPresenter.onCity();
        mAdapter = new ChooseCityAdapter(mData);
        // mPositionInt is still empty here; onCitySuccess fills it and then calls
        // notifyDataSetChanged.
        mAdapter.setPositions(mPositionInt);
        mLayoutManager = new LinearLayoutManager(this);
        rvActivityChooseCity.setLayoutManager(mLayoutManager);
        rvActivityChooseCity.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rvActivityChooseCity);
        mAdapter.addHeaderView(headLayout);

        checkP();
    }

    /**
     * With coarse location granted, starts a LocationManager whose listener writes the address or
     * a failure text into the header and sets hasLocation. Without it, either asks for the
     * permission, whose answer comes back through onRequestPermissionsResult, or, when isNeedcheck
     * is false, shows the settings dialog.
     */
    private void checkP() {
        if (CheckPermissionUtils.checkPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            LodDialogClass.showCustomCircleProgressDialog(this);
            // A new LocationManager is made on every call, including each retry tap on the header.
            mLocationManager = new LocationManager(this);
            mLocationManager.setOnLocationListener(new LocationManager.OnLocationListener() {
                @Override
                public void onLocation(double latitude, double longitude, String address, String province) {

                    // This address text is later compared with city names; only an exact match
                    // picks a city code.
                    mTextViewCurrentLocation.setText(address);
                    hasLocation = true;
                    LodDialogClass.closeCustomCircleProgressDialog();
                }

                @Override
                public void error(String msg) {

                    hasLocation = false;

                    mTextViewCurrentLocation.setText("定位失败");
                    LodDialogClass.closeCustomCircleProgressDialog();
                }
            });
        } else {
            if (CheckPermissionUtils.isNeedcheck()) {
                CheckPermissionUtils.requestPermissions(ChooseCityActivityActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
            } else {
                showLocationDialog();
            }
        }
    }

    /**
     * Builds the dialog on first use and reuses the same builder on later calls.
     */
    private void showLocationDialog() {
        if (builder == null) {
            builder = NiftyDialogBuilder.getInstance(ChooseCityActivityActivity.this);
            builder.isCancelableOnTouchOutside(false);
            builder.withMessage("定位服务已关闭,请到设置页面开启全手球定位服务,获取您的位置信息")
                    .withTitle("温馨提示")
                    .withButton1Text("取消")
                    .withButton2Text("确定")
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            builder.dismiss();
                        }
                    }).setButton2Click(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // NEW_TASK lets the settings screen start as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // From API 9 the app details settings page for this package opens; the other
                    // branch targets the settings app's InstalledAppDetails screen with the
                    // package as an extra.
                    if (Build.VERSION.SDK_INT >= 9) {
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= 8) {
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                    }
                    builder.dismiss();
                    startActivity(intent);
                }
            }).show();
        } else {
            builder.show();
        }
    }

    @Override
    protected void bindListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores, posts and returns the tapped city's name and code, then closes the
                // screen.
                SharedPreferencesUtils.put(context, UserPropertyUtils.location_city, mData.get(position).getName());
                SharedPreferencesUtils.put(context, UserPropertyUtils.location_cityCode, mData.get(position).getCode());
                City bean = new City();
                bean.setCode(mData.get(position).getCode());
                bean.setName(mData.get(position).getName());
                EventBus.getDefault().post(bean);
                setResult(mData.get(position).getName(), mData.get(position).getCode());
                LogUtils.e("城市定位" + mData.get(position).getName());
                LogUtils.e("城市id" + mData.get(position).getCode());
            }
        });
        //选取字母响应
        qlbActivityChooseCity.setOnTouchLitterChangedListener(new QuickLocationBar.OnTouchLetterChangedListener() {
            @Override
            public void touchLetterChanged(String s) {
                // Target is the index from mPositions plus the header count; e.g. with "B" first
                // at index 5 and one header, mPosition is 6. "#" goes to 0, the header, and
                // letters with no city are ignored.
                if (mPositions.containsKey(s)) {
                    mPosition = mPositions.get(s) + mAdapter.getHeaderLayoutCount();
                } else if (s.equals("#")) {
                    mPosition = 0;
                } else {
                    return;
                }
                setSelectPosition(mPosition);
            }
        });


        rvActivityChooseCity.addOnScrollListener(mOnScrollListener);

        mTextViewCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasLocation) {
                   // Not located yet, so tapping retries permission and location.
                   checkP();
                } else {
                    // Searches mData for a name equal to the header text; with duplicates the last
                    // match wins, and with no match name and id stay null and null is stored and
                    // posted.
                    String nameCurrent = mTextViewCurrentLocation.getText().toString().trim();
                    String name = null;
                    String id = null;
                    for (int i = 0; i < mData.size(); i++) {
                        if (nameCurrent.equals(mData.get(i).getName())) {
                            name = mData.get(i).getName();
                            id = mData.get(i).getCode();

                            LogUtils.e("测试城市" + name);
                            LogUtils.e("测试城市" + id);
                        }
                    }
                    SharedPreferencesUtils.put(context, UserPropertyUtils.location_city, name);
                    SharedPreferencesUtils.put(context, UserPropertyUtils.location_cityCode, id);
                    City bean = new City();
                    bean.setCode(id);
                    bean.setName(name);

                    EventBus.getDefault().post(bean);
                    setResult(mTextViewCurrentLocation.getText().toString(), null);
                }
            }
        });

        //全国的
        mTextViewCurrentLocationAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nationwide is stored as "全国" with a null code.
                SharedPreferencesUtils.put(context, UserPropertyUtils.location_city, "全国");
                SharedPreferencesUtils.put(context, UserPropertyUtils.location_cityCode, null);
                City bean = new City();
                bean.setCode(null);
                bean.setName("全国");
                EventBus.getDefault().post(bean);
                setResult("全国", null);
            }
        });
    }


    /**
     * Brings adapter position n to the top of the list. If n lies above the first visible item,
     * scrollToPosition aligns it at the top. If it is visible, its child index is n - firstItem
     * (first 4, n 7 gives child 3) and scrolling by that child's top moves it up. If it lies
     * below, scrollToPosition only brings it to the bottom edge, so isMove asks the scroll
     * listener to finish.
     */
    private void setSelectPosition(int n) {
        int firstItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLayoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            rvActivityChooseCity.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = rvActivityChooseCity.getChildAt(n - firstItem).getTop();
            rvActivityChooseCity.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            rvActivityChooseCity.scrollToPosition(n);
            //这里这个变量是用在RecyclerView滚动监听里面的
            isMove = true;
        }
    }

    /**
     * Set only for jumps to items below the screen; cleared by the first onScrolled that follows.
     */
    boolean isMove = false;

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (isMove) {
                // Cleared first so each jump gets a single correction.
                isMove = false;
                //获取要置顶的项在当前屏幕的位置，mPosition是记录的要置顶项在RecyclerView中的位置
                int n = mPosition - ((LinearLayoutManager) rvActivityChooseCity.getLayoutManager()).findFirstVisibleItemPosition();
                // n of 0 means the target is already first; values outside the child count have no
                // child to measure.
                if (0 < n && n < rvActivityChooseCity.getChildCount()) {
                    //获取要置顶的项顶部离RecyclerView顶部的距离
                    int top = rvActivityChooseCity.getChildAt(n).getTop();
                    //最后的移动
                    rvActivityChooseCity.scrollBy(0, top);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {

        // Removes the listener so the list keeps no reference to this screen's listener after it
        // is gone.
        rvActivityChooseCity.removeOnScrollListener(mOnScrollListener);
        LocationManager.onDestory();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10086 is handled; an empty grantResults also counts as all granted,
        // and checkP checks the permission again anyway.
        if (requestCode == 10086) {
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                checkP();
            }
        }
    }

    @Override
    public void onCitySuccess(JSONObject data) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Expects a "data" array; a missing key, null or empty array leaves the list as it was.
        if (data.containsKey("data")) {
            JSONArray jsonArray = data.getJSONArray("data");
            if (jsonArray != null && jsonArray.size() > 0) {
                // Converts the array to a string and parses it into CityJsonInnerEntity objects.
                List<CityJsonInnerEntity> clist = com.alibaba.fastjson.JSONArray.parseArray(jsonArray.toString(),CityJsonInnerEntity.class);
                if (clist == null) {
                    ToastUtils.showShort(context, "暂无城市信息");
                    return;
                }
                mCityList.addAll(clist);
                if (mCityList == null || mCityList.size() == 0) {
                } else {
                    for (CityJsonInnerEntity inner : mCityList) {
                        // The pinyin spell drives both the sort order and the first-letter index
                        // below.
                        inner.setSpell(PinYinUtil.toPinyin(inner.getName()));
                    }
                    // 根据拼音进行排序
                    Collections.sort(mCityList, new Comparator<CityJsonInnerEntity>() {
                        @Override
                        public int compare(CityJsonInnerEntity lhs, CityJsonInnerEntity rhs) {
                            // Natural String order of the full pinyin, so cities sharing a first
                            // letter sit together.
                            return lhs.getSpell().compareTo(rhs.getSpell());
                        }
                    });
                    // Cleared before the rebuild because mCityList keeps earlier loads.
                    mData.clear();
                    for (CityJsonInnerEntity inner : mCityList) {
                        City city = new City();
                        city.setName(inner.getName());
                        city.setPinyin(inner.getSpell());
                        city.setCode(inner.getCode());
                        mData.add(city);
                    }
                    // 定义首字母对应RecyclerView的位置
                    for (int i = 0; i < mData.size(); i++) {
                        // 当前汉语拼音首字母
                        String currentName = mData.get(i).getPinyin().substring(0, 1).toUpperCase();
                        // Records the first index of each letter group; sorted input means each
                        // letter appears once, e.g. baoding, beijing, changsha give B→0 and C→2
                        // and mPositionInt [0, 2].
                        if (i == 0) {
                            mPositions.put(currentName, i);
                            mPositionInt.add(i);
                        } else if (!currentName.equals(mData.get(i - 1).getPinyin().substring(0, 1).toUpperCase())) {
                            mPositions.put(currentName, i);
                            mPositionInt.add(i);
                        }
                    }
                    // Refreshes the rows and the letter positions together.
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    public void onCityError(String msg) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, msg);
    }


    /**
     * Smooth scroller that snaps its target to the start edge on both axes.
     */
    private class TopScroller extends LinearSmoothScroller {
        public TopScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }

}
