/*
 * Collects a user's identity details, measurements and three document photos, checks them and
 * posts them as one JSON object, or lets a user flagged as a member change only residence, height
 * and weight. The status extra read in initView picks the mode in initData: a locked view of the
 * saved record, a reload of a rejected submission, or an empty form. Dictionary requests fill
 * label/value lists that DialogUtils pickers show, and the picker callbacks registered in
 * bindListener write the chosen codes into infojson, which later becomes the request body. Each
 * image slot goes through checkPermission, a photo dialog, a UCrop crop returning request code
 * 102, then a presigned-URL upload, with the photo field carrying the slot across these
 * asynchronous steps.
 */
package com.talvitra.future_star.mine.role;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.citypickerview.CityConfig;
import com.bigkoo.pickerview.citypickerview.CityPickerView;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.coorlib.ui.view.CustomDatePicker;
import com.talvitra.future_star.coorlib.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.WheelChooseUtils;
import com.talvitra.future_star.utils.DialogUtils;
import com.talvitra.future_star.utils.SharedPreferencesHelper;
import com.talvitra.future_star.utils.StringUtils;
import com.talvitra.future_star.utils.TimestampConverter;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.ImagePlaceholderView;
import com.talvitra.future_star.view.ResizableImageView;
import com.talvitra.future_star.view.TopTitleBar;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @类说明: 添加角色
 * <p>
 * 1 居民身份证  2 护照  3 港澳台居住证   4 台胞证  5 港澳台回乡证
 */
