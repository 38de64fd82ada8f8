/*
 * Collects the details for real-name verification: name, sex, birthday, ethnicity, nationality,
 * region, document type and number, and photos of both sides of the document. Each picker writes
 * its display text into a view and its value into the shared map mMap, which initSubmit checks,
 * completes with name, number and accountId, and sends through VerifiedPresenter. initData asks
 * the presenters for the ethnicity, nationality, document-type and region lists, and their
 * callbacks fill the lists the pickers read from. The region row gets its click handler only when
 * the region request returns. A photo flows from a tap that sets face and launches the chooser,
 * through onActivityResult, which compresses and uploads it, to onPhotoSuccess, which uses face to
 * decide which side the returned path belongs to.
 */
package com.talvitra.future_star.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.talvitra.future_star.coorlib.ui.view.AddRoleDialog;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindowLong;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.WheelChooseUtils;
import com.talvitra.future_star.entity.CoachRankEntity;
import com.talvitra.future_star.mine.role.AddRoleActivity;
import com.talvitra.future_star.mine.role.mvp.PhotoContract;
import com.talvitra.future_star.mine.role.mvp.PhotoModel;
import com.talvitra.future_star.mine.role.mvp.PhotoPresenter;
import com.talvitra.future_star.mine.role.mvp.RefereeContract;
import com.talvitra.future_star.mine.role.mvp.RefereeModel;
import com.talvitra.future_star.mine.role.mvp.RefereePresenter;
import com.talvitra.future_star.mine.role.mvp.VerifiedContract;
import com.talvitra.future_star.mine.role.mvp.VerifiedModel;
import com.talvitra.future_star.mine.role.mvp.VerifiedPresenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.RegexUtils;
import com.talvitra.future_star.utils.compresshelper.CompressHelper;
import com.talvitra.future_star.view.TopTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements three presenter view contracts, so every presenter created in initView reports its
 * results back through the callback methods of this activity.
 */
