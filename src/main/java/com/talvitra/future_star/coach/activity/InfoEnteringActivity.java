/*
 * Collects a person's details on a form: name, sex, birthday, school, class, a communication note
 * and up to three guardians. It validates the required fields, then sends them through
 * InfoSavePresenter. Sex and birthday come from pickers; the sex popup also sets the numeric
 * gender that is submitted. Guardians are packed into one JSON array string. The presenter answers
 * through onEvaluatorSuccess, which closes the screen, or onEvaluatorError, which keeps it open,
 * and both close the progress dialog opened by commitData.
 */
package com.talvitra.future_star.coach.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coach.http.InfoSaveContract;
import com.talvitra.future_star.coach.http.InfoSaveModel;
import com.talvitra.future_star.coach.http.InfoSavePresenter;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindow;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.WheelChooseUtils;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息录入
 */
public class InfoEnteringActivity extends BaseViewActivity implements InfoSaveContract.View {
    /**
     * Created in initData and used only by commitData.
     */
    InfoSavePresenter presenter;
    @BindView(R.id.topBar_activity_allMember)
    TopTitleBar topBarActivityAllMember;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_role_feaday)
    RelativeLayout rlRoleFeaday;
    @BindView(R.id.tv_feaday)
    TextView tvFeaday;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_communication)
    TextView tvCommunication;
    LinearLayout getLlAddrole;
    @BindView(R.id.tv_tutelage_name)
    TextView tvTutelageName;
    @BindView(R.id.tv_tutelage_phone)
    TextView tvTutelagePhone;
    @BindView(R.id.tv_tutelage_relation)
    TextView tvTutelageRelation;
    @BindView(R.id.tv_guardian2)
    TextView tvGuardian2;
    @BindView(R.id.tv_guardian)
    TextView tvGuardian;
    @BindView(R.id.tv_guardian_relation2)
    EditText tv_guardian_relation2;//监护人关系2

    @BindView(R.id.tv_guardian_name)
    TextView tv_guardian_name;//监护人姓名3
    @BindView(R.id.guardian_phone)
    TextView guardian_phone; //监护人手机号码3
    @BindView(R.id.tv_guardian_relation3)
    EditText tv_guardian_relation3; //监护人关系3

    /**
     * Written with the picked birthday under the key "birthdayString".
     */
    private Map<String, String> roleMap;

    /**
     * Stays -1 until the sex popup sets it to 1 or 2 together with the text of tvSex.
     */
    private int gender = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_infoentering;
    }

    @Override
    protected void initView() {
        // Looked up by hand because this field has no binding annotation.
        getLlAddrole = findViewById(R.id.ll_add_role);
        topBarActivityAllMember.setTitle("信息录入");
        topBarActivityAllMember.setIsShowBac(true);
        roleMap = new HashMap<>();
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initData() {
      presenter = new InfoSavePresenter(this, new InfoSaveModel());
    }

    @OnClick({R.id.rl_role_sex, R.id.tv_feaday, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_role_sex://性别选择
                selectSex();
                break;
            case R.id.tv_feaday://出生日期选择
                birthdayString();
                break;
            case R.id.commit://提交数据

                commitData();
                break;
        }
    }


    /**
     * 选择性别
     */
    private void selectSex() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard so it does not cover the popup.
        imm.hideSoftInputFromWindow(tvSex.getWindowToken(), 0);
        List<String> titles = new ArrayList<>();
        titles.add("男");
        titles.add("女");
        // Runs in parallel with titles: position 0 gives "男" and 1, position 1 gives "女" and 2.
        List<Integer> ids = new ArrayList<>();
        ids.add(1);
        ids.add(2);
        MultiItemPopupWindow multiItemPopupWindow = new MultiItemPopupWindow(this, titles);
        multiItemPopupWindow.setTitile("请选择性别");
        multiItemPopupWindow.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(View view, int position) {
                tvSex.setText(titles.get(position));
                gender = ids.get(position);
            }
        });
        multiItemPopupWindow.showPopupWindow(getLlAddrole);
    }

    private void birthdayString() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rlRoleFeaday.getWindowToken(), 0);
        WheelChooseUtils mWheelChooseUtils = new WheelChooseUtils(this);
        mWheelChooseUtils.showDatePickerView();
        mWheelChooseUtils.getPickerText(new WheelChooseUtils.OnPickerText() {
            @Override
            public void setText(String content, String year, String month, String day) {
                // Content equal to "cancel" means the picker was dismissed, so the birthday text
                // is left as it was; both branches make rlRoleFeaday clickable again.
                if (content.equals("cancel")) {
                    rlRoleFeaday.setClickable(true);
                } else {
                    tvFeaday.setText(content);
                    refreshProgressBar();
                    rlRoleFeaday.setClickable(true);
                }
            }
        });
    }

    /**
     * 更新数据
     */
    private void refreshProgressBar() {
        // Uses the same text shown in tvFeaday, trimmed.
        String birthday = tvFeaday.getText().toString().trim();
        roleMap.put("birthdayString", birthday);
    }

    /**
     * 提交数据
     */
    private void commitData() {
        //信息录入
        if (TextUtils.isEmpty(tvName.getText().toString())) {
            ToastUtils.showShort(this, "请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(tvSex.getText().toString())) {
            ToastUtils.showShort(this, "请选择性别");
            return;
        }
        if (TextUtils.isEmpty(tvFeaday.getText().toString())) {
            ToastUtils.showShort(this, "请选择生日");
            return;
        }
        //学校
        if (TextUtils.isEmpty(tvSchool.getText().toString())) {
            ToastUtils.showShort(this, "请输入学校");
            return;
        }
        //班级
        if (TextUtils.isEmpty(tvGrade.getText().toString())) {
            ToastUtils.showShort(this, "请输入班级");
            return;
        }
        //沟通内容
        if (TextUtils.isEmpty(tvCommunication.getText().toString())) {
            ToastUtils.showShort(this, "请输入沟通内容");
            return;
        }
        //监护人一
        if (TextUtils.isEmpty(tvTutelageName.getText().toString())) {
            ToastUtils.showShort(this, "请输入第一监护人姓名");
            return;
        }
        if (TextUtils.isEmpty(tvTutelagePhone.getText().toString())) {
            ToastUtils.showShort(this, "请输入第一监护人电话");
            return;
        }
        if (TextUtils.isEmpty(tvTutelageRelation.getText().toString())) {
            ToastUtils.showShort(this, "请输入第一监护人关系");
            return;
        }
        // Opened only after every check passes; the presenter callbacks close it.
        LodDialogClass.showCustomCircleProgressDialog(this);
        // Builds a list of three maps, each with name, relation and phone, and serializes it, for
        // example to [{"name":"A","relation":"Father","phone":"123"},{...},{...}]; the double
        // braces create anonymous subclasses that fill each collection as it is built.
        String guardianJson = JSONObject.toJSONString(new ArrayList<HashMap<String, Object>>() {{
            add(new HashMap<String, Object>() {{
                put("name", tvTutelageName.getText().toString());
                put("relation", tvTutelageRelation.getText().toString());
                put("phone", tvTutelagePhone.getText().toString());
            }});

            add(new HashMap<String, Object>() {{
                // For guardian two, tvGuardian2 supplies the name and tvGuardian the phone.
                put("name", tvGuardian2.getText().toString());
                put("relation", tv_guardian_relation2.getText().toString());
                put("phone", tvGuardian.getText().toString());
            }});

            //监护人3

            add(new HashMap<String, Object>() {{
                put("name", tv_guardian_name.getText().toString());
                put("relation", tv_guardian_relation3.getText().toString());
                put("phone", guardian_phone.getText().toString());
            }});

        }});


        // gender is sent as its decimal string, so 2 becomes "2". The birthday goes as the
        // displayed picker text.
        presenter.onEvaluator(tvName.getText().toString(), gender + "", tvFeaday.getText().toString(), tvSchool.getText().toString(), tvGrade.getText().toString(), tvCommunication.getText().toString(),
                guardianJson
        );
    }


    @Override
    public void onEvaluatorSuccess(JSONObject jsonObject) {
        ToastUtils.showShort(this, "已提交");
        // Closes the form after a successful save. The dialog is closed on the next line as well.
        InfoEnteringActivity.this.finish();
        LodDialogClass.closeCustomCircleProgressDialog();
    }


    @Override
    public void onEvaluatorError(String error) {
        // Keeps the form open with its input, so the user can submit again.
        ToastUtils.showShort(this, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }
}
