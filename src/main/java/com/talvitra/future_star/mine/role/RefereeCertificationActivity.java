/*
 * Collects a referee certification form (level, type, employer, registration place and up to three
 * uploaded photos) into one map and submits it through a presenter. On start, initData asks the
 * referee presenter for the level list, the type list, provinces and code/name data. The success
 * callbacks fill mlevels and mtypes and, for the city data, set up the registration-place picker.
 * Each photo row starts an image pick with its own request code; onActivityResult compresses and
 * uploads the result, and onPhotoSuccess uses mark to choose which preview and map key get the
 * returned path. Submit validates the fields, adds accountId and sends mMap; on success it posts a
 * RoleBean event and closes the screen.
 */
package com.talvitra.future_star.mine.role;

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
import com.talvitra.future_star.mine.role.mvp.PhotoContract;
import com.talvitra.future_star.mine.role.mvp.PhotoModel;
import com.talvitra.future_star.mine.role.mvp.PhotoPresenter;
import com.talvitra.future_star.mine.role.mvp.RefereeContract;
import com.talvitra.future_star.mine.role.mvp.RefereeModel;
import com.talvitra.future_star.mine.role.mvp.RefereePresenter;
import com.talvitra.future_star.sell.bean.RoleBean;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.compresshelper.CompressHelper;
import com.talvitra.future_star.view.TopTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RefereeCertificationActivity extends BaseViewActivity implements PhotoContract.View, RefereeContract.View {

    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;

    @BindView(R.id.iv_Photo)
    ImageView ivPhoto;
    @BindView(R.id.iv_photoUrl)
    ImageView ivPhotoUrl;
    @BindView(R.id.rl_ccie_photo)
    RelativeLayout rlCciePhoto;
    @BindView(R.id.ll_photoUrl)
    LinearLayout llPhotoUrl;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.rl_level)
    RelativeLayout rlLevel;
    @BindView(R.id.rl_registration)
    RelativeLayout rlRegistration;
    @BindView(R.id.rl_url_picture)
    RelativeLayout rlUrlPicture;
    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.rl_post_photo)
    RelativeLayout rlPostPhoto;
    @BindView(R.id.iv_certificatePhoto)
    ImageView ivCertificatePhoto;
    @BindView(R.id.rl_trainingPhoto)
    RelativeLayout rlTrainingPhoto;
    @BindView(R.id.iv_trainingPhoto)
    ImageView ivTrainingPhoto;
    @BindView(R.id.ll_refereecertitication)
    LinearLayout llRefereecertitication;
    @BindView(R.id.tv_zhuce)
    TextView tvZhuce;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.iv_certPhoto)
    ImageView ivCertPhoto;
    @BindView(R.id.iv_trainPhoto)
    ImageView ivTrainPhoto;
    @BindView(R.id.ll_registrationPlace)
    RelativeLayout llRegistrationPlace;
    @BindView(R.id.edt_registrationPlace)
    TextView edtRegistrationPlace;
    @BindView(R.id.certificatePhoto)
    RelativeLayout certificatePhoto;
    @BindView(R.id.ll_certificatePhoto)
    LinearLayout llCertificatePhoto;
    @BindView(R.id.ll_trainingPhoto)
    LinearLayout llTrainingPhoto;
    @BindView(R.id.rl_photoUrl)
    RelativeLayout rlPhotoUrl;
    @BindView(R.id.tv_employer)
    EditText tvEmployer;
    /**
     * The picked image and its compressed copy are overwritten on every pick, and only the
     * compressed newFile is uploaded.
     */
    private File oldFile;
    private File newFile;

    /**
     * Level options parsed from the level-list response. The popup builds its titles from this
     * list in order, and the click handler reads the stored value by the same position, so both
     * stay aligned.
     */
    List<CoachRankEntity> mlevels;
    /**
     * Type options parsed from the type-list response, read by position in the same way as
     * mlevels.
     */
    List<CoachRankEntity> mtypes;
    /**
     * Request body shared by every handler. Keys such as level, type, registrationPlace, photoUrl,
     * certificatePhoto, trainingPhoto, employer and accountId are put as the user acts, and a
     * later put for the same key replaces the earlier value, so a re-picked photo or level simply
     * overrides.
     */
    Map<String, Object> mMap;
    /**
     * Read from shared preferences with a default of -1 when absent; submit refuses any value of
     * zero or below.
     */
    Integer accountId;
    /**
     * 当前上传的图片类型：0 电子照片，1 资格证书，2 培训照片
     */
    int mark = -1;
    WheelChooseUtils wheelChooseUtils;

    /**
     * Filled with the server's city JSON in initSelectCity before initCity ever shows it.
     */
    CityPickerView mCityPickerView = new CityPickerView();

    /**
     * Province, city and district wheels, passed into the config built in initCity.
     */
    public CityConfig.WheelType mWheelType = CityConfig.WheelType.PRO_CITY_DIS;
    //省份
    private boolean isProvinceCyclic = true;
    //城市
    private boolean isCityCyclic = true;
    private boolean isDistrictCyclic = true;
    String code = null;
    /**
     * Both the level popup and the type popup overwrite this with Integer.parseInt of the chosen
     * value, so it holds whichever of the two was picked last; a non-numeric value would throw
     * NumberFormatException inside the click handler.
     */
    int gender = -1;
    /**
     * Both presenters are created in initView with this activity as their view, so initView must
     * run before initData issues any request.
     */
    PhotoPresenter mPhotoPresenter;
    RefereePresenter mPresenter;
    /**
     * This is null until the first upload succeeds.
     */
    String icon = null;//最近上传的图片路径


    @Override
    protected int getLayoutId() {
        return R.layout.activity_referee_certification;
    }

    @Override
    protected void initView() {
        topBarActivityAllMember.setIsShowBac(true);
        topBarActivityAllMember.setTitle("裁判员认证");
        tvButton.setText("提交");
        //初始化
        mlevels = new ArrayList<>();
        // Start as empty lists, so a popup opened before the server replies shows no items instead
        // of failing on null.
        mtypes = new ArrayList<>();
        mMap = new HashMap<>();
        mPhotoPresenter = new PhotoPresenter(this, new PhotoModel());
        mPresenter = new RefereePresenter(this, new RefereeModel());
        // A missing key yields -1, which the submit check rejects as not yet set up.
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);
    }

    @Override
    protected void initData() {
        wheelChooseUtils = new WheelChooseUtils(this);
        // A single progress dialog covers four requests. Each level or type callback, success or
        // error, closes it, so the first of those to return hides it; the province and code/name
        // callbacks do not touch it. When offline only a toast is shown: the lists stay empty and
        // the registration-place row never gets a click listener.
        if (NetStatusUtils.isConnected(RefereeCertificationActivity.this)) {
            LodDialogClass.showCustomCircleProgressDialog(RefereeCertificationActivity.this);
            try {
                mPresenter.getRefereeLevelList();
                mPresenter.getRefereeTypeList();
                // The city data that actually feeds the picker arrives through
                // oncodeAndNameSuccess, which sets up the registration-place row.
                mPresenter.province();//获取省份
                mPresenter.codeAndName();//获取省份城市信息以及code
            } catch (Exception e) {
                // Only exceptions thrown synchronously while issuing the calls end up here; the
                // dialog is closed so the screen is not left blocked.
                e.printStackTrace();
                LodDialogClass.closeCustomCircleProgressDialog();
            }
        } else {
            ToastUtils.showLong(context, "网络异常,请先检查一下网络");
        }
    }

    private void initCity() {
        // A fresh config is built on every tap, with a default preselected province, city and
        // district, cyclic wheels and a custom item layout, and the picker is shown right after.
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
                //省份
                StringBuilder tip = new StringBuilder();
                // Joins the non-null names with spaces; for example, province A, city B and
                // district C give "A B C". With no district the text ends in a space, which the
                // trim on the next stored value removes.
                if (province != null) {
                    tip.append(province.getName() + " ");
                }

                //城市
                if (city != null) {
                    tip.append(city.getName() + " ");
                }

                //区县
                if (district != null) {
                    tip.append(district.getName());
                    LogUtils.e("地址" + district.getId() + district.getId());
                }
                edtRegistrationPlace.setText("" + tip.toString());
                // Stored as soon as a place is picked; submit re-reads the same field and puts the
                // trimmed text again under this key.
                mMap.put("registrationPlace", edtRegistrationPlace.getText().toString().trim());
            }

            @Override
            public void onCancel() {
                // Cancelling leaves any earlier selection and its map entry in place.
                ToastUtils.showShort(context, "已取消");
            }
        });
        mCityPickerView.showCityPicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Request codes 1001, 1002 and 1003 map to mark 0, 1
        // and 2, matching the three photo rows in bindListener. mark is set again here so that the
        // upload callback routes by the request code that actually returned.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1001:
                        mark = 0;
                        oldFile = ImageUtils.getPhotoFromResult(RefereeCertificationActivity.this, data);
                        // Each branch compresses the picked file and uploads it under headPath +
                        // "/" + currentTimeMillis + ".jpg", then shows the progress dialog, which
                        // onPhotoSuccess or onPhotoError closes.
                        newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile);
                        String str = ConstantUtils.headPath + "/" + System.currentTimeMillis() + ".jpg";
                        mPhotoPresenter.photo(str, newFile);
                        LodDialogClass.showCustomCircleProgressDialog(RefereeCertificationActivity.this);
                        break;
                    case 1002:
                        mark = 1;
                        oldFile = ImageUtils.getPhotoFromResult(RefereeCertificationActivity.this, data);
                        newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile);
                        String str1 = ConstantUtils.headPath + "/" + System.currentTimeMillis() + ".jpg";
                        mPhotoPresenter.photo(str1, newFile);
                        LodDialogClass.showCustomCircleProgressDialog(RefereeCertificationActivity.this);
                        break;
                    case 1003:
                        mark = 2;
                        oldFile = ImageUtils.getPhotoFromResult(RefereeCertificationActivity.this, data);
                        newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile);
                        String str2 = ConstantUtils.headPath + "/" + System.currentTimeMillis() + ".jpg";
                        mPhotoPresenter.photo(str2, newFile);
                        LodDialogClass.showCustomCircleProgressDialog(RefereeCertificationActivity.this);
                        break;
                }
            // The inner switch has no trailing break, so control falls through to default, which
            // only breaks.
            default:
                break;
        }
    }

    @Override
    protected void bindListener() {
        rlLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the level popup checks the network; the type popup opens with whatever
                // mtypes holds.
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网络");
                    return;
                }

                final List<String> titles = new ArrayList<String>();
                if (mlevels != null && mlevels.size() > 0) {
                    for (CoachRankEntity rankEntity : mlevels) {
                        titles.add(rankEntity.getLabel());
                    }
                }
                MultiItemPopupWindowLong mipwl = new MultiItemPopupWindowLong(RefereeCertificationActivity.this, titles);
                mipwl.setTitle("请选择裁判等级");
                mipwl.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
                    @Override
                    public void onItemClicked(View v, int position) {
                        // position indexes titles and mlevels alike, because titles was built from
                        // mlevels in the same order.
                        tvLevel.setText(titles.get(position));
                        mMap.put("level", mlevels.get(position).getValue());
                        gender = Integer.parseInt(mlevels.get(position).getValue());
                    }
                });
                mipwl.showPopupWindow(
                        llRefereecertitication);
            }
        });

        // Same flow as the level popup, but it fills tvType and the type key from mtypes.
        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final List<String> titles = new ArrayList<String>();
                if (mtypes != null && mtypes.size() > 0) {
                    for (CoachRankEntity rankEntity : mtypes) {
                        titles.add(rankEntity.getLabel());
                    }
                }
                MultiItemPopupWindowLong mipwl = new MultiItemPopupWindowLong(RefereeCertificationActivity.this, titles);
                mipwl.setTitle("请选择裁判类型");
                mipwl.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
                    @Override
                    public void onItemClicked(View v, int position) {
                        tvType.setText(titles.get(position));
                        mMap.put("type", mtypes.get(position).getValue());
                        gender = Integer.parseInt(mtypes.get(position).getValue());
                    }
                });
                mipwl.showPopupWindow(
                        llRefereecertitication);
            }
        });


        rlUrlPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each photo row sets mark and starts a take-or-choose flow whose request code is
                // decoded back to the same mark in onActivityResult.
                mark = 0;
                ImageUtils.takeOrChoosePhoto(RefereeCertificationActivity.this, 1001);
            }
        });
        rlCciePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mark = 1;
                ImageUtils.takeOrChoosePhoto(RefereeCertificationActivity.this, 1002);
            }
        });
        rlPostPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mark = 2;
                ImageUtils.takeOrChoosePhoto(RefereeCertificationActivity.this, 1003);
            }
        });
        // Checks run in this order: level, type, employer, registration place, electronic photo,
        // certificate, account; the first failure shows a toast and returns. Level and type are
        // checked by their displayed text rather than by map keys. The training photo is optional
        // and is sent only if one was uploaded.
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String level = tvLevel.getText().toString().trim();
                if (TextUtils.isEmpty(level)) {
                    ToastUtils.showShort(context, "请选择裁判等级");
                    return;
                }
                String type = tvType.getText().toString().trim();
                if (TextUtils.isEmpty(type)) {
                    ToastUtils.showShort(context, "请选择裁判类型");
                    return;
                }
                String danwei = tvEmployer.getText().toString().trim();
                if (TextUtils.isEmpty(danwei)) {
                    ToastUtils.showShort(context, "请输入工作单位");
                    return;
                } else {
                    // The employer is stored only once it has passed validation; the map keeps
                    // values across failed attempts, so earlier entries stay.
                    mMap.put("employer", danwei);
                }
                String addr = edtRegistrationPlace.getText().toString().trim();
                if (TextUtils.isEmpty(addr)) {
                    ToastUtils.showShort(context, "请选择注册地");
                    return;
                } else {
                    mMap.put("registrationPlace", addr);
                }
                // The electronic photo and the qualification certificate must both have been
                // uploaded before submitting.
                if (!mMap.containsKey("photoUrl")) {//没电子照片
                    ToastUtils.showShort(context, "请选择电子照片");
                    return;
                } else if (!mMap.containsKey("certificatePhoto")) {
                    ToastUtils.showShort(context, "请选择资格证书");
                    return;
                }

                // Catches the -1 default from initView as well as any other non-positive id.
                if (accountId <= 0) {
                    ToastUtils.showShort(context, "请先完善个人资料");
                    return;
                } else {
                    mMap.put("accountId", accountId);
                }


                LogUtils.e("裁判员" + mMap);
                if (NetStatusUtils.isConnected(RefereeCertificationActivity.this)) {
                    // The button is relabelled and disabled to block double submission;
                    // onSendRefereeInfoError and the failure branch of onSendRefereeInfoSuccess
                    // restore it.
                    tvButton.setText("正在提交");
                    tvButton.setClickable(false);
                    LodDialogClass.showCustomCircleProgressDialog(RefereeCertificationActivity.this);
                    try {
                        mPresenter.sendRefereeInfo(mMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LodDialogClass.closeCustomCircleProgressDialog();
                    }
                } else {
                    // When offline the button is left unchanged, so the user can simply try again.
                    ToastUtils.showShort(context, "网络错误,请检查网络");
                }
            }
        });
    }

    @Override
    public void onPhotoSuccess(JSONObject result) {
        // Routes the returned filePath by mark: 0 goes to the electronic photo, 1 to the
        // certificate and 2 to the training photo. Each branch shows the preview loaded from a
        // fixed resource base URL plus the path, hides the placeholder rows and stores the path
        // under that slot's key. If mark holds any other value, only icon is updated and the
        // dialog closed.
        Boolean aBoolean = result.getBoolean("success");
        String msg = result.getString("msg");
        String filePath = result.getString("filePath");
        icon = filePath;
        if (mark == 0) {
            ivPhoto.setVisibility(View.VISIBLE);
            rlPhotoUrl.setVisibility(View.GONE);
            ImageUtils.loadshowBigNormalImage(context, "http://res.sports-portal.example/res/" + filePath, ivPhoto);
            llPhotoUrl.setVisibility(View.GONE);
            mMap.put("photoUrl", filePath);
        } else if (mark == 1) {
            certificatePhoto.setVisibility(View.GONE);
            ivCertPhoto.setVisibility(View.VISIBLE);
            ImageUtils.loadshowBigNormalImage(context, "http://res.sports-portal.example/res/" + filePath, ivCertPhoto);
            llCertificatePhoto.setVisibility(View.GONE);//隐藏不需要的item
            mMap.put("certificatePhoto", filePath);
        } else if (mark == 2) {
            ivTrainPhoto.setVisibility(View.VISIBLE);
            rlTrainingPhoto.setVisibility(View.GONE);
            ImageUtils.loadshowBigNormalImage(context, "http://res.sports-portal.example/res/" + filePath, ivTrainPhoto);
            llTrainingPhoto.setVisibility(View.GONE);
            mMap.put("trainingPhoto", filePath);
        }
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onPhotoError(String error) {
        // mark and mMap are left as they were, so a slot that was uploaded earlier keeps its
        // previous path.
        ToastUtils.showShort(this, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onGetRefereeLevelListSuccess(JSONObject result) {
        // Replaces the empty initial list with the parsed "data" array; later level popups build
        // their titles from it.
        JSONArray jsonArray = result.getJSONArray("data");
        mlevels = JSONObject.parseArray(jsonArray.toJSONString(), CoachRankEntity.class);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onGetRefereeLevelListError(String error) {
        ToastUtils.showShort(context, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onGetRefereeTypeListSuccess(JSONObject result) {
        // Same parsing as the level list, filling the type options.
        JSONArray jsonArray = result.getJSONArray("data");
        mtypes = JSONObject.parseArray(jsonArray.toJSONString(), CoachRankEntity.class);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onGetRefereeTypeListError(String error) {
        ToastUtils.showShort(context, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onSendRefereeInfoSuccess(JSONObject result) {
        // The dialog is closed first so that both outcomes leave the screen unblocked. Only an
        // explicit false counts as failure: a missing success flag gives null, which is not
        // Boolean.FALSE, and so is treated as accepted.
        String msg = result.getString("msg");
        LodDialogClass.closeCustomCircleProgressDialog();
        if (Boolean.FALSE.equals(result.getBoolean("success"))) {
            ToastUtils.showShort(context, msg);
            tvButton.setText("提交");
            tvButton.setClickable(true);
            return;
        }
        //裁判员认证通知
        RoleBean roleBean = new RoleBean();
        // Type 8 is posted on the default EventBus for any subscriber that tracks role changes,
        // before the activity finishes.
        roleBean.setType(8);
        EventBus.getDefault().post(roleBean);
        ToastUtils.showShort(context, "裁判员认证已提交");
        finish();
    }

    @Override
    public void onSendRefereeInfoError(String error) {
        // Restores the submit button so the user can retry with the same map contents.
        ToastUtils.showShort(this, error);
        tvButton.setText("提交");
        tvButton.setClickable(true);
        LodDialogClass.closeCustomCircleProgressDialog();
    }


    @Override
    public void onProvinceSuccess(JSONObject result) {
        JSONArray jsonArray = result.getJSONArray("data");
    }

    @Override
    public void onProvinceError(String error) {

    }

    @Override
    public void onCodeAndNameSuccess(JSONObject result) {
        String s = result.toJSONString();
    }

    @Override
    public void onCodeAndNameError(String error) {

    }

    @Override
    public void oncodeAndNameSuccess(JSONObject result) {
        String s = result.toJSONString();
        // The picker is set up only for a non-empty data array; otherwise the registration-place
        // row keeps whatever listener it had, and none is set elsewhere in this class.
        if (result.containsKey("data")) {
            JSONArray jsonArray = result.getJSONArray("data");
            if (jsonArray != null && jsonArray.size() > 0) {
                initSelectCity(jsonArray);
            }
        }
    }

    private void initSelectCity(JSONArray jsonArray) {
        // The picker is initialised with the JSON text before the listener is attached, so any tap
        // already finds the city data loaded.
        mCityPickerView.init(RefereeCertificationActivity.this, jsonArray.toJSONString());
        llRegistrationPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard, which the employer field may have opened, before the
                // picker is shown.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(llRefereecertitication.getWindowToken(), 0);
                initCity();
            }
        });
    }

    @Override
    public void oncodeAndNameError(String error) {
        ToastUtils.showShort(RefereeCertificationActivity.this, error);
        // Replaces the row's listener with one that only shows a toast, so the row stays tappable
        // but never opens a picker.
        llRegistrationPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort(context, "暂无地址信息");
            }
        });
    }

    @Override
    public void onListSuccess(JSONObject result) {

    }

    @Override
    public void onListError(String error) {

    }
}
