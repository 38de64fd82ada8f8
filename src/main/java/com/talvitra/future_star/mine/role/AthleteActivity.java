/*
 * Collects an athlete certification form and submits it through AthletePresenter. Picking a type
 * in the status popup stores type 1 or 2 in the shared mMap, clears any grade, and requests the
 * grade and club lists for that type; the grade popup then offers only the fetched grades. The
 * photo rows open a take-or-choose picker, onActivityResult compresses and uploads the image
 * through PhotoPresenter, and onPhotoSuccess stores the returned path under photoUrl or
 * certificationUrl. Submit checks that type, grade and the electronic photo are set, adds the text
 * fields and accountId to mMap and sends the whole map; the presenter callbacks close the progress
 * dialog and restore the button.
 */
package com.talvitra.future_star.mine.role;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.constants.ConstantUtils;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindowLong;
import com.talvitra.future_star.coorlib.ui.view.ObservableScrollView;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.ClubBean;
import com.talvitra.future_star.entity.CoachRankEntity;
import com.talvitra.future_star.mine.role.mvp.AthleteContract;
import com.talvitra.future_star.mine.role.mvp.AthleteModel;
import com.talvitra.future_star.mine.role.mvp.AthletePresenter;
import com.talvitra.future_star.mine.role.mvp.PhotoContract;
import com.talvitra.future_star.mine.role.mvp.PhotoModel;
import com.talvitra.future_star.mine.role.mvp.PhotoPresenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.compresshelper.CompressHelper;
import com.talvitra.future_star.view.TopTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for both the photo-upload and athlete contracts, so the callbacks of both
 * presenters arrive on this one instance and share its fields.
 */
public class AthleteActivity extends BaseViewActivity implements PhotoContract.View, AthleteContract.View {

