/*
 * Lets a user load, edit and resubmit a referee certification record. initData requests a region
 * list and the saved record. When the region list reaches oncodeAndNameSuccess it feeds the city
 * picker, and a loaded record fills the form and then requests the referee-type list so the saved
 * type code can be shown as a label. Each photo row launches a pick-or-capture flow;
 * onActivityResult compresses and uploads the chosen image, and onPhotoSuccess uses the shared
 * mark field to choose the slot. mMap collects edited values from listeners and callbacks and is
 * sent whole by the submit button once its checks pass.
 */
package com.talvitra.future_star.mine.role.identity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.citypickerview.CityConfig;
import com.bigkoo.pickerview.citypickerview.CityPickerView;
import com.bigkoo.pickerview.citypickerview.OnCityItemClickListener;
import com.bigkoo.pickerview.citypickerview.bean.CityBean;
import com.bigkoo.pickerview.citypickerview.bean.DistrictBean;
import com.bigkoo.pickerview.citypickerview.bean.ProvinceBean;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.constants.ConstantUtils;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindowLong;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.WheelChooseUtils;
import com.talvitra.future_star.entity.CoachRankEntity;
import com.talvitra.future_star.mine.role.bean.RefereeBean;
import com.talvitra.future_star.mine.role.mvp.EditIdentityContract;
import com.talvitra.future_star.mine.role.mvp.EditIdentityModel;
import com.talvitra.future_star.mine.role.mvp.EditIdentityPresenter;
import com.talvitra.future_star.mine.role.mvp.PhotoContract;
import com.talvitra.future_star.mine.role.mvp.PhotoModel;
import com.talvitra.future_star.mine.role.mvp.PhotoPresenter;
import com.talvitra.future_star.mine.role.mvp.RefereeContract;
import com.talvitra.future_star.mine.role.mvp.RefereeModel;
import com.talvitra.future_star.mine.role.mvp.RefereePresenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.compresshelper.CompressHelper;
import com.talvitra.future_star.view.TopTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for three presenters, so each callback below is called by one of them.
 * Callbacks left empty ignore those responses.
 */
