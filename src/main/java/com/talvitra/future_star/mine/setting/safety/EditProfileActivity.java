/*
 * Lets a signed-in user view and edit their profile: name, sex, birthday, residence, throwing arm,
 * height, weight, email, club, taxpayer number, clothing and shoe sizes, avatar and a list of
 * match-experience tags. On each resume with a stored account id, it shows a progress dialog and
 * asks EditProfilePresenter for the profile and the real-name status. Those callbacks fill the
 * fields and lock or unlock name, sex and birthday. The pickers and the avatar upload write their
 * choices into the shared mMap, and initSubmitData fills in the rest, validates it and sends mMap
 * through updateIdentity. RefereePresenter supplies the region data that the residence picker is
 * built from.
 */
package com.talvitra.future_star.mine.setting.safety;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.citypickerview.CityConfig;
import com.bigkoo.pickerview.citypickerview.CityPickerView;
import com.bigkoo.pickerview.citypickerview.OnCityItemClickListener;
import com.bigkoo.pickerview.citypickerview.bean.CityBean;
import com.bigkoo.pickerview.citypickerview.bean.DistrictBean;
import com.bigkoo.pickerview.citypickerview.bean.ProvinceBean;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.constants.ConstantUtils;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.CircleImageView;
import com.talvitra.future_star.coorlib.ui.view.CustomDatePicker;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.talvitra.future_star.coorlib.utils.ImageOptionUtils;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.KeyBoardUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.WheelChooseUtils;
import com.talvitra.future_star.entity.EditProfileWntity;
import com.talvitra.future_star.mine.role.mvp.EditProfileContract;
import com.talvitra.future_star.mine.role.mvp.EditProfileModel;
import com.talvitra.future_star.mine.role.mvp.EditProfilePresenter;
import com.talvitra.future_star.mine.role.mvp.RefereeContract;
import com.talvitra.future_star.mine.role.mvp.RefereeModel;
import com.talvitra.future_star.mine.role.mvp.RefereePresenter;
import com.talvitra.future_star.mine.setting.adapter.TagAdapter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.RegexUtils;
import com.talvitra.future_star.view.TopTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人资料
 */
public class EditProfileActivity extends BaseViewActivity implements EditProfileContract.View , RefereeContract.View {

