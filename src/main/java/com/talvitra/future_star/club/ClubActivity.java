/*
 * Shows a paged, pull-to-refresh list of clubs filtered by the stored city code, with shimmer
 * placeholder rows until the first response arrives. Each onResume builds a new adapter over the
 * shared mList, resets to page 1 and asks the presenter for data. The presenter answers through
 * onClubListSuccess or onClubListError, which replace or append rows and set loadMore, the flag
 * that gates pull-up paging. When no usable city code is stored, checkP starts a location lookup
 * or a permission request, and permission results either re-enter checkP or show dialogs that lead
 * to the settings screen.
 */
package com.talvitra.future_star.club;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.club.bean.MemberBean;
import com.talvitra.future_star.club.mvp.ClubListContract;
import com.talvitra.future_star.club.mvp.ClubListModel;
import com.talvitra.future_star.club.mvp.ClubListPresenter;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.CheckPermissionUtils;
import com.talvitra.future_star.coorlib.utils.LocationManager;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.PullfreshIndicator;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.teaching.ChooseCityActivityActivity;
import com.talvitra.future_star.utils.ClickUtils;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.helper.StringUtil;

/**
 * 俱乐部
 */
public class ClubActivity extends BaseViewActivity implements ClubListContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dignwei)
    TextView tvDignwei;
    @BindView(R.id.topBar_activity_allMember)
    RelativeLayout topBarActivityAllMember;
    @BindView(R.id.recyclerview_club)
    PullToRefreshRecyclerView recyclerviewClub;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    ClubListPresenter mPresenter;
    RecyclerView mRecyclerView;
    ClubAcAdapter mAdapter;
    /**
     * Backing list handed to every ClubAcAdapter built in onResume; item clicks index into it by
     * position, so it must hold exactly the rows the adapter shows.
     */
    List<MemberBean.ListDTO> mList = new ArrayList<>();
    /**
     * One-based page number sent to the presenter: reset to 1 on resume and on pull-down,
     * incremented on pull-up.
     */
    private Integer pageNum = 1;
    /**
     * The page-full check in onClubListSuccess compares against the literal 10, not this field, so
     * both must change together.
     */
    private Integer pageSize = 10;
    /**
     * True while the last page received was full; when false, a pull-up only ends the gesture and
     * sends no request.
     */
    private boolean loadMore = true;
    /**
     * Shown in initView and hidden by the first success or error callback.
     */
    SkeletonScreen skeletonScreen;


    @Override
    protected void initView() {
        LogUtils.e("查看" + SharedPreferencesUtils.get(context, "accountId", -1));
        mPresenter = new ClubListPresenter(this, new ClubListModel());
        mRecyclerView = recyclerviewClub.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // BOTH enables the pull-down and pull-up gestures, which reach the OnRefreshListener2 set
        // in bindListener.
        recyclerviewClub.setMode(PullToRefreshBase.Mode.BOTH);


        // Placeholder rows from item_club_skeleton cover the list until hide() is called in either
        // list callback.
        skeletonScreen = Skeleton.bind(recyclerviewClub)
                .load(R.layout.item_club_skeleton)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(0)
                .show();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // A null, empty or "0" code counts as no city chosen, which starts the location or
        // permission flow in checkP.
        String cityCode = UserPropertyUtils.getCityCode(this);
        if (cityCode == null || cityCode.isEmpty() || cityCode.equals("0")) {
            checkP();
        }
        cityName = UserPropertyUtils.getLocation_city(context);
        // A blank name shows the "locating" placeholder until the location callback in checkP
        // writes the real city.
        tvDignwei.setText(StringUtil.isBlank(cityName) ? "定位中..." : cityName);
        // The city code becomes the filter passed to the presenter in requestData.
        provinceId = UserPropertyUtils.getCityCode(context);
        if (NetStatusUtils.isConnected(context)) {
            // A new adapter is built on every resume over the same mList, so the click listener
            // below is registered again on it each time.
            mAdapter = new ClubAcAdapter(mList);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.bindToRecyclerView(mRecyclerView);
            mAdapter.setEmptyView(R.layout.layout_no_data_layout);

            // The progress dialog is closed by onClubListSuccess or onClubListError.
            LodDialogClass.showCustomCircleProgressDialog(context);
            // pageNum is reset here, so returning to the screen after paging reloads page 1 and
            // replaces the rows already present.
            pageNum = 1;
            requestData();
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Here a true result from AppUtils.isFastClick discards the tap; the city
                    // label listener uses ClickUtils.isFastClick the other way round and proceeds
                    // when it returns true.
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    if (!NetStatusUtils.isConnected(context)) {
                        ToastUtil.show("网络不可用,请检查网络");
                        return;
                    }

                    Intent intent = new Intent(ClubActivity.this, ClubDetailsActivity.class);
                    // Passes the row's clubId and id, plus type 1, to ClubDetailsActivity.
                    intent.putExtra("clubId", mList.get(position).getClubId());
                    intent.putExtra("id", mList.get(position).getId());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            });
        } else {
            // When offline no request is sent, and no adapter or click listener is set up on this
            // resume.
            ToastUtils.showShort(context, "网络错误,请检查网络后重试");
        }
    }

    private void requestData() {
        // The page number, page size and city code go to the presenter, which answers through
        // onClubListSuccess or onClubListError.
        mPresenter.onClubList(pageNum, pageSize, provinceId);
    }


    @Override
    protected void bindListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvDignwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    // After the city chooser closes, onResume runs again, re-reads the city and
                    // reloads page 1.
                    Intent intent = new Intent(ClubActivity.this, ChooseCityActivityActivity.class);
                    intent.putExtra("clubId", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(context, "不可重复点击");
                }

            }
        });
        recyclerviewClub.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down always restarts from page 1, so the success callback replaces the rows
                // instead of appending.
                pageNum = 1;
                PullfreshIndicator.initIndicator(recyclerviewClub, !loadMore);
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Once a short page has set loadMore to false, pull-ups complete immediately until
                // a pull-down or resume reloads page 1.
                if (loadMore) {
                    pageNum++;
                    requestData();
                } else {
                    recyclerviewClub.onRefreshComplete();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_club;
    }

    @Override
    public void onAddCulbSuccess(JSONObject object) {


    }

    @Override
    public void onAddCulbError(String message) {

    }

    @Override
    public void onClubListSuccess(JSONObject object) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        recyclerviewClub.onRefreshComplete();
        // Rows are read from page.list in the response and parsed into MemberBean.ListDTO items.
        JSONObject j = object.getJSONObject("page");
        JSONArray jsonArray = j.getJSONArray("list");
        List<MemberBean.ListDTO> list = JSONArray.parseArray(jsonArray.toString(), MemberBean.ListDTO.class);

        // A null list keeps the current rows and leaves loadMore unchanged; the refresh gesture
        // has already been completed above.
        if (list == null) {
            return;
        }

        // Page 1 replaces the rows; later pages append to them.
        if (pageNum == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // Example: a page of 10 rows keeps loadMore true so the next pull-up requests page 2; a
        // page of 7 rows sets it false and paging stops.
        if (list.size() < 10) {
            loadMore = false;
            PullfreshIndicator.initIndicator(recyclerviewClub, false);
        } else {
            loadMore = true;
            // loadMore was just set to true, so this passes false, the same value as the branch
            // above.
            PullfreshIndicator.initIndicator(recyclerviewClub, !loadMore);
        }
    }

    /**
     * The skeleton and the progress dialog are cleared here, and the pull-to-refresh state is
     * completed in this method.
     */
    @Override
    public void onClubListError(String message) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        recyclerviewClub.onRefreshComplete();
        ToastUtils.showShort(this, message);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onMyClubSuccess(JSONObject object) {

    }

    @Override
    public void onMyClubError(String message) {

    }

    @Override
    public void onClubCourseListSuccess(JSONObject object) {

    }

    @Override
    public void onClubCourseListwError(String message) {

    }

    /**
     * cityName is the label text; provinceId holds the city code used as the request filter.
     */
    String cityName;
    String provinceId;

    ///////////////定位////////////////////////////
    private LocationManager mLocationManager;
    /**
     * Set true by a location fix and false by a location error.
     */
    boolean hasLocation;

    @Override
    public void onClubInfoSuccess(JSONObject object) {

    }

    @Override
    public void ononClubInfoError(String message) {

    }


    /**
     * With coarse location granted, a LocationManager is created with a listener that updates the
     * label. Otherwise the first call may request the permission, and a later call shows the
     * settings dialog once.
     */
    private void checkP() {
        if (CheckPermissionUtils.checkPermissions(this, "android.permission.ACCESS_COARSE_LOCATION")) {
            mLocationManager = new LocationManager(this);
            mLocationManager.setOnLocationListener(new LocationManager.OnLocationListener() {
                @Override
                public void onLocation(double latitude, double longitude, String city, String address) {
                    // The city is stored in shared preferences under location_city and then read
                    // back for the label; a blank city shows the "location failed" text.
                    SharedPreferencesUtils.put(context, UserPropertyUtils.location_city, city);
                    hasLocation = true;
                    cityName = UserPropertyUtils.getLocation_city(context);
                    tvDignwei.setText(StringUtil.isBlank(cityName) ? "定位失败" : cityName);
                }

                @Override
                public void error(String error) {
                    hasLocation = false;
                }
            });
        } else {
            // Only when isNeedcheck is true on the first call is the permission requested; every
            // other path clears isFirst, and isShowDialog lets the dialog appear at most once per
            // activity instance.
            if (CheckPermissionUtils.isNeedcheck() && isFirst) {
                isFirst = false;
                CheckPermissionUtils.requestPermissions(this, "android.permission.ACCESS_COARSE_LOCATION");
            } else {
                if (isShowDialog) {
                    isShowDialog = false;
                    showLocationDialog();
                }
                isFirst = false;
            }
        }
    }

    /**
     * Both flags live for the activity instance, so a new instance starts the request-then-dialog
     * sequence again.
     */
    boolean isFirst = true;

    private NiftyDialogBuilder builder;
    boolean isShowDialog = true;

    /**
     * The dialog is built once and kept in builder; later calls only show it again.
     */
    private void showLocationDialog() {
        if (builder == null) {
            builder = NiftyDialogBuilder.getInstance(context);
            builder.isCancelableOnTouchOutside(false);
            builder
                    .withMessage("定位服务已关闭,请到设置页面开启AllHandball定位服务,获取您的位置信息")
                    .withTitle("温馨提示")
                    .withButton1Text("取消")
                    .withButton2Text("确定")
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.dismiss();
                        }
                    })
                    .setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // On API 9 and above the app details screen is opened by action with a
                            // package URI; lower levels target the settings component by class
                            // name with the package as an extra.
                            if (android.os.Build.VERSION.SDK_INT >= 9) {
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

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request codes 10086 and 1 are handled. For 10086, an empty grantResults array
        // leaves granted true, and a full grant calls checkP again, which now creates the
        // LocationManager.
        if (requestCode == 10086) {
            boolean granted = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                checkP();
            }
        }
        else if (requestCode == 1) {
            // Each denied entry gets its own dialog: if the system allows a rationale, confirming
            // sends a new request under code 1 whose result returns to this branch; otherwise
            // confirming opens the app details settings.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(context, (permissions[i]))) {
                        CommonDialog dialog = new CommonDialog(ClubActivity.this);
                        dialog.setContent("是否授权进行定位?");
                        dialog.setCancel("关闭");
                        dialog.setEnsure("去授权");
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityCompat.requestPermissions(ClubActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                                        1);
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnClickListenerCancel(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtil.show("不授权将不能进行定位");
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        CommonDialog dialog = new CommonDialog(ClubActivity.this);
                        dialog.setContent("是否授权进行定位?");
                        dialog.setCancel("关闭");
                        dialog.setEnsure("去授权");
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 开启应用程序详情页面，并且用户可以修改各种权限。
                                Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                mIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                // The settings screen is started for a result with request code 2.
                                startActivityForResult(mIntent, 2);
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnClickListenerCancel(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtil.show("不授权将无法进行定位");
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
            }
        }


    }

}
