/*
 * Runs one AMap location fix and turns it into stored province and city codes, optionally followed
 * by a nearby POI search. With the one-argument constructor, mPresenter.onCity() requests a city
 * list that arrives in onCitySuccess, which stores it and checks the coarse location permission
 * before startLocation builds the client. The listener callback then fills the public fields,
 * writes codes and coordinates to shared preferences, posts a LocationAddressSuccessEvent and
 * notifies the OnLocationListener. The two-argument constructor skips the city request, so its
 * caller must call startLocation itself. The AMap client is static and shared by every instance.
 */
package com.talvitra.future_star.coorlib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.pickerview.citypickerview.utils.utils;
import com.talvitra.future_star.coorlib.event.LocationAddressSuccessEvent;
import com.talvitra.future_star.entity.CityJsonInnerEntity;
import com.talvitra.future_star.entity.ProvinceEntity;
import com.talvitra.future_star.teaching.mvp.ProvinceContract;
import com.talvitra.future_star.teaching.mvp.ProvinceModel;
import com.talvitra.future_star.teaching.mvp.ProvincePresenter;
import com.talvitra.future_star.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 单次定位，并根据定位得到的省、市名称保存省、市的code；
 * 可选根据经纬度搜索周边的POI。
 */
public class LocationManager implements ProvinceContract.View {
    public double latitude;
    public double longitude;
    public String country;
    public String province;
    public String city;
    public String district;
    public String street;
    public String addcode;

    /**
     * Starts as AMap's city code from the callback, then is replaced by the code of the last
     * cityList entry whose name equals city; it is also the city passed to the POI query.
     */
    private String cityCode;
    private ProvincePresenter mPresenter;
    /**
     * Only the two-argument constructor sets this; when true, a successful fix immediately calls
     * startSearchNearby with an empty keyword.
     */
    private boolean searchNearby;
    /**
     * Filled only by onCitySuccess; it stays null with the two-argument constructor, which
     * saveLocationData guards against.
     */
    List<CityJsonInnerEntity> cityList;

    public AMapLocationClientOption mLocationOption = null;
    private OnLocationListener mOnLocationListener;
    private PoiSearch.OnPoiSearchListener mOnPoiSearchListener;
    PoiSearch mPoiSearch;
    PoiSearch.Query mQuery;
    /**
     * Static, so each startLocation replaces the client held for all instances, and onDestory
     * stops only the most recent one.
     */
    public static AMapLocationClient mLocationClient;
    public Context mContext;

    /**
     * Pipe-separated POI type codes passed as the type filter of every nearby query.
     */
    public static final String searchLocation = "990000|220000|170000|190000|150000|140000|130000" +
            "|120000|110000|080000|070000";

    public LocationManager(Context context) {
        this.mContext = context;
        cityList = new ArrayList<>();
        // The presenter calls back into this object through ProvinceContract.View, so
        // onCitySuccess or onCityError follows the request.
        mPresenter = new ProvincePresenter(this, new ProvinceModel());
        // 调用网络获取所有市级
        mPresenter.onCity();
    }

    /**
     * 根据经纬度获取位置信息，但是不获取连网取得区级数据
     * */
    public LocationManager(Context context, boolean isNearby) {
        this.mContext = context;
        // No presenter is created and cityList stays null, so nothing happens until startLocation
        // is called directly.
        this.searchNearby = isNearby;
    }