public class EditRefereeActivity extends BaseViewActivity implements EditIdentityContract.View, PhotoContract.View, RefereeContract.View {


    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topTitle;
    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.ll_registrationPlace)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.iv_photoUrl)
    ImageView ivPhotoUrl;
    @BindView(R.id.rl_url_picture)
    RelativeLayout rlUrlPicture;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.ll_photoUrl)
    LinearLayout llPhotoUrl;
    @BindView(R.id.rl_photoUrl)
    RelativeLayout rlPhotoUrl;
    @BindView(R.id.ll_certificatePhoto)
    LinearLayout llCertificatePhoto;
    @BindView(R.id.certificatePhoto)
    RelativeLayout certificatePhoto;
    @BindView(R.id.ll_trainingPhoto)
    LinearLayout llTrainingPhoto;
    @BindView(R.id.rl_trainingPhoto)
    RelativeLayout rlTrainingPhoto;
    @BindView(R.id.edt_registrationPlace)
    TextView tvRegistrationPlace;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.edt_employer)
    EditText edtEmplayer;
    @BindView(R.id.rl_registration)
    RelativeLayout rlRegistration;
    @BindView(R.id.iv_Photo)
    ImageView ivPhoto;
    @BindView(R.id.iv_certPhoto)
    ImageView ivCertPhoto;
    @BindView(R.id.iv_trainPhoto)
    ImageView ivTrainPhoto;
    @BindView(R.id.tv_zhuce)
    TextView tvZhuce;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.ll_referee_edit)
    LinearLayout llRereeEdit;
    @BindView(R.id.rl_ccie_photo)
    RelativeLayout rlCciePhoto;
    @BindView(R.id.iv_certificatePhoto)
    ImageView ivCertificatePhoto;
    @BindView(R.id.rl_post_photo)
    RelativeLayout rlPostPhoto;
    @BindView(R.id.iv_trainingPhoto)
    ImageView ivTrainingPhoto;


    /**
     * Holds the chosen referee type's value parsed as an int, or -1 until the user picks one from
     * the popup.
     */
    int gender = -1;
    EditIdentityPresenter mPresenter;
    PhotoPresenter mPhotoPresenter;
    RefereePresenter mRefereePresenter;
    WheelChooseUtils wheelChooseUtils;
    /**
     * Read from shared preferences with -1 as the default, so -1 means no account is stored yet.
     */
    private Integer accountId;
    /**
     * Starts as an empty bean and is replaced by the parsed record in onIdentityInfoSuccess.
     * Submit uses its id to decide whether a record has been loaded.
     */
    private RefereeBean mBean;
    /**
     * Filled by onGetRefereeTypeListSuccess; the type popup's positions index directly into this
     * list.
     */
    List<CoachRankEntity> mtypes;
    /**
     * Request body built up over the screen's life with the keys type, employer,
     * registrationPlace, photoUrl, certificatePhoto, trainingPhoto, id and accountId. A photo key
     * appears only after an upload in this session.
     */
    private Map<String, Object> mMap;
    // which photo is being picked: 0 electronic photo, 1 certificate, 2 training photo
    int mark = -1;
    /**
     * Compressed copy of the most recently picked image, replaced on each activity result.
     */
    private File newFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_referee;
    }

    @Override
    protected void initView() {
        topTitle.setIsShowBac(true);
        topTitle.setTitle("裁判员认证");
        tvButton.setText("提交");
        // The cast relies on the stored value and the default both being Integer.
        accountId = (Integer) SharedPreferencesUtils.get(this, "accountId", -1);
        mPresenter = new EditIdentityPresenter(this, new EditIdentityModel());
        mPhotoPresenter = new PhotoPresenter(this, new PhotoModel());
        mRefereePresenter = new RefereePresenter(this, new RefereeModel());
        mBean = new RefereeBean();
        mtypes = new ArrayList<>();
        mMap = new HashMap<>();
    }

    @Override
    protected void initData() {
        // Sent before and apart from the account and network checks, so the region picker can be
        // prepared even when the record request is not sent.
        mRefereePresenter.codeAndName();
        // The progress dialog opens before the network and account checks. When a request is
        // sent, the callbacks close it later: identity-info error, or type-list success or error.
        LodDialogClass.showCustomCircleProgressDialog(this);
        if (NetStatusUtils.isConnected(this)) {
            if (accountId == -1) {
                LodDialogClass.closeCustomCircleProgressDialog();
                ToastUtils.showShort(this, "请先完成用户资料");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("accountId", accountId);
            // On success the record fills the form and chains the type-list request, whose
            // callback closes the dialog. The dialog therefore stays up across both requests.
            mPresenter.onIdentityInfo("https://api.example/future_star_member_web/common/referee/refereeInfo", map);
        } else {
            LodDialogClass.closeCustomCircleProgressDialog();
            ToastUtils.showShort(this, "请检查网络后重试");
        }
    }


    @Override
    protected void bindListener() {
        // Builds the popup labels from mtypes in list order, so a clicked position maps back to
        // the same index in mtypes. If the type list has not loaded, the popup opens with no
        // items.
        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final List<String> titles = new ArrayList<>();
                if (null != mtypes && mtypes.size() > 0) {
                    for (CoachRankEntity entity : mtypes) {
                        titles.add(entity.getLabel());
                    }
                }
                MultiItemPopupWindowLong mipwl = new MultiItemPopupWindowLong(EditRefereeActivity.this, titles);
                mipwl.setTitle("请选择裁判类型");
                mipwl.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
                    @Override
                    public void onItemClicked(View v, int position) {
                        mTvType.setText(titles.get(position));
                        // The type's value string goes into the request. The same string must be
                        // an integer for the parse on the next line.
                        mMap.put("type", mtypes.get(position).getValue());
                        gender = Integer.parseInt(mtypes.get(position).getValue());
                    }
                });
                mipwl.showPopupWindow(llRereeEdit);
            }
        });

        rlUrlPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each photo row sets mark and uses its own request code: 1001, 1002 and 1003 map
                // to marks 0, 1 and 2 in onActivityResult.
                mark = 0;
                ImageUtils.takeOrChoosePhoto(EditRefereeActivity.this, 1001);
            }
        });
        rlCciePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mark = 1;
                ImageUtils.takeOrChoosePhoto(EditRefereeActivity.this, 1002);
            }
        });
        rlPostPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mark = 2;
                ImageUtils.takeOrChoosePhoto(EditRefereeActivity.this, 1003);
            }
        });

        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only after a record with an id has been loaded; otherwise a tap does
                // nothing. Checks run in order, and the first failure shows a toast and returns,
                // so earlier keys may already be in mMap.
                if (mBean != null && mBean.getId() > -1) {
                    // Reads the displayed label rather than mMap. A label restored from the saved
                    // record passes this check even though mMap then has no type key.
                    String type = mTvType.getText().toString().trim();
                    if (TextUtils.isEmpty(type)) {
                        ToastUtils.showShort(context, "请选择裁判类型");
                        return;
                    }
                    String employer = edtEmplayer.getText().toString().trim();
                    if (TextUtils.isEmpty(employer)) {
                        ToastUtils.showShort(context, "请输入工作单位");
                        return;
                    }
                    mMap.put("employer", employer);

                    String registrationPlace1 = tvRegistrationPlace.getText().toString().trim();
                    if (TextUtils.isEmpty(registrationPlace1)) {
                        ToastUtils.showShort(context, "请选择注册地");
                        return;
                    }
                    mMap.put("registrationPlace", registrationPlace1);

                    // Each photo must be uploaded now or already be present on the loaded record.
                    if (!mMap.containsKey("photoUrl") && TextUtils.isEmpty(mBean.getPhotoUrl())) {
                        ToastUtils.showShort(context, "请选择电子照片");
                        return;
                    }
                    if (!mMap.containsKey("certificatePhoto") && TextUtils.isEmpty(mBean.getCertificatePhoto())) {
                        ToastUtils.showShort(context, "请选择资格证书");
                        return;
                    }
                    if (!mMap.containsKey("trainingPhoto") && TextUtils.isEmpty(mBean.getTrainingPhoto())) {
                        ToastUtils.showShort(context, "请选择岗培照片");
                        return;
                    }

                    // The record id tells the server which record to update.
                    mMap.put("id", mBean.getId());

                    if (accountId <= 0) {
                        ToastUtils.showShort(context, "请先完善个人资料");
                        return;
                    }
                    mMap.put("accountId", accountId);
                    // The button stays disabled until a success or error callback, or the offline
                    // branch, restores it, which blocks duplicate submits.
                    tvButton.setText("正在提交");
                    tvButton.setClickable(false);
                    if (NetStatusUtils.isConnected(EditRefereeActivity.this)) {
                        LodDialogClass.showCustomCircleProgressDialog(EditRefereeActivity.this);
                        try {
                            mPresenter.onEditIdentityInfo("https://api.example/future_star_member_web/common/referee/editRefereeInfo", mMap);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A synchronous failure while sending closes the dialog opened just
                            // above.
                            LodDialogClass.closeCustomCircleProgressDialog();
                        }
                    } else {
                        ToastUtils.showShort(context, "请检查网络后重试");
                        // No request was sent, so the button is restored at once.
                        tvButton.setText("提交");
                        tvButton.setClickable(true);
                    }
                }
            }
        });
    }

    String code = null;
    /**
     * Has no data until initSelectCity passes it the region JSON. The registration-place row gets
     * its click handler only after that init.
     */
    CityPickerView mCityPickerView = new CityPickerView();
    public CityConfig.WheelType mWheelType = CityConfig.WheelType.PRO_CITY_DIS;

    /**
     * These three flags make the province, city and district wheels wrap around at their ends.
     */
    private boolean isDistrictCyclic = true;
    private boolean isProvinceCyclic = true;
    private boolean isCityCyclic = true;


    /**
     * Builds a fresh three-level configuration on every tap, with a fixed default selection, and
     * then shows the picker. It must run only after mCityPickerView.init.
     */
    private void initCity() {
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(5)
                .province("山东")
                .city("济南")
                .district("历下区")
                .provinceCyclic(isProvinceCyclic)
                .cityCyclic(isCityCyclic)
                .districtCyclic(isDistrictCyclic)
                .setCityWheelType(mWheelType)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)
                .build();

        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Joins the parts with spaces, skipping null levels. For province A and city B
                // with no district, the text shown is "A B " and the value stored after trimming
                // is "A B".
                StringBuilder stringBuilder = new StringBuilder();
                if (null != province) {
                    stringBuilder.append(province.getName() + " ");
                }
                if (null != city) {
                    stringBuilder.append(city.getName() + " ");

                }
                if (null != district) {
                    stringBuilder.append(district.getName());
                    LogUtils.e("地址" + district.getId() + district.getId());
                }
                tvRegistrationPlace.setText("" + stringBuilder.toString());
                // Updates mMap at once, but submit reads the text field again and overwrites this
                // value anyway.
                mMap.put("registrationPlace", tvRegistrationPlace.getText().toString().trim());
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort(context, "已取消");
            }
        });
        mCityPickerView.showCityPicker();
    }


    @Override
    public void onCodeAndNameError(String msg) {

    }

    @Override
    public void onCodeAndNameSuccess(JSONObject object) {

    }

    @Override
    public void onIdentityInfoSuccess(JSONObject object) {
        // Maps the response JSON onto RefereeBean; the new bean's id is what later unlocks submit.
        mBean = JSONObject.toJavaObject(object, RefereeBean.class);
        if (mBean == null) {
            return;
        }
        // For each stored photo path, hides the placeholder rows and loads the image from the
        // resource host prefix plus the relative path. These paths are not copied into mMap, and
        // submit accepts them through the bean.
        if (!TextUtils.isEmpty(mBean.getPhotoUrl())) {
            ivPhoto.setVisibility(View.VISIBLE);
            rlPhotoUrl.setVisibility(View.GONE);
            ImageUtils.loadshowBigNormalImage(context, "http://res.example/res/" + mBean.getPhotoUrl(), ivPhoto);
            llPhotoUrl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mBean.getCertificatePhoto())) {
            certificatePhoto.setVisibility(View.GONE);
            ivCertPhoto.setVisibility(View.VISIBLE);
            ImageUtils.loadshowBigNormalImage(context, "http://res.example/res/" + mBean.getCertificatePhoto(), ivCertPhoto);
            llCertificatePhoto.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mBean.getTrainingPhoto())) {
            ivTrainPhoto.setVisibility(View.VISIBLE);
            rlTrainingPhoto.setVisibility(View.GONE);
            ImageUtils.loadshowBigNormalImage(context, "http://res.example/res/" + mBean.getTrainingPhoto(), ivTrainPhoto);
            llTrainingPhoto.setVisibility(View.GONE);
        }

        // Only non-empty saved values overwrite the form fields, so empty ones leave the fields
        // blank.
        if (!TextUtils.isEmpty(mBean.getEmployer())) {
            edtEmplayer.setText(mBean.getEmployer());
        }
        if (!TextUtils.isEmpty(mBean.getRegistrationPlace())) {
            tvRegistrationPlace.setText(mBean.getRegistrationPlace());
        }

        // Chained here so the saved type code can be turned into a label once both the record and
        // the type list are available.
        mRefereePresenter.getRefereeTypeList();
    }

    @Override
    public void onIdentityInfoError(String msg) {
        // The chained type-list request is not sent on this path, so the type popup stays empty.
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("测试裁判员信息msg" + msg);

    }

    @Override
    public void onEditIdentityInfoSuccess(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(EditRefereeActivity.this, "裁判员修改已提交");
        tvButton.setText("提交");
        tvButton.setClickable(true);
        // Closes the screen after a successful edit.
        context.finish();
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onEditIdentityInfoError(String msg) {
        // Shows the error message as given and restores the button so the user can retry.
        ToastUtils.showShort(this, msg);
        tvButton.setText("提交");
        tvButton.setClickable(true);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onListSuccess(JSONObject object) {

    }

    @Override
    public void onListError(String msg) {

    }

    @Override
    public void onProvinceSuccess(JSONObject object) {

    }

    @Override
    public void onProvinceError(String msg) {

    }

    /**
     * Relative path of the last uploaded image, whichever slot it went to.
     */
    String icon = null;

    /**
     * The upload response carries a relative filePath. mark picks the slot to show and the mMap
     * key to fill: for example, mark 1 stores the path under certificatePhoto. Any other mark
     * value only closes the dialog.
     */
    @Override
    public void onPhotoSuccess(JSONObject object) {
        String filePath = object.getString("filePath");
        icon = filePath;
        if (mark == 0) {
            ivPhoto.setVisibility(View.VISIBLE);
            rlPhotoUrl.setVisibility(View.GONE);
            ImageUtils.loadshowBigNormalImage(context, "http://res.example/res/" + filePath, ivPhoto);
            llPhotoUrl.setVisibility(View.GONE);
            mMap.put("photoUrl", filePath);

        } else if (mark == 1) {
            certificatePhoto.setVisibility(View.GONE);
            ivCertPhoto.setVisibility(View.VISIBLE);
            ImageUtils.loadshowBigNormalImage(context, "http://res.example/res/" + filePath, ivCertPhoto);
            llCertificatePhoto.setVisibility(View.GONE);
            mMap.put("certificatePhoto", filePath);
        } else if (mark == 2) {
            ivTrainPhoto.setVisibility(View.VISIBLE);
            rlTrainingPhoto.setVisibility(View.GONE);
            ImageUtils.loadshowBigNormalImage(context, "http://res.example/res/" + filePath, ivTrainPhoto);
            llTrainingPhoto.setVisibility(View.GONE);
            mMap.put("trainingPhoto", filePath);
        }
        LodDialogClass.closeCustomCircleProgressDialog();

    }

    @Override
    public void onPhotoError(String msg) {
        ToastUtils.showShort(this, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }


    @Override
    public void onGetRefereeLevelListSuccess(JSONObject object) {

    }

    @Override
    public void onGetRefereeLevelListError(String msg) {

    }

    @Override
    public void onSendRefereeInfoSuccess(JSONObject object) {

    }

    @Override
    public void onSendRefereeInfoError(String msg) {

    }

    @Override
    public void onGetRefereeTypeListSuccess(JSONObject object) {
        // Turns the data array into entities, replacing the list the popup reads.
        mtypes = JSONObject.parseArray(object.getJSONArray("data").toJSONString(),
                CoachRankEntity.class);
        LodDialogClass.closeCustomCircleProgressDialog();
        // With no saved type the label stays empty until the user picks one.
        if (TextUtils.isEmpty(mBean.getType())) {
            return;
        }
        // Compares value strings; if several entities match, the last one's label stays. Only the
        // label is set here, and mMap gets a type only from the popup.
        if (null != mtypes && mtypes.size() > 0) {
            for (CoachRankEntity entity : mtypes) {
                if(entity.getValue().equals(mBean.getType())){
                    mTvType.setText(entity.getLabel() + "");
                }
            }
        }
    }

    @Override
    public void onGetRefereeTypeListError(String msg) {
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();

    }

    /**
     * Passes the region JSON text to the picker, then gives the registration-place row its click
     * handler. Before this runs, tapping the row does nothing.
     */
    private void initSelectCity(JSONArray arr) {
        mCityPickerView.init(this, arr.toJSONString());
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard first, since the employer field may still have focus
                // when the picker opens.
                final InputMethodManager inputManager = (InputMethodManager) EditRefereeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(llRereeEdit.getWindowToken(), 0);
                initCity();
            }
        });
    }

    @Override
    public void oncodeAndNameSuccess(JSONObject object) {
        object.toJSONString();
        // The picker is set up only when the response has a non-empty data array.
        if (object.containsKey("data")) {
            JSONArray jsonArray = object.getJSONArray("data");
            if (null != jsonArray && jsonArray.size() > 0) {
                initSelectCity(jsonArray);
            }
        }
    }

    @Override
    public void oncodeAndNameError(String msg) {
        ToastUtils.showShort(this, msg);
        // Swaps the row's handler for a toast, so tapping it no longer tries to open an
        // uninitialised picker.
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort(context, "暂无地址信息");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so mark and mMap keep their earlier state.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Each case sets mark from its request code, gets and compresses the file, and uploads
            // it under a timestamped name. For example, at 12345 ms the name is headPath +
            // "/12345.jpg". The dialog opened after the upload call is closed by onPhotoSuccess or
            // onPhotoError.
            case 1001:
                mark = 0;
                File file = ImageUtils.getPhotoFromResult(this, data);
                newFile = CompressHelper.getDefault(getApplicationContext())
                        .compressToFile(file);
                String filePath = ConstantUtils.headPath + "/" + System.currentTimeMillis() + ".jpg";
                mPhotoPresenter.photo(filePath, newFile);
                LodDialogClass.showCustomCircleProgressDialog(this);

                break;
            case 1002:
                mark = 1;
                File file1 = ImageUtils.getPhotoFromResult(this, data);
                newFile = CompressHelper.getDefault(getApplicationContext())
                        .compressToFile(file1);
                String filePath1 = ConstantUtils.headPath + "/" + System.currentTimeMillis() + ".jpg";
                mPhotoPresenter.photo(filePath1, newFile);
                LodDialogClass.showCustomCircleProgressDialog(this);

                break;
            case 1003:
                mark = 2;
                File file2 = ImageUtils.getPhotoFromResult(this, data);
                newFile = CompressHelper.getDefault(getApplicationContext())
                        .compressToFile(file2);
                String filePath2 = ConstantUtils.headPath + "/" + System.currentTimeMillis() + ".jpg";
                mPhotoPresenter.photo(filePath2, newFile);
                LodDialogClass.showCustomCircleProgressDialog(this);

                break;
        }
    }
}