public class AddRoleActivity extends BaseViewActivity {
    /**
     * Action button: initView labels it 提交, and onClick sends it to editForApp or
     * submitBasicInformation according to the isPersonageMember preference.
     */
    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_feaday)
    TextView tvFeaday;
    @BindView(R.id.tv_xing1)
    TextView tvXing1;
    @BindView(R.id.tv_xing2)
    TextView tvXing2;
    @BindView(R.id.tv_xing3)
    TextView tvXing3;
    @BindView(R.id.tv_xing4)
    TextView tvXing4;
    @BindView(R.id.tv_xing5)
    TextView tvXing5;
    @BindView(R.id.tv_xing6)
    TextView tvXing6;
    @BindView(R.id.tv_xing7)
    TextView tvXing7;
    @BindView(R.id.tv_xing8)
    TextView tvXing8;
    @BindView(R.id.tv_xing9)
    TextView tvXing9;
    @BindView(R.id.tv_two_ren)
    EditText tvTwoRen;
    @BindView(R.id.tv_relation)
    EditText tvRelation;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_therr_ren)
    EditText tvTherrRen;
    @BindView(R.id.tv_therr_relation)
    EditText tvTherrRelation;
    @BindView(R.id.tv_therr_phone)
    EditText tvTherrPhone;
    @BindView(R.id.ll_add_role)
    LinearLayout llAddRole;
    @BindView(R.id.ll_addrole)
    LinearLayout llAddrole;
    @BindView(R.id.edt_diyi_ren)
    EditText edtDiyiRen;
    @BindView(R.id.tv_relation_first)
    EditText tvRelationFirst;
    @BindView(R.id.tv_phone2)
    EditText tvPhone2;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.tv_throwing_arm)
    TextView tvThrowingArm;
    @BindView(R.id.tv_height)
    EditText tvHeight;
    @BindView(R.id.tv_weight)
    EditText tvWeight;
    @BindView(R.id.edt_ShootSize)
    EditText edtShootSize;
    @BindView(R.id.edt_clothesSize)
    EditText edtClothesSize;
    @BindView(R.id.rl_role_feaday)
    RelativeLayout rlRoleFeaday;
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    /**
     * The ImagePlaceholderView slots cardFront, cardBack and idPhoto are the empty targets. Once
     * an image is uploaded or reloaded, the matching ResizableImageView field ending in 1 shows it
     * and the placeholder is hidden. Both views of a slot go to the same onClick case, so a filled
     * image can be tapped again to replace it.
     */
    @BindView(R.id.cardFront)
    ImagePlaceholderView cardFront;
    @BindView(R.id.cardBack)
    ImagePlaceholderView cardBack;
    @BindView(R.id.idPhoto)
    ImagePlaceholderView idPhoto;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_role_sex)
    RelativeLayout rlRoleSex;
    @BindView(R.id.rl_throwing_arm)
    RelativeLayout rlThrowingArm;

    /**
     * Shows the identity-type label only. The code itself lives in infojson under identityType,
     * and this text is never read back when submitting.
     */
    @BindView(R.id.tv_identityType)
    TextView tv_identityType;
    @BindView(R.id.identityCard)
    EditText identityCard;
    @BindView(R.id.rela_zjlx)
    RelativeLayout rela_zjlx;
    @BindView(R.id.headPortrait)
    CircleImageView headPortrait;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.provinceDesc)
    TextView provinceDesc;
    @BindView(R.id.rela_province)
    RelativeLayout rela_province;
    @BindView(R.id.rela_nationDesc)
    RelativeLayout rela_nationDesc;
    @BindView(R.id.nationDesc)
    TextView nationDesc;
    @BindView(R.id.rejectReason)
    TextView rejectReason;
    @BindView(R.id.rela_guojia)
    RelativeLayout rela_guojia;
    @BindView(R.id.countryDesc)
    TextView countryDesc;
    @BindView(R.id.idPhoto1)
    ResizableImageView idPhoto1;
    @BindView(R.id.cardFront1)
    ResizableImageView cardFront1;
    @BindView(R.id.cardBack1)
    ResizableImageView cardBack1;
    /**
     * The two card-photo containers are hidden in status 2 mode and shown in the other two modes.
     */
    @BindView(R.id.rela_cardFront)
    LinearLayout rela_cardFront;
    @BindView(R.id.linear_cardBack)
    LinearLayout linear_cardBack;
    /**
     * One DialogUtils instance shows every picker and the photo dialog. bindListener registers its
     * callbacks on this same object, so it must already be assigned when bindListener runs.
     */
    private DialogUtils dialogUtils;
    /**
     * Preferences file All_handball. It is read for isPersonageMember when the button is pressed,
     * and written with the new avatar path after an avatar upload.
     */
    private SharedPreferencesHelper share;
    private Map<String, String> roleMap;
    int roleId;
    /**
     * Intent extra that selects the mode in initData. It is compared against the strings "2" and
     * "3".
     */
    private String basicInformationInspectStatus;
    CityPickerView mCityPickerView = new CityPickerView();
    private boolean isProvinceCyclic = true;
    private boolean isCityCyclic = true;
    private CustomDatePicker customDatePicker;
    public CityConfig.WheelType mWheelType = CityConfig.WheelType.PRO_CITY;
    /**
     * Holds the permission notice between checkPermission and the delayed request.
     * onRequestPermissionsResult reuses it if it is still set; otherwise it builds the denial
     * dialog into it.
     */
    private NiftyDialogBuilder builder;
    private File croppedFile;
    private Uri mCroppedImageUri;
    /**
     * Names the image slot in progress with one of four Chinese labels: 头像, 证件照, 证件正面 or 证件反面.
     * onClick sets it, and onActivityResult and the upload callback read it again later. It must
     * still name the same slot when the upload returns, because that is when the file URL is
     * stored under the slot's key.
     */
    private String photo;
    private int cityId = -1, course;
    String createTime;
    /**
     * Single record for both form state and request body. Picker callbacks, the birthday picker
     * and uploads put codes and file URLs here, and submit copies the typed fields in.
     * getSubmitRecord or getInfoForApp replace it entirely with the server's object.
     */
    private JSONObject infojson = new JSONObject();
    /**
     * Picker sources. Each entry is a map whose value key holds the code sent to the server and
     * whose label key holds the text shown. They are filled by asynchronous requests, so an empty
     * list means the request has not returned or has failed; onClick then shows a toast instead of
     * opening a picker.
     */
    private List<HashMap<String, String>> dictCountryList = new ArrayList<HashMap<String, String>>();
    private List<HashMap<String, String>> dictNationList = new ArrayList<HashMap<String, String>>();
    private List<HashMap<String, String>> provincelist = new ArrayList<HashMap<String, String>>();
    private List<HashMap<String, String>> identitytypelist = new ArrayList<HashMap<String, String>>();
    private List<HashMap<String, String>> genderlist = new ArrayList<HashMap<String, String>>();
    LinearLayout getLlAddrole;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_role;
    }

    @Override
    protected void initView() {
        share = new SharedPreferencesHelper(AddRoleActivity.this, "All_handball");
        // When the extra is missing this is null. initData puts the literal on the left of equals,
        // so null falls through to the empty-form branch.
        basicInformationInspectStatus = getIntent().getStringExtra("basicInformationInspectStatus");
        dialogUtils = new DialogUtils(AddRoleActivity.this);
        getLlAddrole=findViewById(R.id.ll_add_role);
        topBarActivityAllMember.setIsShowBac(true);
        roleMap = new HashMap<>();
        mCityPickerView.init(this, "");
        tvButton.setText("提交");
        // roleId becomes -1 when the caller passes no roleId extra.
        roleId = getIntent().getIntExtra("roleId", -1);
    }

    @Override
    protected void initData() {
        // course becomes -1 when the caller passes no course extra.
        course = getIntent().getIntExtra("course", -1);
        topBarActivityAllMember.setTitle("实名认证");
        // Status "2" locks every identity field and loads the saved record; "3" reloads the
        // previous submission with its reject reason; any other value, or none, starts an empty form.
        if ("2".equals(basicInformationInspectStatus)) { //已通过，基本信息只读
            // In status 2 the card rows are hidden, and the identity rows are disabled, grayed to
            // #999999 and stripped of their arrow drawables. Residence, height and weight stay
            // editable, which matches the three fields editForApp validates.
            rela_cardFront.setVisibility(View.GONE);
            linear_cardBack.setVisibility(View.GONE);
            tvName.setEnabled(false);
            tvName.setTextColor(Color.parseColor("#999999"));
            rela_zjlx.setEnabled(false);
            tv_identityType.setTextColor(Color.parseColor("#999999"));
            tv_identityType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            identityCard.setEnabled(false);
            identityCard.setTextColor(Color.parseColor("#999999"));
            rlRoleSex.setEnabled(false);
            tvSex.setTextColor(Color.parseColor("#999999"));
            tvSex.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            rlRoleFeaday.setEnabled(false);
            tvFeaday.setTextColor(Color.parseColor("#999999"));
            tvFeaday.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            rela_guojia.setEnabled(false);
            countryDesc.setTextColor(Color.parseColor("#999999"));
            countryDesc.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            rela_nationDesc.setEnabled(false);
            nationDesc.setTextColor(Color.parseColor("#999999"));
            nationDesc.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            rela_province.setEnabled(false);
            provinceDesc.setTextColor(Color.parseColor("#999999"));
            provinceDesc.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // No dictionary list is fetched in this mode. getInfoForApp maps identityType and
            // gender codes to labels with fixed tables instead, and the disabled rows keep the
            // empty-list toasts from appearing.
            getInfoForApp();
        } else if ("3".equals(basicInformationInspectStatus)) { //未通过，回显提交记录
            // All four requests are started together here, so their callbacks can return in any
            // order. That is why both the record callback and the list callbacks try to set the
            // identity-type and gender labels.
            rela_cardFront.setVisibility(View.VISIBLE);
            linear_cardBack.setVisibility(View.VISIBLE);
            gender();
            identity_type();
            dictCountry();
            getSubmitRecord();
        } else {
            rela_cardFront.setVisibility(View.VISIBLE);
            linear_cardBack.setVisibility(View.VISIBLE);
            gender();
            identity_type();
            dictCountry();
        }
    }

    @OnClick({R.id.headPortrait, R.id.idPhoto, R.id.cardBack, R.id.cardFront,
            R.id.rl_role_sex, R.id.tv_button, R.id.rela_zjlx, R.id.rl_role_feaday, R.id.rela_province,
            R.id.rela_guojia, R.id.rela_nationDesc, R.id.cardBack1, R.id.cardFront1, R.id.idPhoto1})
    public void onClick(View v) {
        switch (v.getId()) {
            // Each image case records its slot in photo and hides the soft keyboard before
            // checkPermission. checkPermission opens the photo dialog once the permissions allow
            // it.
            case R.id.headPortrait://头像
                photo = "头像";
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(headPortrait.getWindowToken(), 0);
                checkPermission();
                break;
            case R.id.idPhoto://证件照
            case R.id.idPhoto1://证件照
                photo = "证件照";
                InputMethodManager imm5 = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                imm5.hideSoftInputFromWindow(idPhoto.getWindowToken(), 0);
                imm5.hideSoftInputFromWindow(idPhoto1.getWindowToken(), 0);
                checkPermission();
                break;

            case R.id.cardBack://证件照反面
            case R.id.cardBack1://证件照反面
                photo = "证件反面";
                InputMethodManager imm3 = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                imm3.hideSoftInputFromWindow(cardBack.getWindowToken(), 0);
                imm3.hideSoftInputFromWindow(cardBack1.getWindowToken(), 0);
                checkPermission();
                break;
            case R.id.cardFront://证件照正面
            case R.id.cardFront1://证件照正面
                photo = "证件正面";
                InputMethodManager imm4 = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                imm4.hideSoftInputFromWindow(cardFront.getWindowToken(), 0);
                imm4.hideSoftInputFromWindow(cardFront1.getWindowToken(), 0);
                checkPermission();
                break;

            case R.id.rela_guojia://国家
                // Passes the current code from infojson, which is null before any choice, along
                // with the type tag countryCode. The bindListener callback branches on that tag.
                if (dictCountryList.size() > 0) {
                    dialogUtils.dialogrefereelevel(AddRoleActivity.this, dictCountryList, infojson.getString("countryCode"), "countryCode", "请选择国家");
                } else {
                    ToastUtil.show("国家获取失败");
                }
                break;
            case R.id.rela_nationDesc://民族
                if (dictNationList.size() > 0) {
                    dialogUtils.dialogrefereelevel(AddRoleActivity.this, dictNationList, infojson.getString("nationCode"), "nationCode", "请选择民族");
                } else {
                    ToastUtil.show("民族获取失败");
                }
                break;
            case R.id.rela_province://省市区
                // This case has no empty-list guard. It hands over provincelist, which is filled
                // only after CHN is chosen or a CHN record is loaded, together with infojson. The
                // choice comes back through onItemClickprovince.
                dialogUtils.dialogpicker(AddRoleActivity.this, provincelist, infojson);
                break;
            case R.id.rela_zjlx://证件类型
                if (identitytypelist.size() > 0) {
                    // The tag here is identitytype in lower case, while the infojson key is
                    // identityType. The callback matches the tag, so the two spellings must stay
                    // as they are.
                    dialogUtils.dialogrefereelevel(AddRoleActivity.this, identitytypelist, infojson.getString("identityType"), "identitytype", "请选择证件类型");
                } else {
                    ToastUtil.show("证件类型获取失败");
                }
                break;
            case R.id.rl_role_feaday://生日
                birthdayString();
                break;
            case R.id.rl_role_sex://性别
                if (genderlist.size() > 0) {
                    dialogUtils.dialogrefereelevel(AddRoleActivity.this, genderlist, infojson.getString("gender"), "gender", "请选择性别");
                } else {
                    ToastUtil.show("证件类型获取失败");
                }
                break;
            case R.id.tv_button://提交
                // A stored isPersonageMember of "true" sends only residence, height and weight
                // through editForApp. Any other value runs the full check and submission.
                if (share.getSharedPreference("isPersonageMember", "").equals("true")) {
                    editForApp();
                } else {
                    submitBasicInformation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取提交记录
     */
    private void getSubmitRecord() {
        // Fetches the last submission with inspectType 1 and refills the form from its material
        // object. It replaces infojson, so a resubmission carries the earlier codes and file URLs
        // forward without new picks or uploads.
        Map<String, Object> params = new HashMap<>();
        params.put("inspectType", 1);
        UserModel model = new UserModel();
        model.registerget(this, params, "https://api.backend.example/system/inspectMaterial/app/getSubmitRecord", new ViewCallback() {
                    @Override
                    public void success(Object result) {
                        JSONObject object = JSON.parseObject(result.toString());
                        if (object.getInteger("code") == 200) {
                            JSONObject data = JSON.parseObject(object.getString("data"));
                            rejectReason.setText("认证失败原因:" + data.getString("rejectReason"));
                            rejectReason.setVisibility(View.VISIBLE);
                            // infojson is replaced here, so any choices made before this reply
                            // arrived are dropped.
                            infojson = JSON.parseObject(data.getString("material"));
                            tvStation.setText(infojson.getString("address"));
                            tvName.setText(infojson.getString("realName"));
                            identityCard.setText(infojson.getString("identityCard"));
                            countryDesc.setText(infojson.getString("countryDesc"));
                            tvHeight.setText(infojson.getString("height"));
                            tvWeight.setText(infojson.getString("weight"));
                            // Stored photos go into the ResizableImageView slots and the
                            // placeholders are hidden. The URLs already in infojson pass the
                            // submit checks without new uploads.
                            ImageUtils.loadNormalImage(AddRoleActivity.this, StringUtils.isHttpOrHttpsphoto(infojson.getString("cardBack")), cardBack1);
                            ImageUtils.loadNormalImage(AddRoleActivity.this, StringUtils.isHttpOrHttpsphoto(infojson.getString("cardFront")), cardFront1);
                            ImageUtils.loadNormalImage(AddRoleActivity.this, StringUtils.isHttpOrHttpsphoto(infojson.getString("idPhoto")), idPhoto1);
                            cardBack.setVisibility(View.GONE);
                            cardFront.setVisibility(View.GONE);
                            idPhoto.setVisibility(View.GONE);
                            // Identity type 1 hides the birthday row, which matches the submit
                            // rule that skips birthday for type 1. Other types show the stored
                            // birthday, a long timestamp formatted by TimestampConverter.
                            if (infojson.getString("identityType").equals("1")) {
                                rlRoleFeaday.setVisibility(View.GONE);
                            } else {
                                rlRoleFeaday.setVisibility(View.VISIBLE);
                                String datestr = TimestampConverter.DateTimeFormatter(infojson.getLong("birthday"));
                                tvFeaday.setText(datestr);
                            }
                            // For CHN the nation and region rows are shown, and their lists are
                            // reloaded so those pickers can be opened again. The region text is
                            // the three descriptions joined with no separator.
                            if (infojson.getString("countryCode").equals("CHN")) {
                                linear.setVisibility(View.VISIBLE);
                                nationDesc.setText(infojson.getString("nationDesc"));
                                provinceDesc.setText(infojson.getString("provinceDesc") + infojson.getString("cityDesc") + infojson.getString("countyDesc"));
                                dictNation();
                                getprovince("0");
                            } else {
                                linear.setVisibility(View.GONE);
                            }
                            // This lookup runs against identitytypelist and genderlist, which are
                            // filled by separate requests started just before this one; a list
                            // that has not returned yet sets its label when it does.
                            int position = findIndexByValue(identitytypelist, infojson.getString("identityType"));
                            if (position >= 0) tv_identityType.setText(identitytypelist.get(position).get("label"));
                            int position2 = findIndexByValue(genderlist, infojson.getString("gender"));
                            if (position2 >= 0) tvSex.setText(genderlist.get(position2).get("label"));
                        } else {
                            ToastUtil.show(object.getString("msg"));
                        }
                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                    }
                }
        );
    }

    @Override
    protected void bindListener() {
        // The type tag that onClick passed to dialogrefereelevel decides the branch. The four tags
        // are identitytype, gender, countryCode and nationCode, and any other tag changes nothing.
        dialogUtils.addOnItemCLickListenerrefereelevel(new DialogUtils.OnItemClickListenerrefereelevel() {
            @Override
            public void onItemClickrefereelevel(String code, String desc, String type) {
                if (type.equals("identitytype")) {
                    tv_identityType.setText(desc);
                    infojson.put("identityType", code);
                    // Choosing type 1 only hides the birthday row. A birthday already stored in
                    // infojson stays there and is still sent.
                    if (code.equals("1")) {
                        rlRoleFeaday.setVisibility(View.GONE);
                    } else {
                        rlRoleFeaday.setVisibility(View.VISIBLE);
                    }
                } else if (type.equals("gender")) {
                    infojson.put("gender", code);
                    tvSex.setText(desc);
                } else if (type.equals("countryCode")) {
                    Log.e("AddRoleActivity", code + "==" + desc);
                    infojson.put("countryCode", code);
                    infojson.put("countryDesc", desc);
                    countryDesc.setText(desc);
                    // Choosing CHN loads the nation and region lists. Any other country blanks all
                    // eight nation and region fields, so stale values from an earlier CHN choice
                    // are not submitted and the CHN-only nation check no longer applies.
                    if (code.equals("CHN")) {
                        linear.setVisibility(View.VISIBLE);
                        dictNation();
                        getprovince("0");
                    } else {
                        infojson.put("nationDesc", "");
                        infojson.put("nationCode", "");
                        infojson.put("provinceDesc", "");
                        infojson.put("provinceCode", "");
                        infojson.put("cityDesc", "");
                        infojson.put("cityCode", "");
                        infojson.put("countyDesc", "");
                        infojson.put("countyCode", "");
                        nationDesc.setText("");
                        provinceDesc.setText("");
                        linear.setVisibility(View.GONE);
                    }
                } else if (type.equals("nationCode")) {
                    infojson.put("nationCode", code);
                    infojson.put("nationDesc", desc);
                    nationDesc.setText(desc);
                }
            }
        });
        dialogUtils.addOnItemCLickListener(new DialogUtils.OnItemClickListener() {
            @Override
            public void onItemClickprovince(String provinceDesc, String provinceCode, String cityDesc, String cityCode, String countyDesc, String countyCode) {
                // All six region fields arrive at once. The display joins the three descriptions;
                // for example, descriptions A, B and C show as ABC.
                infojson.put("provinceDesc", provinceDesc);
                infojson.put("provinceCode", provinceCode);
                infojson.put("cityDesc", cityDesc);
                infojson.put("cityCode", cityCode);
                infojson.put("countyDesc", countyDesc);
                infojson.put("countyCode", countyCode);
                AddRoleActivity.this.provinceDesc.setText(infojson.getString("provinceDesc") + infojson.getString("cityDesc") + infojson.getString("countyDesc"));
            }
        });
    }

    /**
     * 提交基本信息
     */
    private void submitBasicInformation() {
        // Checks run in a fixed order and stop at the first failure with one toast. Picker choices
        // and photos are checked in infojson, typed fields in the views. Birthday is required only
        // when identityType is not 1, and nation only when countryCode is CHN.
        if (tvName.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入真实姓名");
        } else if (infojson.getString("identityType") == null || infojson.getString("identityType").equals("")) {
            ToastUtil.show("请选择证件类型");
        } else if (identityCard.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入证件号码");
        } else if (infojson.getString("gender") == null || infojson.getString("gender").equals("")) {
            ToastUtil.show("请选择性别");
        } else if (!infojson.getString("identityType").equals("1")
                && (infojson.getString("birthday") == null || infojson.getString("birthday").equals(""))) {
            ToastUtil.show("请选择生日");
        } else if (infojson.getString("countryCode") == null || infojson.getString("countryCode").equals("")) {
            ToastUtil.show("请选择国家");
        } else if (infojson.getString("countryCode").equals("CHN")
                && (infojson.getString("nationCode") == null || infojson.getString("nationCode").equals(""))) {
            ToastUtil.show("请选择民族");
        } else if (tvStation.getText().toString().equals("")) {
            ToastUtil.show("请输入常驻地");
        } else if (tvHeight.getText().toString().equals("")) {
            ToastUtil.show("请输入身高");
        } else if (tvWeight.getText().toString().equals("")) {
            ToastUtil.show("请输入体重");
        } else if (infojson.getString("cardFront") == null || infojson.getString("cardFront").equals("")) {
            ToastUtil.show("请上传身份证正面");
        } else if (infojson.getString("cardBack") == null || infojson.getString("cardBack").equals("")) {
            ToastUtil.show("请上传身份证反面");
        } else if (infojson.getString("idPhoto") == null || infojson.getString("idPhoto").equals("")) {
            ToastUtil.show("请上传证件照");
        } else {
            // Typed fields are copied into infojson, trimmed, only after every check has passed,
            // so a failed attempt leaves them out of the record.
            infojson.put("realName", tvName.getText().toString().trim());
            infojson.put("address", tvStation.getText().toString().trim());
            infojson.put("height", tvHeight.getText().toString().trim());
            infojson.put("weight", tvWeight.getText().toString().trim());
            infojson.put("identityCard", identityCard.getText().toString().trim());
            // The progress dialog is closed on each callback path, including fail, which shows no
            // message.
            LodDialogClass.showCustomCircleProgressDialog(AddRoleActivity.this);
            UserModel model = new UserModel();
            model.registerpostjson(AddRoleActivity.this, infojson.toString(), "https://api.backend.example/system/inspectMaterial/app/submitBasicInformation", new ViewCallback() {
                        @Override
                        public void success(Object result) {
                            JSONObject object = JSON.parseObject(result.toString());
                            if (object.getInteger("code") == 200) {
                                LodDialogClass.closeCustomCircleProgressDialog();
                                // Code 200 closes the activity. Any other code keeps the form open
                                // and shows the server message.
                                AddRoleActivity.this.finish();
                            } else {
                                LodDialogClass.closeCustomCircleProgressDialog();
                                ToastUtil.show(object.getString("msg"));
                            }
                        }

                        @Override
                        public void fail(HwMessage msg) {
                            LodDialogClass.closeCustomCircleProgressDialog();
                        }
                    }
            );
        }
    }

    /**
     * 证件类型
     */
    private void identity_type() {
        // Builds identity-type entries from dictValue and dictLabel. After filling, it applies the
        // label if infojson already holds a type, which covers a submit record that arrived before
        // this list.
        UserModel model = new UserModel();
        model.registerget(this, null, "https://api.backend.example/system/dict/data/type/identity_type", new ViewCallback() {
                    @Override
                    public void success(Object result) {
                        JSONObject object = JSON.parseObject(result.toString());
                        if (object.getInteger("code") == 200) {
                            JSONArray data = JSON.parseArray(object.getString("data"));
                            for (int i = 0; i < data.size(); i++) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("value", data.getJSONObject(i).getString("dictValue"));
                                map.put("label", data.getJSONObject(i).getString("dictLabel"));
                                identitytypelist.add(map);
                            }
                            // The null check is needed because findIndexByValue calls equals on
                            // the value.
                            int position = infojson.getString("identityType") == null ? -1 : findIndexByValue(identitytypelist, infojson.getString("identityType"));
                            if (position >= 0) tv_identityType.setText(identitytypelist.get(position).get("label"));
                        } else {
                            ToastUtil.show(object.getString("msg"));
                        }
                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                    }
                }
        );
    }

    /**
     * 修改常驻地、身高、体重
     */
    private void editForApp() {
        // Validates only residence, height and weight, and stores them untrimmed, unlike
        // submitBasicInformation. Everything else in infojson goes along in the body; in status 2
        // that is the record from getInfoForApp.
        if (tvStation.getText().toString().equals("")) {
            ToastUtil.show("请输入常驻地");
        } else if (tvHeight.getText().toString().equals("")) {
            ToastUtil.show("请输入身高");
        } else if (tvWeight.getText().toString().equals("")) {
            ToastUtil.show("请输入体重");
        } else {
            infojson.put("weight", tvWeight.getText().toString());
            infojson.put("height", tvHeight.getText().toString());
            infojson.put("address", tvStation.getText().toString());
            UserModel model = new UserModel();
            // No progress dialog is used on this path, and both outcomes report through a toast.
            model.registerpostjson(AddRoleActivity.this, infojson.toString(), "https://api.backend.example/system/basicInformation/editForApp", new ViewCallback() {
                        @Override
                        public void success(Object result) {
                            JSONObject object = JSON.parseObject(result.toString());
                            if (object.getInteger("code") == 200) {
                                ToastUtil.show("修改成功");
                                AddRoleActivity.this.finish();
                            } else {
                                ToastUtil.show(object.getString("msg"));
                            }
                        }

                        @Override
                        public void fail(HwMessage msg) {
                            ToastUtil.show(msg.result);
                        }
                    }
            );
        }
    }

    /**
     * 查询基本信息
     */
    private void getInfoForApp() {
        UserModel model = new UserModel();
        // Loads the saved record for the read-only view. Labels come from fixed tables:
        // identityType 3 shows 港澳台居住证 and gender 0 shows 无. A code outside the tables leaves the
        // text unchanged.
        model.registerget(this, null, "https://api.backend.example/system/basicInformation/getInfoForApp", new ViewCallback() {
                    @Override
                    public void success(Object result) {
                        JSONObject object = JSON.parseObject(result.toString());
                        if (object.getInteger("code") == 200) {
                            infojson = JSON.parseObject(object.getString("data"));
                            tvName.setText(infojson.getString("realName"));
                            if (infojson.getInteger("identityType") == 1) {
                                tv_identityType.setText("居民身份证");
                            } else if (infojson.getInteger("identityType") == 2) {
                                tv_identityType.setText("护照");
                            } else if (infojson.getInteger("identityType") == 3) {
                                tv_identityType.setText("港澳台居住证");
                            } else if (infojson.getInteger("identityType") == 4) {
                                tv_identityType.setText("台胞证");
                            } else if (infojson.getInteger("identityType") == 5) {
                                tv_identityType.setText("港澳台回乡证");
                            }
                            identityCard.setText(infojson.getString("identityCard"));
                            if (infojson.getInteger("gender") == 1) {
                                tvSex.setText("男");
                            } else if (infojson.getInteger("gender") == 2) {
                                tvSex.setText("女");
                            } else if (infojson.getInteger("gender") == 0) {
                                tvSex.setText("无");
                            }
                            // birthday is shown as the string the server returns, while
                            // getSubmitRecord formats a long timestamp.
                            tvFeaday.setText(infojson.getString("birthday"));
                            countryDesc.setText(infojson.getString("countryDesc"));
                            if (infojson.getString("countryCode").equals("CHN")) {
                                linear.setVisibility(View.VISIBLE);
                                nationDesc.setText(infojson.getString("nationDesc"));
                                provinceDesc.setText(infojson.getString("provinceDesc") + infojson.getString("cityDesc") + infojson.getString("countyDesc"));
                            } else {
                                linear.setVisibility(View.GONE);
                            }
                            tvStation.setText(infojson.getString("address"));
                            tvHeight.setText(infojson.getString("height"));
                            tvWeight.setText(infojson.getString("weight"));
                            // With a stored path, the resource base is prefixed and the filled
                            // view replaces the placeholder. With no path, the placeholder stays
                            // so a photo can be picked.
                            if (infojson.getString("idPhoto") != null && !infojson.getString("idPhoto").equals("")) {
                                ImageUtils.loadNormalImage(AddRoleActivity.this, "http://res.backend.example/res/" + infojson.getString("idPhoto"), idPhoto1);
                                idPhoto1.setVisibility(View.VISIBLE);
                                idPhoto.setVisibility(View.GONE);
                            } else {
                                idPhoto1.setVisibility(View.GONE);
                                idPhoto.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.show(object.getString("msg"));
                        }
                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                    }
                }
        );
    }

    /**
     * 国家
     */
    private void dictCountry() {
        // Country entries copy the value and label keys straight from the response. The list is
        // not cleared first; initData requests it once.
        UserModel model = new UserModel();
        model.registerget(this, null, "https://api.backend.example/system/dictCountry/list", new ViewCallback() {
                    @Override
                    public void success(Object result) {
                        JSONObject object = JSON.parseObject(result.toString());
                        if (object.getInteger("code") == 200) {
                            JSONArray data = JSON.parseArray(object.getString("data"));
                            for (int i = 0; i < data.size(); i++) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("value", data.getJSONObject(i).getString("value"));
                                map.put("label", data.getJSONObject(i).getString("label"));
                                dictCountryList.add(map);
                            }
                        } else {
                            ToastUtil.show(object.getString("msg"));
                        }
                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                    }
                }
        );
    }

    /**
     * 性别
     */
    private void gender() {
        // Same shape as identity_type, built from dictValue and dictLabel. It also applies the
        // gender label when infojson already holds a gender.
        UserModel model = new UserModel();
        model.registerget(this, null, "https://api.backend.example/system/dict/data/type/gender", new ViewCallback() {
                    @Override
                    public void success(Object result) {
                        JSONObject object = JSON.parseObject(result.toString());
                        if (object.getInteger("code") == 200) {
                            JSONArray data = JSON.parseArray(object.getString("data"));
                            for (int i = 0; i < data.size(); i++) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("value", data.getJSONObject(i).getString("dictValue"));
                                map.put("label", data.getJSONObject(i).getString("dictLabel"));
                                genderlist.add(map);
                            }
                            int position = infojson.getString("gender") == null ? -1 : findIndexByValue(genderlist, infojson.getString("gender"));
                            if (position >= 0) tvSex.setText(genderlist.get(position).get("label"));
                        } else {
                            ToastUtil.show(object.getString("msg"));
                        }
                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                    }
                }
        );
    }

    /**
     * 民族
     */
    private void dictNation() {
        // Cleared before each request because this runs again on every CHN choice. Without the
        // clear, repeated choices would append duplicate entries.
        dictNationList.clear();
        UserModel model = new UserModel();
        model.registerget(this, null, "https://api.backend.example/system/dictNation/list", new ViewCallback() {
                    @Override
                    public void success(Object result) {
                        JSONObject object = JSON.parseObject(result.toString());
                        if (object.getInteger("code") == 200) {
                            JSONArray data = JSON.parseArray(object.getString("data"));
                            for (int i = 0; i < data.size(); i++) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("value", data.getJSONObject(i).getString("value"));
                                map.put("label", data.getJSONObject(i).getString("label"));
                                dictNationList.add(map);
                            }
                        } else {
                            ToastUtil.show(object.getString("msg"));
                        }
                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                    }
                }
        );
    }

    private void getprovince(String pid) {
        // Cleared for the same reason as the nation list. The pid is sent as a query parameter;
        // the callers in the shown code always pass "0".
        provincelist.clear();
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        UserModel model = new UserModel();
        model.registerget(this, params, "https://api.backend.example/system/dictCode/list", new ViewCallback() {
                    @Override
                    public void success(Object result) {
                        JSONObject object = JSON.parseObject(result.toString());
                        if (object.getInteger("code") == 200) {
                            JSONArray data = JSON.parseArray(object.getString("data"));
                            for (int i = 0; i < data.size(); i++) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("value", data.getJSONObject(i).getString("value"));
                                map.put("label", data.getJSONObject(i).getString("label"));
                                provincelist.add(map);
                            }
                        } else {
                            ToastUtil.show(object.getString("msg"));
                        }
                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                    }
                }
        );
    }

    /**
     * 生日
     */
    private void birthdayString() {
        // Hides the keyboard, then opens the wheel date picker. A first argument of cancel leaves
        // infojson alone. Any other value is stored as the birthday string and shown as it is. The
        // row is made clickable again in both cases.
        InputMethodManager imm5 = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
        imm5.hideSoftInputFromWindow(rlRoleFeaday.getWindowToken(), 0);
        WheelChooseUtils wheelChooseUtils = new WheelChooseUtils(AddRoleActivity.this);
        wheelChooseUtils.showDatePickerView();
        wheelChooseUtils.getPickerText(new WheelChooseUtils.OnPickerText() {
            @Override
            public void setText(String textValues, String text, String date, String textdata) {
                if (textValues.equals("cancel")) {
                    rlRoleFeaday.setClickable(true);
                } else {
                    infojson.put("birthday", textValues);
                    tvFeaday.setText(textValues);
                    rlRoleFeaday.setClickable(true);
                }
            }
        });
    }

    private void checkPermission() {
        // Runtime checks apply only above API 22, because Android 6.0 (API 23) introduced runtime
        // permissions. Older versions open the photo dialog directly.
        if (Build.VERSION.SDK_INT > 22) {
            int origin1 = ActivityCompat.checkSelfPermission(AddRoleActivity.this, Manifest.permission.CAMERA);
            int origin2 = ActivityCompat.checkSelfPermission(AddRoleActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int origin3 = ActivityCompat.checkSelfPermission(AddRoleActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Only missing permissions are requested. For example, if CAMERA is granted and both
            // storage permissions are missing, the list is READ then WRITE.
            List<String> permissions = new ArrayList<>();
            if (origin1 != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (origin2 != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (origin3 != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() > 0) {
                // The notice has its buttons hidden and cannot be dismissed by an outside touch.
                // The delayed message below is the only thing that closes it.
                builder = NiftyDialogBuilder.getInstance(AddRoleActivity.this);
                builder.isCancelableOnTouchOutside(false);
                builder.withMessage("需要获取相机权限和设备存储读取权限，用于拍照或者选择头像使用");
                builder.setButtonContainerVisibility(View.GONE);
                builder.show();
                // 提示显示 2 秒后再发起权限请求
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // The no-argument Handler binds to the calling thread's looper, which here
                        // is the UI thread. This block therefore runs on that thread 2000 ms after
                        // the notice appears.
                        if (builder != null) {
                            builder.dismiss();
                            builder = null;
                        }
                        // The request uses code 0. onRequestPermissionsResult does not branch on
                        // the code, so any permission result lands there.
                        requestPermissions(permissions.toArray(new String[permissions.size()]), 0);
                    }
                }.sendEmptyMessageDelayed(1, 2000);
            } else {
                dialogUtils.dialogphoto(AddRoleActivity.this);
            }
        } else {
            dialogUtils.dialogphoto(AddRoleActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. Results [granted, denied] open the photo dialog, while
        // [denied, granted] take the denial path.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dialogUtils.dialogphoto(AddRoleActivity.this);
        } else {
            // The notice in checkPermission clears builder, so the denial dialog is built here
            // with its message and buttons shown.
            if (builder == null) {
                builder = NiftyDialogBuilder.getInstance(AddRoleActivity.this);
                builder.isCancelableOnTouchOutside(false);
                builder.setButtonContainerVisibility(View.VISIBLE);
                // The message follows the first permission in the request. When that is
                // WRITE_EXTERNAL_STORAGE, neither message is set.
                if (Manifest.permission.CAMERA.equals(permissions[0])) {
                    builder.withMessage("缺少相机权限，请到设置界面开启权限并重启应用");
                }
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[0])) {
                    builder.withMessage("缺少读写手机存储权限，请到设置界面开启权限并重启应用");
                }
                builder.withButton2Text("取消").withButton2Text("去设置")
                        .setButton1Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builder.dismiss();
                            }
                        }).setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens this app's page in system settings so the user can grant the
                        // permission there.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.fromParts("package", AddRoleActivity.this.getPackageName(), null));
                        builder.dismiss();
                        startActivityForResult(intent, 06);
                    }
                }).show();
            } else {
                builder.show();
            }
        }
    }


    /**
     * activity回调处理
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or crop returns before any state changes, so data is read only after
        // RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 100://相册回调
                // Request code 100 carries the picked image URI in data. The crop shape depends on
                // the slot: avatar 1:1 up to 800x800, ID photo 2:3 up to 400x600, card sides 3:2
                // up to 600x400. Each limit has the same ratio as its aspect; for example, 400/600
                // = 2/3.
                Uri uri = data.getData();
                if (photo.equals("头像")) {
                    startImageCrop(uri, 1, 1, 800, 800);
                } else if (photo.equals("证件照")) {
                    startImageCrop(uri, 2, 3, 400, 600);
                } else if (photo.equals("证件反面") || photo.equals("证件正面")) {
                    startImageCrop(uri, 3, 2, 600, 400);
                }
                break;
            case 101:
                // Request code 101 brings no URI in data. The image is read from the file
                // DialogUtils holds in currentPhotoFile, then cropped with the same per-slot
                // shapes.
                mCroppedImageUri = Uri.fromFile(dialogUtils.currentPhotoFile);
                if (photo.equals("头像")) {
                    startImageCrop(mCroppedImageUri, 1, 1, 800, 800);
                } else if (photo.equals("证件照")) {
                    startImageCrop(mCroppedImageUri, 2, 3, 400, 600);
                } else if (photo.equals("证件反面") || photo.equals("证件正面")) {
                    startImageCrop(mCroppedImageUri, 3, 2, 600, 400);
                }
                break;
            case 102://裁剪回调
                // The crop result is the file written by startImageCrop. The avatar goes straight
                // to the profile upload, while the three document slots first get a presigned URL.
                Uri resultUri = UCrop.getOutput(data);
                File testuri = new File(resultUri.getPath());
                if (photo.equals("证件照")) {
                    getPresignedUrl(testuri.getPath());
                } else if (photo.equals("头像")) {
                    uploadavatar(testuri.getPath());
                } else if (photo.equals("证件反面") || photo.equals("证件正面")) {
                    getPresignedUrl(testuri.getPath());
                }
                break;
            default:
                break;
        }
    }

    /***
     * 上传头像
     */
    private void uploadavatar(String path) {
        // Sends the file under the field name avatarfile. On success the returned imgUrl is shown
        // in the round head view and saved to preferences as avatar. It is not stored in infojson.
        Map<String, Object> imageFile = new HashMap<>();
        imageFile.put("image", path);
        imageFile.put("name", "avatarfile");
        UserModel model = new UserModel();
        model.postfile(this, imageFile, "https://api.backend.example/system/user/profile/avatar", "", new ViewCallback() {
                    @Override
                    public void success(Object result) {
                        JSONObject object = JSON.parseObject(result.toString());
                        if (object.getInteger("code") == 200) {
                            ImageUtils.loadCircleImage(AddRoleActivity.this, "http://res.backend.example/res/" + object.getString("imgUrl"), headPortrait, false);
                            share.put("avatar", object.getString("imgUrl"));
                        } else {
                            ToastUtil.show(object.getString("msg"));
                        }
                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                    }
                }
        );
    }

    /**
     * 获取预签名链接
     */
    private void getPresignedUrl(String image) {
        // First step of a two-step upload: it asks for a presigned URL for a JPEG, then passes
        // that URL and the final fileUrl to uploadfile. The callback keeps the image path
        // captured.
        Map<String, Object> params = new HashMap<>();
        params.put("contentType", "image/jpg");
        UserModel model = new UserModel();
        model.registerget(AddRoleActivity.this, params, "https://api.backend.example/file/getPresignedUrl", new ViewCallback() {
                    @Override
                    public void success(Object result) {
                        JSONObject object = JSON.parseObject(result.toString());
                        if (object.getInteger("code") == 200) {
                            JSONObject date = JSON.parseObject(object.getString("data"));
                            uploadfile(image, date.getString("presignedUrl"), date.getString("fileUrl"));
                        } else {
                            ToastUtil.show(object.getString("msg"));
                        }

                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                    }
                }
        );
    }

    /****
     * 上传图片文件
     */
    private void uploadfile(String image, String presignedUrl, String fileUrl) {
        // Sends the file to the presigned URL through putfile and treats a JSON code of 200 as
        // success. Only then is fileUrl stored in infojson under the slot's key, which satisfies
        // the matching photo check in submitBasicInformation.
        Map<String, Object> imageFile = new HashMap<>();
        imageFile.put("image", image);
        UserModel mdoel = new UserModel();
        mdoel.putfile(this, imageFile, presignedUrl, "", new ViewCallback() {
                    @Override
                    public void success(Object result) {
                        JSONObject object = JSON.parseObject(result.toString());
                        if (object.getInteger("code") == 200) {
                            if (photo.equals("证件照")) {
                                idPhoto1.setVisibility(View.VISIBLE);
                                idPhoto.setVisibility(View.GONE);
                                ImageUtils.loadNormalImage(AddRoleActivity.this, StringUtils.isHttpOrHttpsphoto(fileUrl), idPhoto1);
                                infojson.put("idPhoto", fileUrl);
                            } else if (photo.equals("证件反面")) {
                                cardBack1.setVisibility(View.VISIBLE);
                                cardBack.setVisibility(View.GONE);
                                ImageUtils.loadNormalImage(AddRoleActivity.this, StringUtils.isHttpOrHttpsphoto(fileUrl), cardBack1);
                                infojson.put("cardBack", fileUrl);
                            } else if (photo.equals("证件正面")) {
                                cardFront1.setVisibility(View.VISIBLE);
                                cardFront.setVisibility(View.GONE);
                                ImageUtils.loadNormalImage(AddRoleActivity.this, StringUtils.isHttpOrHttpsphoto(fileUrl), cardFront1);
                                infojson.put("cardFront", fileUrl);
                            }
                        } else {
                            ToastUtil.show(object.getString("msg"));
                        }
                    }

                    @Override
                    public void fail(HwMessage msg) {
                        ToastUtil.show(msg.result);
                    }
                }
        );
    }

    private void startImageCrop(Uri uri, int fileWidth, int fileHeight, int maxWidth, int maxHeight) {
        // Every crop writes to the same cropped.jpg in the app's pictures directory and overwrites
        // the previous one. The result arrives in onActivityResult with request code 102.
        croppedFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cropped.jpg");
        Uri destinationUri = Uri.fromFile(croppedFile);
        UCrop.of(uri, destinationUri)
                .withAspectRatio(fileWidth, fileHeight)//宽高的比例
                .withMaxResultSize(maxWidth, maxHeight)//最大的宽高
                .start(this, 102);
    }

    /**
     * 根据 value 查找在列表中的位置
     *
     * @param dataList 数据列表
     * @param value    查找的值
     * @return 位置，-1 表示未找到
     */
    public int findIndexByValue(List<HashMap<String, String>> dataList, String value) {
        // Linear scan that returns the first match; for example, values 1, 2, 3 with value "2"
        // give 1. Null entries are skipped. value must be non-null, because equals is called on
        // it.
        for (int i = 0; i < dataList.size(); i++) {
            HashMap<String, String> item = dataList.get(i);
            if (item != null && value.equals(item.get("value"))) {
                return i;
            }
        }
        return -1;
    }
}