    private void checkPermission() {
        // Runtime permission checks apply only above API 22; older versions start locating at
        // once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            //开启定位服务
            int result = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
            List<String> permissions = new ArrayList<>();
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // When the permission is missing, the request is sent and locating is not started
            // here; mContext must be an Activity for the cast, and the permission result arrives
            // in that Activity.
            if (permissions.size() > 0) {
                ((Activity) mContext).requestPermissions(permissions.toArray(new String[permissions.size()]), 0);
            } else {
                startLocation();
            }

        } else {
            startLocation();
        }
    }


    @Override
    public void onCitySuccess(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // If data is missing or empty, nothing further happens, so no location is started.
        if (jsonObject.containsKey("data")) {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (jsonArray != null && jsonArray.size() > 0) {
                // This local list shadows the field; its items are appended after any entries the
                // field already holds.
                List<CityJsonInnerEntity> cityList = JSONArray.parseArray(jsonArray.toString(), CityJsonInnerEntity.class);
                if (cityList == null) {
                    ToastUtils.showShort(mContext, "暂无城市信息");
                    return;
                }
                this.cityList.addAll(cityList);
                // Locating starts only after the city list is in place, so saveLocationData can
                // match the located city name against it.
                checkPermission();
            }
        }
    }

    @Override
    public void onCityError(String errorMsg) {
        // The progress dialog is closed on both outcomes; on error no location is attempted.
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(mContext, errorMsg);
    }

    public interface OnLocationListener {
        void onLocation(double latitude, double longitude, String city, String province);

        void error(String msg);
    }

    public void setOnLocationListener(OnLocationListener listener) {
        this.mOnLocationListener = listener;
    }

    /**
     * 根据获取的省，市来确定省，市的code
     */
    private void saveLocationData() {
        String jsonStr = utils.getJson(mContext, "province.json");
        Type type = new TypeToken<ArrayList<ProvinceEntity>>() {}.getType();
        Gson gson = new Gson();
        List<ProvinceEntity> tempArrayList = gson.fromJson(jsonStr, type);
        String provinceCode = null;
        // Appending an empty string turns a null province into the text null, so the equals below
        // cannot throw; such a value simply matches nothing.
        String testProvince = province + "";
        if (tempArrayList != null && tempArrayList.size() > 0) {
            // There is no break, so if several entries share a name the last one's code wins;
            // provinceCode stays null when none matches.
            for (int i = 0; i < tempArrayList.size(); i++) {
                if (testProvince.equals(tempArrayList.get(i).getName())) {
                    provinceCode = tempArrayList.get(i).getCode();
                }
            }
        }
        if (this.cityList != null && this.cityList.size() > 0) {
            for (int i = 0; i < this.cityList.size(); i++) {
                if (city.equals(this.cityList.get(i).getName())) {
                    cityCode = this.cityList.get(i).getCode();
                }
            }
        }
        LogUtils.e("城市id" + cityCode);

        // The value stored under provinceName is the matched province code, or null when no name
        // matched.
        SharedPreferencesUtils.put(mContext, "provinceName", provinceCode);
        SharedPreferencesUtils.put(mContext, UserPropertyUtils.location_Latitude, latitude + "");
        SharedPreferencesUtils.put(mContext, UserPropertyUtils.location_Longitude, longitude + "");

        SharedPreferencesUtils.put(mContext, UserPropertyUtils.location_province, province + "");
        SharedPreferencesUtils.put(mContext, UserPropertyUtils.location_city, city + "");
        SharedPreferencesUtils.put(mContext, UserPropertyUtils.location_cityCode, cityCode);
        // Posted after all values are written, so subscribers reading shared preferences see this
        // fix; failures post false from the listener instead.
        EventBus.getDefault().post(new LocationAddressSuccessEvent(true));
    }

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null location is ignored entirely, with no listener call and no event.
            if (aMapLocation != null) {
                LogUtils.e("定位信息" + aMapLocation.getErrorCode());
                // An error code of 0 means success; any other code is treated as failure.
                if (aMapLocation.getErrorCode() == 0) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("纬度" + aMapLocation.getLatitude() + "  ")
                            .append("经度" + aMapLocation.getLongitude() + "  ")
                            .append("国家" + aMapLocation.getCountry() + "  ")
                            .append("省" + aMapLocation.getProvince() + "  ")
                            .append("城市" + aMapLocation.getCity() + "  ")
                            .append("城区" + aMapLocation.getDistrict() + "  ")
                            .append("街道" + aMapLocation.getStreet() + "  ");
                    ;
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    country = aMapLocation.getCountry();
                    province = aMapLocation.getProvince();
                    addcode = aMapLocation.getAdCode();

                    city = aMapLocation.getCity();
                    // Set before saveLocationData, which may overwrite it with the matched code
                    // from cityList.
                    cityCode = aMapLocation.getCityCode();
                    district = aMapLocation.getDistrict();
                    street = aMapLocation.getStreet();

//定位成功回调信息，设置相关消息
                    Log.e("location", sb.toString());
                    // Saving runs before the listener is notified, so the listener can already
                    // read the stored values.
                    saveLocationData();
                    if (mOnLocationListener != null)
                        mOnLocationListener.onLocation(latitude, longitude, city, province);
                    // Searches around the fresh coordinates; cityCode at this point is the value
                    // left by saveLocationData.
                    if (searchNearby) startSearchNearby("", aMapLocation.getLatitude(),
                            aMapLocation.getLongitude());
                } else {
//定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    int errorCode = aMapLocation.getErrorCode();
                    if (mOnLocationListener != null)
                        mOnLocationListener.error("定位失败");
                    // Subscribers get false here, the counterpart of the true event posted by
                    // saveLocationData.
                    EventBus.getDefault().post(new LocationAddressSuccessEvent(false));
                }
            }
        }

    };

    /**
     * Can be called directly or through checkPermission; each call builds a new client, and the
     * result arrives asynchronously in mLocationListener.
     */
    public void startLocation() {
//初始化定位
        mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
//设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // Must follow client creation, because initOption calls setLocationOption on
        // mLocationClient.
        initOption();
//给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
//启动定位
        mLocationClient.startLocation();
    }

    /**
     * Configures a single high-accuracy fix with address data, mock locations refused, a network
     * timeout of 8000 and caching on; the option is applied to the client here and again by
     * startLocation.
     */
    private void initOption() {
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);


        //设置返回最新位置
        mLocationOption.setOnceLocationLatest(true);
        //设置返回地址信息 定位的城市
        mLocationOption.setNeedAddress(true);
        //设置主动扫描WiFi
        mLocationOption.setWifiActiveScan(true);

        //设置不允许模拟位置
        mLocationOption.setMockEnable(false);

        //设置定位请求超时时间
        mLocationOption.setHttpTimeOut(8000);
        //开启缓存机制
        mLocationOption.setLocationCacheEnable(true);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * Static because it acts on the static client; it does nothing if startLocation was never
     * called.
     */
    public static void onDestory() {
        //销毁定位客户端，同时销毁本地定位服务。
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * Must be set before startSearchNearby runs, since the listener is attached only when the
     * query is built.
     */
    public void setOnPoisSearchSuccess(PoiSearch.OnPoiSearchListener onPoiSearchListener) {
        this.mOnPoiSearchListener = onPoiSearchListener;
    }


    /**
     * Builds a fresh query and search on each call, filtered by searchLocation and the current
     * cityCode, with up to 100 results per page inside a radius of 3000 around the given point;
     * results go to the listener from setOnPoisSearchSuccess.
     */
    public void startSearchNearby(String searchKey, double latitude, double longitude) {
//构造mQuery对象，keyWord为关键字,cityCode为城市id
        mQuery = new PoiSearch.Query(searchKey, searchLocation, cityCode);
        mQuery.setPageSize(100);// 设置每页最多返回多少条poiItem
        mPoiSearch = new PoiSearch(mContext, mQuery);
        if (mOnPoiSearchListener != null)
            mPoiSearch.setOnPoiSearchListener(mOnPoiSearchListener);
//设置周边搜索的中心点以及区域半径
        //latitude纬度，longitude经度
        mPoiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 3000));
        mPoiSearch.searchPOIAsyn();//发送请求
    }
}