    @BindView(R.id.toplefttitle_user_photo)
    CircleImageView toplefttitleUserPhoto;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.rl_edit_sex)
    RelativeLayout rlEditSex;
    @BindView(R.id.rl_edit_birthday)
    RelativeLayout rlEditBirthday;
    @BindView(R.id.rl_station)
    RelativeLayout rlStation;
    @BindView(R.id.edt_height)
    EditText edtHeight;
    @BindView(R.id.edt_weight)
    EditText edtWeight;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.edt_fromClub)
    EditText edtFromClub;
    @BindView(R.id.edt_taxpayerNum)
    EditText edtTaxpayerNum;
    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_throwing_arm)
    TextView tvThrowingArm;
    /**
     * Declared as a TextView: its text is set by the city picker or by the loaded profile, not by
     * typing.
     */
    @BindView(R.id.edt_station)
    TextView edtStation;
    @BindView(R.id.ll_edit_profile)
    LinearLayout llEditProfile;
    @BindView(R.id.rl_throwing_arm)
    RelativeLayout rlThrowingArm;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.edt_shootSize)
    EditText edtShootSize;
    @BindView(R.id.edt_clothesSize)
    EditText edtClothesSize;
    @BindView(R.id.tv_add_tag)
    TextView tvAddTag;
    @BindView(R.id.edt_add_tag)
    EditText edtAddTag;
    /**
     * Shows tagList through TagAdapter; each row's iv_undergo child deletes that tag.
     */
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    /**
     * Dialog for the permission prompts, fetched again from NiftyDialogBuilder.getInstance each
     * time one is shown; each button handler dismisses it.
     */
    private NiftyDialogBuilder builder;
    EditProfilePresenter mPresenter;
    WheelChooseUtils wheelChooseUtils = new WheelChooseUtils(this);
    private CustomDatePicker customDatePicker; // 时间弹窗
    Bitmap mBitmap;
    /**
     * Request body for updateIdentity. It is created in initData and filled by the sex, birthday,
     * city and throwing-arm pickers, by a successful avatar upload and by initSubmitData, so
     * earlier picks are still in it at submit time.
     */
    Map<String, Object> mMap;
    private TagAdapter mAdapter;

    CityPickerView mCityPickerView = new CityPickerView();
    private boolean isProvinceCyclic = true;
    private boolean isCityCyclic = true;
    private boolean isDistrictCyclic = true;
    public CityConfig.WheelType mWheelType = CityConfig.WheelType.PRO_CITY;
    String code = null;

    /**
     * Sex code from the sex popup (1, 2 or 0); -1 until the user picks one.
     */
    int gender = -1;
    /**
     * Throwing-arm code from its popup; -1 means nothing was picked, so initSubmitData sends the
     * loaded value instead.
     */
    int gender2 = -1;
    /**
     * URL of an avatar uploaded in this session; while it is empty, initSubmitData sends the
     * portrait from the loaded profile.
     */
    String icon = null;
    /**
     * Profile parsed in onSelectBySuccess; initSubmitData refuses to submit while it or its data
     * is null.
     */
    EditProfileWntity entity;
    String createTime;

    /**
     * The same list object is handed to TagAdapter, so every change must be followed by
     * notifyDataSetChanged to show up.
     */
    private List<String> tagList;
    private RefereePresenter mRefereePresenter;
    /**
     * Real-name status from onRealNameSuccess; it decides whether name, sex and birthday can be
     * edited.
     */
    Integer inspect_status;

    @Override
    protected int getLayoutId() {
        // Pans the window instead of resizing it when the keyboard opens, so the focused field
        // stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        return R.layout.activity_edit_profile;
    }

    @Override
    protected void initView() {

        topBarActivityAllMember.setIsShowBac(true);
        topBarActivityAllMember.setTitle("编辑资料");
        // Both presenters take this activity as their view, so their results arrive in the
        // callback methods further down.
        mPresenter = new EditProfilePresenter(this, new EditProfileModel());
        mRefereePresenter =new RefereePresenter(this,new RefereeModel());

        // 布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);

        // tagList must exist before initData hands it to TagAdapter; an existing list is cleared
        // rather than replaced, so no adapter is left holding a stale list.
        if (tagList != null) {
            tagList.clear();
        } else {
            tagList = new ArrayList<>();
        }
    }

    @Override
    protected void initData() {

        // Asks for the region code/name list; oncodeAndNameSuccess builds the residence picker
        // from it and only then makes the residence row respond to taps.
        mRefereePresenter.codeAndName();
        tvButton.setText("保存");

        mMap = new HashMap<>();

        // Height and weight start non-focusable so they don't grab focus and open the keyboard
        // when the screen appears; the click handlers below make them focusable and open the
        // keyboard on the first tap.
        edtWeight.setFocusable(false);
        edtHeight.setFocusable(false);

        edtHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtHeight.setFocusable(true);
                edtHeight.setFocusableInTouchMode(true);
                edtHeight.requestFocus();
                KeyBoardUtils.openKeybord(edtHeight, context);
            }
        });

        edtWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtWeight.setFocusable(true);
                edtWeight.setFocusableInTouchMode(true);
                edtWeight.requestFocus();
                KeyBoardUtils.openKeybord(edtWeight, context);
            }
        });

        // The adapter wraps tagList itself, not a copy.
        mAdapter = new TagAdapter(tagList);
        mRecyclerView.setAdapter(mAdapter);

    }

    // 性别
    private void selectSex() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard first so it does not cover the popup.
        imm.hideSoftInputFromWindow(tvSex.getWindowToken(), 0);

        // titles and ids are parallel lists: the clicked position picks both, so 男 maps to 1, 女 to
        // 2 and 无 to 0.
        final List<String> titles;
        titles = new ArrayList<>();
        titles.add("男");
        titles.add("女");
        titles.add("无");

        final List<Integer> ids;
        ids = new ArrayList<>();
        ids.add(1);
        ids.add(2);
        ids.add(0);

        MultiItemPopupWindow mPopupWindow = new MultiItemPopupWindow(this, titles);
        mPopupWindow.setTitile("请选择性别");
        mPopupWindow.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(View view, int position) {
                tvSex.setText(titles.get(position));
                // The code is written to mMap at once; initSubmitData only puts the loaded sex
                // when the label is blank, so this pick is what gets sent.
                mMap.put("sex", ids.get(position));
                gender = ids.get(position);
            }
        });
        // The popup is anchored to the root layout of the form.
        mPopupWindow.showPopupWindow(llEditProfile);
    }

    /**
     * 选择生日
     */
    private void birthdayString() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvBirthday.getWindowToken(), 0);

        WheelChooseUtils wheelChooseUtils = new WheelChooseUtils(this);
        // A new WheelChooseUtils is made for each opening; the picked text comes back through the
        // OnPickerText callback.
        wheelChooseUtils.showDatePickerView();
        wheelChooseUtils.getPickerText(new WheelChooseUtils.OnPickerText() {
            @Override
            public void setText(String birthdayString, String str1, String str3, String WeekName) {
                // A birthdayString of "cancel" is treated as a dismissed picker: the label and
                // mMap stay as they were. Both branches make the birthday row clickable again.
                if (birthdayString.equals("cancel")) {
                    rlEditBirthday.setClickable(true);
                } else {
                    tvBirthday.setText(birthdayString);
                    // Copies the newly shown date into mMap under "birthday".
                    refreshProgressBar();
                    rlEditBirthday.setClickable(true);
                }

            }
        });

    }

    // 记录所选生日
    private void refreshProgressBar() {
        // Reads the label back instead of taking the callback value, so the map holds exactly what
        // is shown, trimmed.
        String sBirthday = tvBirthday.getText().toString().trim();
        mMap.put("birthday", sBirthday);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // -1 is the default when no accountId is stored and is taken to mean no profile exists
        // yet; nothing is loaded then.
        Integer userId = (Integer) SharedPreferencesUtils.get(EditProfileActivity.this, "accountId", -1);
        if (userId == -1) {
            ToastUtils.showShort(context, "请先完善个人资料");
        } else {
            // The dialog is closed by onSelectBySuccess or onSelectByError, and also by
            // RealNameError.
            LodDialogClass.showCustomCircleProgressDialog(EditProfileActivity.this);
            mPresenter.selectBy(String.valueOf(userId));
            // The real-name result decides whether name, sex and birthday stay editable.
            mPresenter.onRealName(userId,9);

            // These listeners are only attached when an account id is stored, so without one the
            // avatar, sex, birthday, throwing-arm and save taps do nothing. Each resume replaces
            // them with new ones.
            toplefttitleUserPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(toplefttitleUserPhoto.getWindowToken(), 0);

                    checkPermission();
                }
            });

            rlEditSex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectSex();
                }
            });

            //选择生日
            rlEditBirthday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    birthdayString();
                }
            });

            rlThrowingArm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectThrowingArm();
                }
            });

            tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initSubmitData();
                }
            });

            if (mAdapter != null) {
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.iv_undergo) {
                            // The size check keeps remove from being called on an empty list; the
                            // item is removed by its adapter position and the whole list is
                            // redrawn.
                            if (tagList != null && tagList.size() > 0) {
                                tagList.remove(position);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        }
    }

    private void initCity() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtStation.getWindowToken(), 0);

        // The picker opens on 山东/济南, shows five rows, lets the province and city wheels wrap
        // around, uses the wheel type in mWheelType and a custom row layout, and hides the GAT
        // entries.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(5)
                .province("山东")
                .city("济南")
                .provinceCyclic(isProvinceCyclic)
                .cityCyclic(isCityCyclic)
                .setCityWheelType(mWheelType)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(false)
                .build();

        mCityPickerView.setConfig(cityConfig);

        //监听选择点击事件及返回结果
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Joins the names with spaces. Province "A", city "B" and no district give "A B ",
                // which the trim below turns into "A B" for the residence key.
                StringBuilder sb = new StringBuilder();

                if (province != null) {
                    sb.append(province.getName() + " ");
                }
                if (city != null) {
                    sb.append(city.getName() + " ");
                }
                if (district != null) {
                    sb.append(district.getName());
                    LogUtils.e("地址" + district.getId() + district.getId());
                }
                edtStation.setText("" + sb.toString());
                // Written to mMap right away. initSubmitData also puts the station text under
                // residence, so what is sent is whatever the label shows at submit time.
                mMap.put("residence", edtStation.getText().toString().trim());
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort(context, "已取消");
            }
        });

        //显示
        mCityPickerView.showCityPicker();
    }

    @Override
    protected void bindListener() {

        // 添加赛事经历
        tvAddTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View visw) {

                // Blank or whitespace-only input is rejected with a toast. Otherwise the trimmed
                // text is appended even if it is already in the list, and the field is cleared.
                String s = edtAddTag.getText().toString().trim();

                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(EditProfileActivity.this, "没有可以添加的赛事经历");
                } else {
                    tagList.add(s);

                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    edtAddTag.setText(null);

                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(toplefttitleUserPhoto.getWindowToken(), 0);

                }

            }
        });

    }

    // 提交
    private void initSubmitData() {

        // Blocks submission until onSelectBySuccess has produced profile data, because the
        // fallbacks below read from it.
        if (entity == null || entity.getData() == null) {
            ToastUtils.showShort(context, "个人资料加载中，请稍后");
            return;
        }
        // An empty icon means no avatar was uploaded in this session, so the loaded portrait path
        // is sent. A successful upload has already put its own path in mMap.
        if (TextUtils.isEmpty(icon)) {
            mMap.put("headPortrait", entity.getData().getHeadPortrait());
        }
        String name = edtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            mMap.put("name", entity.getData().getName());
        }
        if (TextUtils.isEmpty(tvSex.getText().toString().trim())) {
            mMap.put("sex", entity.getData().getSex());
        }
        if (TextUtils.isEmpty(tvBirthday.getText().toString().trim())) {
            mMap.put("birthday", entity.getData().getBirthday());
        }
        String sStation = edtStation.getText().toString().trim();
        if (TextUtils.isEmpty(sStation)) {
            mMap.put("residence", entity.getData().getResidence());
        }

        // gender2 is still -1 when no throwing arm was picked, so the loaded value is kept.
        if (gender2 == -1) {
            mMap.put("throwingArm", entity.getData().getThrowingArm());
        }
        // Closes the keyboard for the number fields before any validation toast can show.
        KeyBoardUtils.closeKeybord(edtHeight, context);
        KeyBoardUtils.closeKeybord(edtWeight, context);

        /**
         * 判断身高格式
         */
        String height = edtHeight.getText().toString().trim();
        // Height is optional. When filled in it must be 2 or 3 characters and digits with no
        // leading zero: "175" passes, "5" fails the length check and "075" passes the length check
        // but fails the pattern. Passing adds the loaded height, which the typed text replaces
        // further down.
        if (!TextUtils.isEmpty(height)) {
            boolean hei = height.matches("^(0|[1-9][0-9]*)$");
            if (height.length() > 3 || height.length() < 2) {
                ToastUtils.showShort(context, "身高格式输入错误");
                return;
            } else {
                if (hei) {
                    mMap.put("height", entity.getData().getHeight());
                } else {
                    ToastUtils.showShort(context, "身高格式错误");
                    return;
                }
            }
        }
        /**
         * 判断体重格式
         */
        String weight = edtWeight.getText().toString().trim();
        if (!TextUtils.isEmpty(weight)) {
            // A whole number without a leading zero, with up to two decimals, e.g. "60" or
            // "60.5". The length check allows 2 to 6 characters.
            boolean wet = weight.matches("^[1-9][0-9]*(\\.[0-9]{1,2})?$");
            // Two checks give the same toast. "6" fails the length check. "60.555" is 6 characters
            // and passes the length check, but fails the pattern because it has three decimals.
            if (weight.length() > 6 || weight.length() < 2) {
                ToastUtils.showShort(context, "体重输入有误");
                return;
            } else if (!wet) {
                ToastUtils.showShort(context, "体重输入有误");
                return;
            } else {
                mMap.put("weight", entity.getData().getWeight());
            }
        }

        /**
         * 判断邮箱是否输入正确
         */
        String email = edtEmail.getText().toString().trim();
        // Email is optional. A blank field skips the check and adds nothing, while an invalid
        // address stops the whole submission.
        if (!TextUtils.isEmpty(email)) {
            if (RegexUtils.isEmails(email)) {
                mMap.put("email", email);
            } else {
                ToastUtils.showShort(context, "请输入正确的电子邮箱");
                return;
            }
        }

        // Club and taxpayer number are sent as typed, even when empty.
        String fromClub = edtFromClub.getText().toString().trim();
        mMap.put("fromClub", fromClub);
        String taxpayerNum = edtTaxpayerNum.getText().toString().trim();
        mMap.put("taxpayerNum", taxpayerNum);

        // The account id is read again from SharedPreferences rather than taken from entity; -1
        // stops the submission with a toast.
        Integer userId = (Integer) SharedPreferencesUtils.get(EditProfileActivity.this, "accountId", -1);
        if (userId == -1) {
            Toast.makeText(EditProfileActivity.this, "请先完善个人资料", Toast.LENGTH_SHORT).show();
        } else {

            String clothesSize = edtClothesSize.getText().toString().trim();
            String shootSize = edtShootSize.getText().toString().trim();

            mMap.put("clothesSize", clothesSize);
            mMap.put("shootSize", shootSize);

            // These writes come after the fallbacks and validation. For name, residence, height
            // and weight, the map therefore ends up holding the field text, empty or not.
            mMap.put("name", name);
            mMap.put("residence", sStation);
            mMap.put("height", height);
            mMap.put("weight", weight);
            mMap.put("id", userId);

            // Tags are joined with commas, so ["A", "B"] is sent as "A,B" and an empty list sends
            // null. onSelectBySuccess splits on commas, so a tag that contains a comma comes back
            // as two tags.
            if (tagList != null && tagList.size() > 0) {

                String josn = String.join(",", tagList);
                mMap.put("matchInfo", josn);
            } else {
                mMap.put("matchInfo", null);
            }

            // The button is disabled while the update is in flight. onUpdateIdentitySuccess and
            // onUpdateIdentityError turn it back on and reset its text.
            if (NetStatusUtils.isConnected(context)) {
                LodDialogClass.showCustomCircleProgressDialog(EditProfileActivity.this);
                tvButton.setText("正在提交");
                tvButton.setClickable(false);
                mPresenter.updateIdentity(mMap);
            } else {
                Toast.makeText(EditProfileActivity.this, "网络错误，请检查网络", Toast.LENGTH_SHORT).show();
            }
        }

    }

    //选择投掷
    private void selectThrowingArm() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvThrowingArm.getWindowToken(), 0);

        // Parallel lists again: 左手 maps to 1 and 右手 to 2, matching onSelectBySuccess, which shows
        // "1" as 左手.
        final List<String> titles;
        titles = new ArrayList<>();
        titles.add("左手");
        titles.add("右手");

        final List<Integer> ids;
        ids = new ArrayList<>();
        ids.add(1);
        ids.add(2);

        MultiItemPopupWindow mPopupWindow = new MultiItemPopupWindow(this, titles);
        mPopupWindow.setTitile("请选择投掷臂");
        mPopupWindow.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(View view, int position) {
                tvThrowingArm.setText(titles.get(position));
                mMap.put("throwingArm", ids.get(position));
                // Setting gender2 stops initSubmitData from replacing this pick with the loaded
                // value.
                gender2 = ids.get(position);
            }
        });
        mPopupWindow.showPopupWindow(llEditProfile);
    }


    @Override
    public void onSelectBySuccess(JSONObject jsonObject) {
        LogUtils.e("测试角色信息" + jsonObject);
        LodDialogClass.closeCustomCircleProgressDialog();
        // The whole response is mapped onto EditProfileWntity. If it has no data, the method
        // returns and every field keeps its current content.
        entity = JSON.toJavaObject(jsonObject, EditProfileWntity.class);

        if (entity.getData() == null) {
            return;
        } else {

            // Caches the id, name, sex and portrait path in SharedPreferences; onResume and
            // initSubmitData read accountId from there.
            SharedPreferencesUtils.put(EditProfileActivity.this, "accountId", entity.getData().getId());
            /*角色名字*/
            SharedPreferencesUtils.put(EditProfileActivity.this, "roleName", entity.getData().getName());
            /*角色性别*/
            SharedPreferencesUtils.put(EditProfileActivity.this, "roleSex", entity.getData().getSex());

            SharedPreferencesUtils.put(EditProfileActivity.this, "headPortrait", entity.getData().getHeadPortrait());

            // The portrait path is appended to a fixed resource base; an empty path loads the bare
            // base.
            String photoString = "http://res.sports-media.example/res/" + (TextUtils.isEmpty(entity.getData().getHeadPortrait()) ? "" : entity.getData().getHeadPortrait());
            ImageUtils.loadCircleImage(context, photoString, toplefttitleUserPhoto, false);

            edtName.setText(TextUtils.isEmpty(entity.getData().getName()) ? "" : entity.getData().getName());
            edtStation.setText(TextUtils.isEmpty(entity.getData().getResidence()) ? "" : entity.getData().getResidence());

            // Sex 1 shows 男; any other value, including 0, shows 女.
            if (entity.getData().getSex() == 1) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }

            // A throwing arm of "1" shows 左手 and any other non-empty value shows 右手; an empty
            // value leaves the label unchanged.
            if (!TextUtils.isEmpty(entity.getData().getThrowingArm())) {
                if (entity.getData().getThrowingArm().equals("1")) {
                    tvThrowingArm.setText("左手");
                } else {
                    tvThrowingArm.setText("右手");
                }
            }

            if (!TextUtils.isEmpty(entity.getData().getMatchInfo())) {
                // Arrays.asList gives a fixed-size view, but addAll copies its items into the
                // ArrayList tagList, so tags can still be removed afterwards. Clearing first keeps
                // a reload on each resume from doubling the list.
                List<String> info = Arrays.asList(entity.getData().getMatchInfo().split(","));

                if (tagList != null && tagList.size() > 0) {
                    tagList.clear();
                }
                tagList.addAll(info);
                mAdapter.notifyDataSetChanged();
                LogUtils.e("测试角色信息++()" + tagList);
            }

            edtEmail.setText(TextUtils.isEmpty(entity.getData().getEmail()) ? "" : entity.getData().getEmail());
            edtFromClub.setText(TextUtils.isEmpty(entity.getData().getFromClub()) ? "" : entity.getData().getFromClub());
            edtTaxpayerNum.setText(TextUtils.isEmpty(entity.getData().getTaxpayerNum()) ? "" : entity.getData().getTaxpayerNum());
            tvBirthday.setText(TextUtils.isEmpty(entity.getData().getBirthday()) ? "" : entity.getData().getBirthday());
            edtHeight.setText(TextUtils.isEmpty(entity.getData().getHeight()) ? "" : entity.getData().getHeight());
            edtWeight.setText(TextUtils.isEmpty(entity.getData().getWeight()) ? "" : entity.getData().getWeight());

            // Puts the cursor after the loaded text, so typing appends to it.
            if (!TextUtils.isEmpty(entity.getData().getHeight())) {
                edtHeight.setSelection(entity.getData().getHeight().length());
            }
            if (!TextUtils.isEmpty(entity.getData().getWeight())) {
                edtWeight.setSelection(entity.getData().getWeight().length());
            }

            if (!TextUtils.isEmpty(entity.getData().getClothesSize())) {
                edtClothesSize.setText(entity.getData().getClothesSize());
            }

            if (!TextUtils.isEmpty(entity.getData().getShootSize())) {
                edtShootSize.setText(entity.getData().getShootSize());
            }
        }

    }

    @Override
    public void onSelectByError(String msg) {
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onUpdateIdentitySuccess(JSONObject jsonObject) {
        String msg = String.valueOf(jsonObject.get("msg"));
        LogUtils.e("测试编辑" + jsonObject);

        // The button is reset to "提交" here, although initData first labels it "保存".
        tvButton.setText("提交");
        tvButton.setClickable(true);

        ToastUtils.showShort(context, "保存成功");
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onUpdateIdentityError(String msg) {
        tvButton.setText("提交");
        tvButton.setClickable(true);
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onRolePhotoSuccess(JSONObject jsonObject) {
        // On success, httpUrl is kept in icon to mark that a new avatar exists, and filePath goes
        // into mMap and is used for the preview. On failure, the default person image is shown
        // instead.
        Boolean success = jsonObject.getBoolean("success");
        String msg = jsonObject.getString("msg");
        if (success) {
            String httpUrl = jsonObject.getString("httpUrl");
            String filePath = jsonObject.getString("filePath");
            icon = httpUrl;
            mMap.put("headPortrait", filePath);
            String photoString = "http://res.sports-media.example/res/" + (TextUtils.isEmpty(filePath) ? "" : filePath);
            ImageUtils.loadCircleImage(context, photoString, toplefttitleUserPhoto, false);
        } else {
            toplefttitleUserPhoto.setImageResource(R.mipmap.person);
        }
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onRolePhotoError(String msg) {
        ToastUtils.showShort(this, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onRealNameSuccess(JSONObject jsonObject) {

        // Status 0 or 2 unlocks name, sex and birthday and puts the cursor at the end of the name;
        // 1 or 3 locks them. Any other value leaves them as they were.
        JSONObject data = jsonObject.getJSONObject("data");
        inspect_status = data.getInteger("inspect_status");
        if (inspect_status == 0 || inspect_status == 2) {
            //未实名
            edtName.setFocusable(true);
            rlEditSex.setClickable(true);
            rlEditBirthday.setClickable(true);
            edtName.setFocusableInTouchMode(true);
            edtName.requestFocus();
            edtName.setSelection(edtName.getText().toString().length());
        } else if (inspect_status == 1) {
            //实名中
            edtName.setFocusable(false);
            rlEditSex.setClickable(false);
            rlEditBirthday.setClickable(false);
        } else if (inspect_status == 3) {
            //实名后
            edtName.setFocusable(false);
            rlEditSex.setClickable(false);
            rlEditBirthday.setClickable(false);
        }

    }

    @Override
    public void RealNameError(String msg) {
        // When the status can't be fetched, the name field, the sex row and the birthday row are
        // made unclickable, and the progress dialog opened in onResume is closed.
        edtName.setClickable(false);
        rlEditSex.setClickable(false);
        rlEditBirthday.setClickable(false);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    //检查6.0权限
    private void checkPermission() {
        // Runtime permissions apply from API 23, which is what > 22 selects; below that, the
        // picker opens at once.
        if (Build.VERSION.SDK_INT > 22) {
            int permissionCamera = ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
            int permissionStoreRead = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionStoreWrite = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Only permissions not yet granted are collected, so an explanation dialog appears
            // only when at least one is missing.
            final ArrayList<String> permissions = new ArrayList<>();
            if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);

            }
            if (permissionStoreRead != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (permissionStoreWrite != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() > 0) {
                builder = NiftyDialogBuilder.getInstance(EditProfileActivity.this);
                builder.isCancelableOnTouchOutside(false);
                builder.withMessage("需要获取相机权限和设备存储读取权限，用于拍照或者选择头像使用");
                builder.setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                        // Requests just the missing permissions with request code 0; the answer
                        // arrives in onRequestPermissionsResult.
                        requestPermissions(permissions.toArray(new String[permissions.size()]), 0);
                    }
                });
                builder.setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });
                builder.show();
            } else {
                // 3024 is the request code; onActivityResult handles the picked photo under that
                // case.
                ImageOptionUtils.takeOrChoosePhoto(EditProfileActivity.this, 3024);
            }
        } else {
            ImageOptionUtils.takeOrChoosePhoto(EditProfileActivity.this, 3024);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Decides on the first entry of grantResults only. If that entry is granted, the photo
        // picker opens; if not, a dialog offers to open the system settings.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            ImageOptionUtils.takeOrChoosePhoto(EditProfileActivity.this, 3024);

        } else {
            builder = NiftyDialogBuilder.getInstance(EditProfileActivity.this);
            builder.isCancelableOnTouchOutside(false);
            // The message depends on which permission comes first in the request: camera or
            // storage read.
            if (Manifest.permission.CAMERA.equals(permissions[0])) {
                builder.withMessage("获取相机权限用于拍摄个人头像，缺少相机权限，请到设置界面开启权限并重启应用");
            }
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[0])) {
                builder.withMessage("获取存储权限用于从选择个人头像，缺少读写手机存储权限，请到设置界面开启权限并重启应用");
            }
            builder.setButtonContainerVisibility(View.VISIBLE);
            builder.withButton2Text("取消").withButton2Text("去设置")
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.dismiss();
                        }
                    }).setButton2Click(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens this app's details page in system settings; request code 6 has no case
                    // in onActivityResult, so its result is ignored.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    builder.dismiss();
                    startActivityForResult(intent, 6);
                }
            }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before the switch, so neither the crop nor the
        // upload runs.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 3021:
                // Handles a finished crop: the bitmap is saved under ConstantUtils.headPath and
                // then uploaded.
                mBitmap = ImageOptionUtils.getCroppedImage();
                //创建文件夹
                File file = new File(ConstantUtils.headPath);

                if (!file.exists()) {
                    file.mkdir();
                }
                // A millisecond timestamp names each file, so repeated picks write to different
                // files.
                final String ImgSavedPath = ConstantUtils.headPath + "/" + System.currentTimeMillis() + ".jpg";

                if (mBitmap != null) {

                    ImageOptionUtils.outPutBitmaoToFile(mBitmap, ImgSavedPath);

                    // The full bitmap is written first, because getSmallBitmap reads it back from
                    // that path; the smaller result then overwrites the same file.
                    ImageOptionUtils.outPutBitmaoToFile(ImageOptionUtils.getSmallBitmap(ImgSavedPath), ImgSavedPath);
                }

                /*上传头像*/
                File pathFile = new File(ImgSavedPath);
                pathFile.mkdirs();
                // The dialog is closed by onRolePhotoSuccess or onRolePhotoError.
                LodDialogClass.showCustomCircleProgressDialog(EditProfileActivity.this);
                mPresenter.rolePhoto(ImgSavedPath, pathFile);

                break;
            case 3024:/*相册*/
                Uri photoUri = null;
                // The Uri is only read from the result on API 19 and above; on older versions
                // doCropPhoto gets null.
                if (Build.VERSION.SDK_INT >= 19) {
                    photoUri = ImageOptionUtils.getPhotoFromResult(EditProfileActivity.this, data);
                }

                ImageOptionUtils.doCropPhoto(EditProfileActivity.this, photoUri);
                break;
            default:
                break;
        }
    }

    @Override
    public void oncodeAndNameSuccess(JSONObject jsonObject) {

        jsonObject.toJSONString();
        // Only a non-empty data array sets up the picker; otherwise the residence row gets no
        // listener here.
        if (jsonObject.containsKey("data")) {
            JSONArray data = jsonObject.getJSONArray("data");
            if (data != null && data.size() > 0) {
                initSelectCity(data);
            }
        }


    }

    private void initSelectCity(JSONArray data) {

        // The picker has to be loaded with the region JSON before initCity can configure and show
        // it.
        mCityPickerView.init(this, data.toJSONString());
        rlStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(llEditProfile.getWindowToken(), 0);
                initCity();
            }
        });

    }

    @Override
    public void oncodeAndNameError(String msg) {
        ToastUtils.showShort(this, msg);
        // On failure, a tap on the residence row only shows a toast saying there is no address
        // data.
        rlStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort(context, "暂无地址信息");
            }
        });
    }

    /**
     * The remaining RefereeContract.View callbacks are left empty; this screen only uses the
     * region list.
     */
    @Override
    public void onProvinceSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onProvinceError(String msg) {

    }

    @Override
    public void onListSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onListError(String msg) {

    }

    @Override
    public void onSendRefereeInfoSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onSendRefereeInfoError(String msg) {

    }

    @Override
    public void onGetRefereeTypeListSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onGetRefereeTypeListError(String msg) {

    }

    @Override
    public void onGetRefereeLevelListSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onGetRefereeLevelListError(String msg) {

    }


    /**
     * Empty; the region list is handled in oncodeAndNameSuccess, whose name differs from this one
     * only in the case of its first c.
     */
    @Override
    public void onCodeAndNameSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onCodeAndNameError(String msg) {

    }
}