public class VerifiedLoginRegisterActivity extends BaseViewActivity implements VerifiedContract.View,PhotoContract.View ,RefereeContract.View{

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.iv_referee_sfz_q)
    ImageView ivRefereeSfzQ;
    @BindView(R.id.iv_referee_sfz_h)
    ImageView ivRefereeSfzH;
    @BindView(R.id.ll_referee_sfz_h)
    LinearLayout llRefereeSfzH;
    @BindView(R.id.ll_referee_sfz_q)
    LinearLayout llRefereeSfzQ;
    @BindView(R.id.iv_referee_h_Photo)
    ImageView ivRefereeHPhoto;
    @BindView(R.id.iv_referee_s_Photo)
    ImageView ivRefereeSPhoto;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_sax)
    TextView tvSax;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.birthdayString)
    TextView birthdayString;
    @BindView(R.id.rl_birthdayString)
    RelativeLayout rlBirthdayString;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.rl_nation)
    RelativeLayout rlNation;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.rl_nationality)
    RelativeLayout rlNationality;
    @BindView(R.id.tv_provideCode)
    TextView tvProvideCode;
    @BindView(R.id.rl_provideCode)
    RelativeLayout rlProvideCode;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.tv_button)
    TextView tvButton;

    /**
     * Sends the ethnicity, nationality and document-type list requests and the final verification
     * request.
     */
    VerifiedPresenter mPresenter;
    /**
     * Request body built up across the screen. The pickers add sex, birthdayString, nation,
     * nationality, provideCode, cityCode, districtCode and cardType, the uploads add the two photo
     * paths, and initSubmit adds name, cardNumber and accountId. Entries are overwritten, never
     * removed, so a later choice replaces an earlier one under the same key.
     */
    Map<String,Object> mMap;
    /**
     * Each of these lists is replaced as a whole by its success callback and stays empty until
     * then, so a picker opened before its list arrives shows no options.
     */
    List<CoachRankEntity> nationList;
    List<CoachRankEntity> nationalityList;
    List<CoachRankEntity> certificatList;
    private PhotoPresenter mPhotoPresenter;
    /**
     * Label of the chosen document type. It is set in the same click that fills tvCardType, so
     * when initSubmit finds that text non-empty, this field is non-null.
     */
    String certificate ;
    /**
     * Full display URL of the most recently uploaded photo, used only to load the image into the
     * matching ImageView.
     */
    String icon;

    private RefereePresenter mRefereePresenter;

    /**
     * These three wheel flags and the wheel type are read only when initCity builds the picker
     * configuration.
     */
    private boolean isProvinceCyclic = true;
    private boolean isCityCyclic = true;
    private boolean isDistrictCyclic = true;
    public CityConfig.WheelType mWheelType = CityConfig.WheelType.PRO_CITY_DIS;
    @BindView(R.id.tv_cardType)
    TextView tvCardType;
    @BindView(R.id.rl_cardType)
    RelativeLayout rlCardType;
    @BindView(R.id.rl_verified_login)
    RelativeLayout rlVerifiedLogin;
    @BindView(R.id.edt_cardNumber)
    EditText edtCardNumber;
    /**
     * Which side the pending upload belongs to: -1 before any tap, 1 for the portrait side and 2
     * for the emblem side. The tap handlers, onActivityResult and onPhotoSuccess share it, so the
     * value set last decides where the next upload result goes.
     */
    private int face = -1;
    /**
     * Sex code chosen in selectSex: 1 or 2, or -1 before any choice.
     */
    private int gender = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verified_login_register;
    }

    @Override
    protected void initView() {
        toolbar.setIsShowBac(true);
        toolbar.setTitle("实名认证");
        // Each presenter receives this activity as its view, so all network results come back to
        // the callbacks further down.
        mPresenter=new VerifiedPresenter(this,new VerifiedModel());
        mPhotoPresenter = new PhotoPresenter(this,new PhotoModel());
        mRefereePresenter = new RefereePresenter(this,new RefereeModel());
        mMap=new HashMap<>();
        nationList=new ArrayList<>();
        nationalityList=new ArrayList<>();
        certificatList=new ArrayList<>();
        tvButton.setText("实名认证");
        // The stored account id defaults to -1 when none is saved. initSubmit treats -1 as having
        // no role yet.
        accountId = (Integer) SharedPreferencesUtils.get(VerifiedLoginRegisterActivity.this,"accountId",-1);
    }

    @Override
    protected void initData() {
        // One progress dialog covers the four requests. The nationality, ethnicity and
        // document-type success callbacks each close it, so it closes as soon as the first of them
        // returns.
        if(NetStatusUtils.isConnected(context)){
            LodDialogClass.showCustomCircleProgressDialog(this);
            mPresenter.onNationalList();
            mPresenter.NationalityList();
            mPresenter.onCardTypeList();
            mRefereePresenter.codeAndName();
        }else{
            ToastUtils.showShort(context, "网络连接失败，请检查网络");
        }
    }

    @Override
    protected void bindListener() {
        // The region row is not bound here. initSelectCity or oncodeAndNameError binds it,
        // depending on how the region request ends.
        rlSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择性别
                selectSex();
            }
        });
        rlBirthdayString.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择生日
                birthdayString();
            }
        });
        rlNation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //民族
                initNation();
            }
        });
        rlNationality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //国籍
                initnationality();
            }
        });
        rlCardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //证件类型
                initCardType();
            }
        });
        // face is set before the chooser opens, and request codes 1001 and 1002 are matched again
        // in onActivityResult to tell the two sides apart.
        ivRefereeSfzQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//身份证正面
                face=1;
                ImageUtils.takeOrChoosePhoto(VerifiedLoginRegisterActivity.this,1001);
            }
        });
        ivRefereeSfzH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//身份证反面
                face=2;
                ImageUtils.takeOrChoosePhoto(VerifiedLoginRegisterActivity.this,1002);
            }
        });
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initSubmit();
            }
        });
    }

    /**
     * 提交实名认证
     */
    private void initSubmit(){
        // Checks run in a fixed order and stop at the first failure with a toast. For example, a
        // filled name with no sex chosen shows the sex prompt and sends nothing. The checks read
        // the displayed text, not mMap.
        String name = edtName.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            ToastUtils.showShort(this,"请输入姓名");
            return;
        }
        String sexS = tvSax.getText().toString().trim();
        if(TextUtils.isEmpty(sexS)){
            ToastUtils.showShort(this,"请选择性别");
            return;
        }
        String birthdayStrings = birthdayString.getText().toString().trim();
        if(TextUtils.isEmpty(birthdayStrings)){
            ToastUtils.showShort(this,"请选择生日");
            return;
        }
        String nations = tvNation.getText().toString().trim();
        if(TextUtils.isEmpty(nations)){
            ToastUtils.showShort(this,"请选择民族");
            return;
        }
        String nationalitys = tvNationality.getText().toString().trim();
        if(TextUtils.isEmpty(nationalitys)){
            ToastUtils.showShort(this,"请选择国籍");
            return;
        }
        String provideCodes = tvProvideCode.getText().toString().trim();
        if(TextUtils.isEmpty(provideCodes)){
            ToastUtils.showShort(this,"请选择省市区");
            return;
        }
        String cardTypes = tvCardType.getText().toString().trim();
        if(TextUtils.isEmpty(cardTypes)){
            ToastUtils.showShort(this,"请选择证件类型");
            return;
        }
        String cardNumbers = edtCardNumber.getText().toString().trim();
        if(TextUtils.isEmpty(cardNumbers)){
            ToastUtils.showShort(this,"请输入证件号");
            return;
        }else {
            // Picks the format check by the document label. A label not listed in these branches
            // passes without any format check.
            if(certificate.equals("身份证")){
                if(!RegexUtils.isIdCard(cardNumbers)){
                    ToastUtils.showShort(context, "身份证格式有误,请检查后重新输入");
                    return;
                }
            }else if(certificate.equals("驾驶证")){
                if(!RegexUtils.isIdCard(cardNumbers)){
                    ToastUtils.showShort(context, "驾驶证格式有误,请检查后重新输入");
                    return;
                }
            }else if (certificate.equals("护照")){
                if(!RegexUtils.isPassport(cardNumbers)){
                    ToastUtils.showShort(context, "护照格式有误,请检查后重新输入");
                    return;
                }
            }else if(certificate.equals("军官证")){
                if(!RegexUtils.isMilitary(cardNumbers)){
                    ToastUtils.showShort(context, "军官证格式有误,请检查后重新输入");
                    return;
                }
            }else if(certificate.equals("港澳台居住证")){
                if(!RegexUtils.isResident(cardNumbers)){
                    ToastUtils.showShort(context, "港澳台居住证格式有误,请检查后重新输入");
                    return;
                }
            }else if(certificate.equals("台胞证")){
                if(!RegexUtils.isTaiWan(cardNumbers)){
                    ToastUtils.showShort(context, "台胞证格式有误,请检查后重新输入");
                    return;
                }
            }
        }
        // Each side is checked by the path stored for it in mMap, so both photos must be uploaded.
        if(!mMap.containsKey("cardPhotoBack")){
            ToastUtils.showShort(this,"请选择证件照人脸面");
            return;
        }
        if(!mMap.containsKey("cardPhotoFront")){
            ToastUtils.showShort(this,"请选择证件照国徽面");
            return;
        }

        // Name and number go into the map only after every check has passed.
        mMap.put("name", name);//姓名
        mMap.put("cardNumber", cardNumbers);//证件号码
        // With accountId -1 the dialog is shown and the request is not sent.
        if (accountId == -1) {
            //说明为找到当前角色,没有添加角色
            RoleDialog();
            return;
        }else{
            mMap.put("accountId", accountId);//账户
        }
        // The label changes before the connection check, and when the device is offline the method
        // ends here with no request and no toast.
        tvButton.setText("正在实名认证");
        if(NetStatusUtils.isConnected(this)){
            LodDialogClass.showCustomCircleProgressDialog(this);
            // If sending throws synchronously, the progress dialog is closed so it does not stay
            // on screen.
            try{
                mPresenter.sendCertificationInfo(mMap);
            }catch (Exception e){
                e.printStackTrace();
                LodDialogClass.closeCustomCircleProgressDialog();
            }
        }
    }

    /**
     * 证件类型
     */
    private void initCardType() {
        // Hides the soft keyboard, then builds the labels in the same order as certificatList, so
        // a popup position indexes both lists. For example, position 2 shows cardTitles.get(2) and
        // stores certificatList.get(2).getValue() under cardType.
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvSax.getWindowToken(), 0);
        final List<String> cardTitles  = new ArrayList<>();
        if(certificatList != null && certificatList.size()>0){
            for(CoachRankEntity ce: certificatList){
                cardTitles.add(ce.getLabel());
            }
        }
        MultiItemPopupWindow mipw = new MultiItemPopupWindow(this, cardTitles);
        mipw.setTitile("请选择证件");
        mipw.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(View view, int position) {
                tvCardType.setText(cardTitles.get(position));
                certificate =  cardTitles.get(position);
                mMap.put("cardType",certificatList.get(position).getValue());
            }
        });
        // The popup is anchored on the nationality row.
        mipw.showPopupWindow(rlNationality);
    }

    /**
     * Follows the same label and value pattern as initCardType, storing the chosen entry's value
     * under nationality.
     */
    private void initnationality() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvSax.getWindowToken(), 0);
        final List<String> nationtitleList  = new ArrayList<>();
        if(nationalityList != null && nationalityList.size()>0){
            for(CoachRankEntity ce: nationalityList){
                nationtitleList.add(ce.getLabel());
            }
        }
        MultiItemPopupWindowLong mipwl = new MultiItemPopupWindowLong(this, nationtitleList);
        mipwl.setTitle("请选择国籍");
        mipwl.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(View view, int position) {
                tvNationality.setText(nationtitleList.get(position));
                mMap.put("nationality",nationalityList.get(position).getValue());
            }
        });
        mipwl.showPopupWindow(rlNationality);
    }
    /**
     * 选择民族
     */
    private void initNation() {
        // Labels come from nationList in order, so the clicked position selects the value stored
        // under nation.
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvSax.getWindowToken(), 0);
        final List<String> titles  = new ArrayList<>();
        if(nationList != null && nationList.size()>0){
            for(CoachRankEntity ce:nationList){
                titles.add(ce.getLabel());
            }
        }
        MultiItemPopupWindowLong mipwl = new MultiItemPopupWindowLong(this, titles);
        mipwl.setTitle("请选择民族");
        mipwl.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(View view, int position) {
                tvNation.setText(titles.get(position));
                mMap.put("nation",nationList.get(position).getValue());
            }
        });
        mipwl.showPopupWindow(rlNation);
    }
    //选择性别
    private void selectSex() {
        // Positions 0 and 1 map to codes 1 and 2 through ids. For example, choosing the second
        // entry stores sex = 2 and sets gender to 2.
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvSax.getWindowToken(), 0);
        final List<String> titles  = new ArrayList<>();
        titles.add("男");
        titles.add("女");
        final List<Integer> ids = new ArrayList<>();
        ids.add(1);
        ids.add(2);
        MultiItemPopupWindow mipw = new MultiItemPopupWindow(this, titles);
        mipw.setTitile("请选择性别");
        mipw.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(View view, int position) {
                tvSax.setText(titles.get(position));
                gender= ids.get(position);
                mMap.put("sex", gender);
            }
        });
        mipw.showPopupWindow(rlVerifiedLogin);
    }

    private void birthdayString() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The callback's first string is either the literal cancel or the chosen date text. Only a
        // date is stored under birthdayString and shown, and both paths make the row clickable
        // again.
        imm.hideSoftInputFromWindow(rlBirthdayString.getWindowToken(), 0);
        WheelChooseUtils utils=new WheelChooseUtils(this);
        utils.showDatePickerView();
        utils.getPickerText(new WheelChooseUtils.OnPickerText() {
            @Override
            public void setText(String s1, String s2, String s3, String s4) {
                if(s1.equals("cancel")){
                    rlBirthdayString.setClickable(true);
                }else{
                    mMap.put("birthdayString",s1);
                    birthdayString.setText(s1);
                    rlBirthdayString.setClickable(true);
                }
            }
        });
    }
    /**
     * 初始化城市选择器
     */
    CityPickerView mCityPickerView = new CityPickerView();
    private void initCity() {
        // The configuration is rebuilt on every open, with a preset default province, city and
        // district and three wheel levels set by mWheelType.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")//标题
                .visibleItemsCount(5)//显示的item条数
                .province("山东")//默认显示的省份
                .city("济南")//默认显示省份下面的城市
                .district("历下区")//默认显示省市下面的区县数据
                .provinceCyclic(isProvinceCyclic)//省份滚轮是否可以循环滚动
                .cityCyclic(isCityCyclic)//城市滚轮是否可以循环滚动
                .districtCyclic(isDistrictCyclic)//区县滚轮是否循环滚动
                .setCityWheelType(mWheelType)//显示级别
                .setCustomItemLayout(R.layout.item_city)  //自定义item的布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)//是否显示港澳台数据
                .build();

        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                StringBuilder sb = new StringBuilder();
                if (province != null) {
                    sb.append(province.getName() + " ");
                    mMap.put("provideCode", province.getId());
                }
                if (city != null) {
                    sb.append(city.getName() + " ");
                    mMap.put("cityCode", city.getId());
                }
                if (district != null) {
                    sb.append(district.getName());
                    mMap.put("districtCode",district.getId());
                }
                // initSubmit checks only that this label is non-empty before accepting the region.
                tvProvideCode.setText("" + sb.toString());
            }
            @Override
            public void onCancel() {
                ToastUtils.showShort(context, "已取消");
            }
        });
        mCityPickerView.showCityPicker();
    }

    /**
     * Holds null until initView reads it from shared preferences.
     */
    private  Integer accountId;//  账户id

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick starts an upload. A cancelled chooser shows no dialog and leaves
        // face as the tap set it.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                LodDialogClass.showCustomCircleProgressDialog(VerifiedLoginRegisterActivity.this);
                // face is set again from the request code, so the upload response is routed by the
                // request code and not only by the earlier tap.
                face=1;
                File file = ImageUtils.getPhotoFromResult(this, data);
                // Remote name is headPath, a slash, the current time in milliseconds and .jpg. The
                // compressed copy is uploaded, and the result arrives in onPhotoSuccess or
                // onPhotoError.
                String name = ConstantUtils.headPath + "/" + System.currentTimeMillis() + ".jpg";
                File newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(file);
                mPhotoPresenter.photo(name, newFile);
            }
            if (requestCode == 1002) {
                LodDialogClass.showCustomCircleProgressDialog(VerifiedLoginRegisterActivity.this);
                face=2;
                File file = ImageUtils.getPhotoFromResult(this, data);
                String name = ConstantUtils.headPath + "/" + System.currentTimeMillis() + ".jpg";
                File newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(file);
                mPhotoPresenter.photo(name, newFile);
            }
        }
    }

    @Override
    public void onNationalListError(String error) {
        ToastUtils.showShort(this,error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onNationalListSuccess(JSONObject jsonObject) {
        jsonObject.getString("code");
        LodDialogClass.closeCustomCircleProgressDialog();
        // Replaces nationList with the entries parsed from the response's data array.
        nationList  = JSONObject.parseArray(jsonObject.getJSONArray("data").toJSONString(),CoachRankEntity.class);
    }

    @Override
    public void onNationalityListError(String error) {

    }

    @Override
    public void onNationalityListSuccess(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Replaces nationalityList with the parsed data array.
        nationalityList  = JSONObject.parseArray(jsonObject.getJSONArray("data").toJSONString(),CoachRankEntity.class);
    }

    @Override
    public void onProvinceError(String error) {

    }

    @Override
    public void onProvinceSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onListError(String error) {

    }

    @Override
    public void onListSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onCardTypeListError(String error) {
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onCardTypeListSuccess(JSONObject jsonObject) {
        // Replaces certificatList with the parsed data array, which initCardType reads by
        // position.
        certificatList  = JSONObject.parseArray(jsonObject.getJSONArray("data").toJSONString(),CoachRankEntity.class);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onSendCertificationInfoError(String error) {
        ToastUtils.showShort(this,error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onSendCertificationInfoSuccess(JSONObject jsonObject) {
        jsonObject.getString("msg");
        LodDialogClass.closeCustomCircleProgressDialog();
        // A successful submission closes the screen.
        finish();

    }

    @Override
    public void onPhotoError(String error) {
        ToastUtils.showShort(this,error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onPhotoSuccess(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Reads the success flag from the upload response. When it is false, the portrait-side
        // image resets when face is 1, and the emblem-side image resets for any other value,
        // including -1.
        boolean b = jsonObject.getBoolean("success");
        jsonObject.getString("msg");
        LogUtils.e("照片"+jsonObject);
        if (b) {
            String filePath = jsonObject.getString("filePath");
            // face 1 (portrait side, shown in ivRefereeSfzQ) stores its path under cardPhotoBack,
            // and face 2 (emblem side, ivRefereeSfzH) under cardPhotoFront. The server receives
            // the relative filePath, while the full URL is kept only for display.
            if(face == 1){
                //身份证正面
                if (icon != null) {
                    icon = null;
                }
                // The display URL is a fixed resource base plus the returned relative path.
                icon = "http://res.media-host.example/res/"+ filePath;
                mMap.put("cardPhotoBack",filePath);
                ImageUtils.loadBigNormalImage720300(context, icon, ivRefereeSfzQ);
            }else if(face == 2) {
                //身份证反面
                if (icon != null) {
                    icon = null;
                }
                icon = "http://res.media-host.example/res/"+ filePath;
                mMap.put("cardPhotoFront",filePath);
                ImageUtils.loadBigNormalImage720300(context, icon, ivRefereeSfzH);
            }
        } else {
            if(face == 1){
                ivRefereeSfzQ.setImageResource(R.mipmap.person);
            }else{
                ivRefereeSfzH.setImageResource(R.mipmap.person);
            }
        }
    }

    @Override
    public void onGetRefereeTypeListError(String error) {

    }

    @Override
    public void onGetRefereeTypeListSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onGetRefereeLevelListError(String error) {

    }

    @Override
    public void onGetRefereeLevelListSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onSendRefereeInfoError(String error) {

    }

    @Override
    public void onSendRefereeInfoSuccess(JSONObject jsonObject) {


    }

    @Override
    public void onCodeAndNameError(String error) {

    }

    @Override
    public void onCodeAndNameSuccess(JSONObject jsonObject) {

    }

    /**
     * 添加角色
     */
    public void RoleDialog(){
        // Shown when no account id is stored. The confirm button opens AddRoleActivity and
        // dismisses the dialog, and this screen stays open underneath.
        AddRoleDialog dialog = new AddRoleDialog(this);
        dialog.setContent("尚未完善个人资料");
        dialog.setEnsure("完善资料");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerifiedLoginRegisterActivity.this, AddRoleActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void oncodeAndNameSuccess(JSONObject jsonObject) {
        jsonObject.toJSONString();
        // Only a non-empty data array enables the region picker. Otherwise the region row is left
        // without a click handler.
        if(jsonObject.containsKey("data")){
            JSONArray data = jsonObject.getJSONArray("data");
            if(data!=null && data.size()>0){
                initSelectCity(data);
            }
        }
    }

    private void initSelectCity(JSONArray data) {
        // Passes the region data to the picker as a JSON string before binding the row, so a tap
        // always finds the data already loaded.
        mCityPickerView.init(this,data.toJSONString());
        rlProvideCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rlProvideCode.getWindowToken(), 0);
                initCity();
            }
        }) ;
    }

    @Override
    public void oncodeAndNameError(String error) {
        ToastUtils.showShort(this,error);
        // On failure the region row only shows a toast that no address data is available, so no
        // region can be chosen and initSubmit stops at the region check.
        rlProvideCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort(context, "暂无地址信息");
            }
        });
    }
}