    @BindView(R.id.tv_time)
    EditText tvTime;
    @BindView(R.id.iv_Photo)
    ImageView mIvPhoto;
    @BindView(R.id.iv_photoUrl)
    ImageView mIvPhotoUrl;
    @BindView(R.id.ll_photoUrl)
    LinearLayout mLlPhotoUrl;
    @BindView(R.id.scroll_view)
    ObservableScrollView mScrollView;
    @BindView(R.id.tv_match_number)//比赛场次
            EditText edtMatchNumber;
    @BindView(R.id.tv_goal_number) //进球数
            EditText edtGoalNumber;
    @BindView(R.id.rl_club)
    RelativeLayout rlClub;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.rl_ccie_photo)
    RelativeLayout rlCciePhoto;
    @BindView(R.id.tv_button)
    TextView mTvButton;
    @BindView(R.id.ll_athlete)
    LinearLayout llAthlete;
    @BindView(R.id.top_bar)
    TopTitleBar mTopTitleBar;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_club)
    TextView tvClub;
    @BindView(R.id.iv_certPhoto)
    ImageView ivCertPhoto;
    @BindView(R.id.iv_certificatePhoto)
    ImageView ivCertificatePhoto;
    @BindView(R.id.ll_certificatePhoto)
    LinearLayout llCertificatePhoto;
    @BindView(R.id.rl_grade)
    RelativeLayout rlGrade;
    @BindView(R.id.rl_url_picture)
    RelativeLayout rlUrlPicture;


    /**
     * Parsed numeric value of the chosen grade; it is -1 before any grade is picked and is reset
     * to -1 whenever the type changes.
     */
    int gender = -1;
    /**
     * Upload path of the electronic photo, set only in onPhotoSuccess; initSubmit refuses to
     * submit while it is empty.
     */
    String icon;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    PhotoPresenter mPhotoPresenter;
    /**
     * Replaced by getAthleteLevelListSuccess after a type is chosen; while that request has not
     * returned it is still empty or holds the previous type's grades.
     */
    List<CoachRankEntity> gradeList;
    List<ClubBean> clubList;
    /**
     * Request body built up across steps: type, level, photoUrl and certificationUrl are put as
     * the user picks them, and initSubmit adds the form fields before sending the map as a whole.
     */
    Map<String, Object> mMap;
    AthletePresenter mPresenter;
    int club = -1;
    /**
     * Tells onPhotoSuccess which slot an upload result belongs to; set when a photo row is tapped
     * and set again from the request code in onActivityResult.
     */
    int mark = -1; //0:代表电子证件  1:代表证件照片
    /**
     * Compressed copy of the last picked image, which is the file handed to the upload.
     */
    private File newFile;
    /**
     * 0 until a type is picked, then 1 or 2 (popup position plus one); 0 blocks both the grade
     * popup and submission.
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_athlete;
    }

    /**
     * Creates the shared map, the empty lists and both presenters, each given this activity as its
     * view and a new model.
     */
    @Override
    protected void initView() {
        mTopTitleBar.setTitle("运动员认证");
        mTopTitleBar.setIsShowBac(true);
        mTvButton.setText("提交");
        mMap = new HashMap<>();
        gradeList = new ArrayList<>();
        clubList = new ArrayList<>();
        mPhotoPresenter = new PhotoPresenter(this, new PhotoModel());
        mPresenter = new AthletePresenter(this, new AthleteModel());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {
        rlGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Grades depend on the type, so the grade popup only opens once a type is set.
                if (type > 0) {
                    selectGrade();
                } else {
                    ToastUtils.showShort(context, "请选择运动员类型");
                }
            }
        });
        //运动员类型
        rlStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网络");
                    return;
                }
                selectType();
            }
        });

        rlUrlPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "网络错误,请检查网络");
                    return;
                }
                // Request code 1001 routes the picked image to the electronic-photo slot; 1002
                // below routes it to the certificate slot.
                mark = 0;
                ImageUtils.takeOrChoosePhoto(AthleteActivity.this, 1001);
            }
        });
        rlCciePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mark = 1;
                ImageUtils.takeOrChoosePhoto(AthleteActivity.this, 1002);
            }
        });
        mTvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initSubmit();
            }
        });
    }

    /**
     * Shows one row per fetched grade label; row position pos maps back to gradeList.get(pos), so
     * titles and gradeList must stay in the same order.
     */
    private void selectGrade() {
        if (!NetStatusUtils.isConnected(context)) {
            ToastUtils.showShort(context, "网络错误,请检查网络");
            return;
        }
        final List<String> titles = new ArrayList<>();
        if (gradeList != null && gradeList.size() > 0) {
            for (CoachRankEntity bean : gradeList) {
                titles.add(bean.getLabel());
            }
        }
        MultiItemPopupWindowLong mipwl = new MultiItemPopupWindowLong(this, titles);
        mipwl.setTitle("请选择运动员等级");
        mipwl.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(View v, int pos) {
                tvGrade.setText(titles.get(pos));
                mMap.put("level", gradeList.get(pos).getValue());
                // For example, a grade whose value is "3" stores "3" in mMap under level and 3 in
                // gender; a value that is not an integer makes parseInt throw.
                gender = Integer.parseInt(gradeList.get(pos).getValue());
            }
        });
        mipwl.showPopupWindow(mScrollView);
    }

    /**
     * A new type invalidates any earlier grade, so the grade text, the level key and gender are
     * cleared before the lists for the new type are requested.
     */
    private void selectType() {
        final List<String> typeList = new ArrayList<>();
        typeList.add("业余运动员");
        typeList.add("专业运动员");
        final MultiItemPopupWindow window = new MultiItemPopupWindow(this, typeList);
        window.setTitile("请选择运动员类型");
        window.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
            @Override
            public void onItemClicked(View v, int pos) {
                tvStatus.setText(typeList.get(pos));
                // Position 0 (amateur) gives type 1 and position 1 (professional) gives type 2.
                type = pos + 1;
                mMap.put("type", type);
                tvGrade.setText("");
                mMap.remove("level");
                gender = -1;
                if (NetStatusUtils.isConnected(context)) {
                    // One dialog covers both requests; whichever success or error callback runs
                    // first closes it.
                    LodDialogClass.showCustomCircleProgressDialog(context);
                    try {
                        mPresenter.getAthleteLevelList(type);
                        mPresenter.clubList();
                    } catch (Exception e) {
                        e.printStackTrace();
                        LodDialogClass.closeCustomCircleProgressDialog();
                    }
                } else {
                    ToastUtils.showLong(context, "网络异常,请先检查一下网络");
                }
            }
        });
        window.showPopupWindow(mScrollView);
    }

    /**
     * The checks run in order and stop at the first failure with a toast: repeated tap, missing
     * type, empty grade text, no electronic photo, then no stored account. The certificate photo
     * and the three text fields are not checked, so empty fields are sent as empty strings.
     */
    private void initSubmit() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (type == 0) {
            ToastUtils.showShort(context, "请选择运动员类型");
            return;
        }
        if (TextUtils.isEmpty(tvGrade.getText().toString())) {
            ToastUtils.showShort(context, "请选择运动员等级");
            return;
        }
        if (TextUtils.isEmpty(icon)) {
            ToastUtils.showShort(context, "请选择电子照片");
            return;
        }

        // accountId is read with a default of -1, so a missing entry fails the check below just as
        // a stored 0 or negative id does.
        Integer integer = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);
        if (integer <= 0) {
            ToastUtils.showShort(context, "请先完善个人资料");
            return;
        }
        // The dialog is shown here and shown again below when online. When offline, the dialog is
        // closed and the button is reset below.
        LodDialogClass.showCustomCircleProgressDialog(context);
        String entryDate = tvTime.getText().toString();
        String matchNum = edtMatchNumber.getText().toString(); //比赛场次
        String goalNum = edtGoalNumber.getText().toString();  //进球数
        mMap.put("entryDate", entryDate);
        mMap.put("matchNum", matchNum);
        mMap.put("goalNum", goalNum);
        mMap.put("accountId", integer);
        mTvButton.setText("正在提交");
        // Cleared again in onAthleteSuccess or onAthleteError, or below when offline.
        mTvButton.setClickable(false);
        if (NetStatusUtils.isConnected(context)) {
            LodDialogClass.showCustomCircleProgressDialog(context);
            try {
                mPresenter.athlete(mMap);
            } catch (Exception e) {
                e.printStackTrace();
                LodDialogClass.closeCustomCircleProgressDialog();
            }
        } else {
            LodDialogClass.closeCustomCircleProgressDialog();
            mTvButton.setClickable(true);
            mTvButton.setText("提交");
            ToastUtils.showShort(context, "网络错误,请检查网络");
        }

    }

    /**
     * Reads filePath from the upload response and uses mark to pick the slot: it shows the image
     * there, hides that slot's placeholder views and stores the path under photoUrl or
     * certificationUrl. Only the electronic photo also sets icon, which initSubmit checks. The
     * image is loaded from the resource host prefix joined with the returned path.
     */
    @Override
    public void onPhotoSuccess(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        String string = object.getString("filePath");
        if (mark == 0) {
            mIvPhoto.setVisibility(View.VISIBLE);
            mIvPhotoUrl.setVisibility(View.GONE);
            mLlPhotoUrl.setVisibility(View.GONE);
            icon = string;
            ImageUtils.loadshowBigNormalImage(context, "http://res.sports.example/res/" + string, mIvPhoto);
            mMap.put("photoUrl", string);
        } else if (mark == 1) {
            ivCertPhoto.setVisibility(View.VISIBLE);
            ivCertificatePhoto.setVisibility(View.GONE);
            llCertificatePhoto.setVisibility(View.GONE);
            ImageUtils.loadshowBigNormalImage(context, "http://res.sports.example/res/" + string, ivCertPhoto);
            mMap.put("certificationUrl", string);
        }
    }

    @Override
    public void onPhotoError(String msg) {
        ToastUtils.showShort(AthleteActivity.this, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Ignores cancelled or failed picks. For either request code it sets mark from the code,
     * compresses the picked file and uploads it under headPath plus the current time in
     * milliseconds; for example, 123456 gives headPath/123456.jpg. The dialog is shown after the
     * upload starts and is closed in onPhotoSuccess or onPhotoError.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1002:
                mark = 1;
                File photoFile2 = ImageUtils.getPhotoFromResult(AthleteActivity.this, data);
                newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(photoFile2);
                String path2 = ConstantUtils.headPath + "/" + System.currentTimeMillis() + ".jpg";
                mPhotoPresenter.photo(path2, newFile);
                LodDialogClass.showCustomCircleProgressDialog(AthleteActivity.this);
                break;
            case 1001:
                mark = 0;
                File photoFile = ImageUtils.getPhotoFromResult(AthleteActivity.this, data);
                newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(photoFile);
                String path = ConstantUtils.headPath + "/" + System.currentTimeMillis() + ".jpg";
                mPhotoPresenter.photo(path, newFile);
                LodDialogClass.showCustomCircleProgressDialog(AthleteActivity.this);
                break;
        }
    }

    /**
     * The activity finishes after a successful submit, so the button text is not reset here.
     */
    @Override
    public void onAthleteSuccess(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        mTvButton.setClickable(true);
        ToastUtils.showShort(context, "运动员信息提交成功");
        context.finish();
    }

    /**
     * Restores the button so the user can correct fields and submit again; mMap keeps every value
     * already entered.
     */
    @Override
    public void onAthleteError(String msg) {
        mTvButton.setClickable(true);
        mTvButton.setText("提交");
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void getAthleteLevelListSuccess(JSONObject object) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // This replaces the whole list. A grade picked earlier is cleared from mMap when the type
        // changes.
        gradeList = JSONObject.parseArray(object.getJSONArray("data").toJSONString(), CoachRankEntity.class);

    }

    /**
     * Shows the server message and closes the shared dialog, even though the club request may
     * still be pending.
     */
    @Override
    public void getAthleteLevelListError(String msg) {
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Logs the raw response, then replaces clubList with the parsed data array and closes the
     * shared dialog.
     */
    @Override
    public void clubListSuccess(JSONObject object) {
        LogUtils.e("据俄联邦" + object);
        LodDialogClass.closeCustomCircleProgressDialog();
        clubList = JSONObject.parseArray(object.getJSONArray("data").toJSONString(), ClubBean.class);
    }

    /**
     * Shows the server message and closes the shared dialog, even though the grade request may
     * still be pending.
     */
    @Override
    public void clubListError(String msg) {
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }
}
