/*
 * Lets the user attach a proof photo, up to three certificate photos, or both, and then submit a
 * training order check. Intent extras decide the title and which upload slots show. Each slot
 * opens a photo picker with its own request code (1001 to 1004). onActivityResult stores that code
 * in the requestCode field, compresses the picked image and uploads it, and onPhotoSuccess uses
 * the stored code to place the returned path and preview. The submit button builds a parameter map
 * for TrainCciePresenter.onCheckOrder. The reply's check code can show dialogs or RoleBean events
 * that query identity status through IdentitiesPresenter, and a status of 3 re-runs the same
 * submit.
 */
package com.talvitra.future_star.teaching.train;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.VerifiedLoginRegisterActivity;
import com.talvitra.future_star.coorlib.constants.ConstantUtils;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.AddRoleDialog;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.LOG;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.mine.order.TrainOrderActivity;
import com.talvitra.future_star.mine.role.CoachActivity;
import com.talvitra.future_star.mine.role.EvaluationAndSkillActivity;
import com.talvitra.future_star.mine.role.EvaluatorActivity;
import com.talvitra.future_star.mine.role.RefereeCertificationActivity;
import com.talvitra.future_star.mine.role.mvp.IdentitiesContract;
import com.talvitra.future_star.mine.role.mvp.IdentitiesModel;
import com.talvitra.future_star.mine.role.mvp.IdentitiesPresenter;
import com.talvitra.future_star.mine.role.mvp.PhotoContract;
import com.talvitra.future_star.mine.role.mvp.PhotoModel;
import com.talvitra.future_star.mine.role.mvp.PhotoPresenter;
import com.talvitra.future_star.sell.bean.RoleBean;
import com.talvitra.future_star.teaching.mvp.TrainCcieContract;
import com.talvitra.future_star.teaching.mvp.TrainCcieModel;
import com.talvitra.future_star.teaching.mvp.TrainCciePresenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.compresshelper.CompressHelper;
import com.talvitra.future_star.view.TopTitleBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainCcieActivity extends BaseViewActivity implements PhotoContract.View, TrainCcieContract.View, IdentitiesContract.View {


    @BindView(R.id.topBar)
    TopTitleBar topTitle;

    /**
     * Placeholder for the proof slot, shown while no proof image is loaded; onPhotoSuccess swaps
     * it with ivTrainCciePhoto.
     */
    @BindView(R.id.rl_train_ccie_photoUrl)
    RelativeLayout rlTrainCciePhotoUrl;

    /**
     * Tappable proof slot, hidden in initView unless isSocial is 1; a tap launches the picker with
     * request code 1001.
     */
    @BindView(R.id.rl_train_ccie_photo)
    RelativeLayout rlTrainCciePhoto;

    @BindView(R.id.iv_train_ccie_Photo)
    ImageView ivTrainCciePhoto;

    @BindView(R.id.tv_button)
    TextView tvButton;


    /**
     * Created in initData; the picked, compressed image goes to its photo call, and its reply
     * comes back through onPhotoSuccess or onPhotoError.
     */
    private PhotoPresenter mPhotoPresenter;
    /**
     * Rebuilt from scratch on every initSubmit call, so values from an earlier submit never carry
     * over.
     */
    private Map<String, Object> map;

    private TrainCciePresenter mPresenter;
    /**
     * Server path of the uploaded proof image. It is null until an upload for slot 1001 succeeds
     * and is cleared again by a failed one or by onPhotoError, which makes initSubmit refuse to
     * submit when isSocial is 1.
     */
    private String icon = null;
    /**
     * Compressed copy of the most recently picked image, replaced on each pick.
     */
    private File newFile;

    /**
     * Read from intent extras in initView with -1 as the default, so a missing extra behaves the
     * same as any value other than 1.
     */
    private Integer accountId, trainingId, isStay, isSocial, isUploadCertificate;

    //上传证书的图片路径,按请求码区分
    private Map<Integer, String> certificatePath;


    /**
     * Previews for certificate slots 1002, 1003 and 1004, in that order.
     */
    @BindView(R.id.iv_train_ccie_Photo_1)
    ImageView ivTrainCciePhoto_1;

    @BindView(R.id.iv_train_ccie_Photo_2)
    ImageView ivTrainCciePhoto_2;

    @BindView(R.id.iv_train_ccie_Photo_3)
    ImageView ivTrainCciePhoto_3;

    @BindView(R.id.rl_train_ccie_photo_1)
    RelativeLayout rlTrainCciePhoto_1;

    @BindView(R.id.rl_train_ccie_photo_2)
    RelativeLayout rlTrainCciePhoto_2;

    @BindView(R.id.rl_train_ccie_photo_3)
    RelativeLayout rlTrainCciePhoto_3;

    /**
     * Placeholders for the three certificate slots; each is shown while its preview is hidden and
     * the reverse.
     */
    @BindView(R.id.rl_train_ccie_photoUrl_1)
    RelativeLayout rlTrainCciePhotoUrl_1;

    @BindView(R.id.rl_train_ccie_photoUrl_2)
    RelativeLayout rlTrainCciePhotoUrl_2;

    @BindView(R.id.rl_train_ccie_photoUrl_3)
    RelativeLayout rlTrainCciePhotoUrl_3;
    IdentitiesPresenter mIdentitiesPresenter;
    /**
     * Stays -1 until a status query starts; set to 5, 6, 7, 8 or 9 just before each onRealName
     * call, then read in onRealNameSuccess to pick the matching branch.
     */
    int typeAudit = -1;
    /**
     * Set in onActivityResult before the upload starts, and read when the upload reply arrives to
     * decide which slot it belongs to.
     */
    int requestCode = 0;//拍摄照片类型
    /**
     * Role code from the intent (2 to 5); initStatus maps it to the dialog text and to the
     * typeAudit value it sends.
     */
    int type;

    @Override
    protected void initView() {
        // Title follows the extras. For example, isSocial 1 with isUploadCertificate -1 gives the
        // proof-only title and hides all three certificate slots.
        topTitle.setIsShowBac(true);
        tvButton.setText("提交");

        Intent intent = getIntent();

        accountId = intent.getIntExtra("accountId", -1);
        trainingId = intent.getIntExtra("trainingId", -1);

        isStay = intent.getIntExtra("isStay", -1);
        isSocial = intent.getIntExtra("isSocial", -1);
        isUploadCertificate = intent.getIntExtra("isUploadCertificate", -1);

        type = intent.getIntExtra("type", -1);


        if (isSocial == 1 && isUploadCertificate == 1) {
            topTitle.setTitle("上传证明及证书");
        } else if (isUploadCertificate == 1) {
            topTitle.setTitle("上传证书");
        } else {
            topTitle.setTitle("上传证明");
        }

        if (isSocial != 1) {
            rlTrainCciePhoto.setVisibility(View.GONE);
        }

        if (isUploadCertificate != 1) {
            rlTrainCciePhoto_1.setVisibility(View.GONE);
            rlTrainCciePhoto_2.setVisibility(View.GONE);
            rlTrainCciePhoto_3.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        //该类注册事件
        if (EventBus.getDefault().isRegistered(this)) {
            //注册前移除所有粘性事件
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().register(this);
        }
        // Each presenter receives this activity as its view, so all network replies land in this
        // class's callbacks; they must exist before any click handler runs.
        mPhotoPresenter = new PhotoPresenter(this, new PhotoModel());
        mPresenter = new TrainCciePresenter(this, new TrainCcieModel());
        mIdentitiesPresenter = new IdentitiesPresenter(this, new IdentitiesModel());
    }

    @Override
    protected void bindListener() {
        rlTrainCciePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上传证明
                ImageUtils.takeOrChoosePhoto(TrainCcieActivity.this, 1001);
            }
        });

        rlTrainCciePhoto_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上传证书
                ImageUtils.takeOrChoosePhoto(TrainCcieActivity.this, 1002);
            }
        });

        rlTrainCciePhoto_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上传证书
                ImageUtils.takeOrChoosePhoto(TrainCcieActivity.this, 1003);
            }
        });

        rlTrainCciePhoto_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上传证书
                ImageUtils.takeOrChoosePhoto(TrainCcieActivity.this, 1004);
            }
        });

        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSubmit();
            }
        });
    }


    /**
     * Checks that the required uploads exist, builds the request map and starts the order check.
     * It runs from the submit button and again from onRealNameSuccess whenever a status of 3 comes
     * back.
     */
    private void initSubmit() {
        map = new HashMap<>();
        map.put("accountId", accountId);
        map.put("trainingId", trainingId);
        map.put("isStay", isStay);
        // Goes into the map before validation, so when isSocial is not 1 the entry may be null.
        map.put("certificateInformation", icon);

        if (isSocial == 1) {
            if (icon == null || icon.isEmpty()) {
                ToastUtils.showShort(this, "请上传证明。");
                return;
            }
        }

        if (isUploadCertificate == 1) {
            // Null means no certificate upload reply has arrived yet, successful or not.
            if (certificatePath == null) {
                ToastUtils.showShort(this, "请上传教练员证书。");
                return;
            }

            StringBuilder builder = new StringBuilder();
            // Joins the stored paths with commas and skips the empty strings left by failed
            // uploads. For example, {1002:"a.jpg", 1003:"", 1004:"c.jpg"} gives "a.jpg,c.jpg", in
            // whatever order the HashMap iterates its keys.
            for (Integer key : certificatePath.keySet()) {
                String value = certificatePath.get(key);

                if (builder.length() == 0) {
                    builder.append(value);
                } else if (value.isEmpty())
                    continue;
                else {
                    builder.append(",");
                    builder.append(value);
                }

            }
            // Still empty when every recorded upload failed.
            if (builder.length() == 0) {
                ToastUtils.showShort(this, "请上传教练员证书。");
                return;
            }
            map.put("certificateImage", builder.toString());
        }

        if (NetStatusUtils.isConnected(context)) {
            // The progress dialog opened here is closed in onCheckOrderSuccess or
            // onCheckOrderError.
            LodDialogClass.showCustomCircleProgressDialog(context);
            mPresenter.onCheckOrder(map);
        } else {
            ToastUtils.showShort(context, "网络错误,请检查网络后重试");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_ccie;
    }

    @Override
    public void onIdentitiesSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onIdentitiesError(String msg) {

    }


    @Override
    public void onPhotoSuccess(JSONObject jsonObject) {
        // One reply handler serves all four slots; the requestCode field captured at pick time
        // decides whether the path goes to icon or into certificatePath.
        Boolean success = jsonObject.getBoolean("success");

        if (requestCode == 1001) {

            // Drops the previous proof first, so a failed re-upload leaves icon null instead of
            // keeping the old image.
            if (icon != null) {
                icon = null;
            }

            if (success) {
                String filePath = jsonObject.getString("filePath");
                icon = filePath;
                rlTrainCciePhotoUrl.setVisibility(View.GONE);
                ivTrainCciePhoto.setVisibility(View.VISIBLE);
                // The returned filePath is relative, so a fixed media prefix is added to it before
                // the preview loads.
                ImageUtils.loadshowBigNormalImage(context, "http://media.example/uploads/" + filePath, ivTrainCciePhoto);
            } else {
                rlTrainCciePhotoUrl.setVisibility(View.VISIBLE);
                ivTrainCciePhoto.setVisibility(View.GONE);
            }
        } else {
            if (certificatePath == null) {
                certificatePath = new HashMap<>();
            }

            if (success) {
                String filePath = jsonObject.getString("filePath");
                certificatePath.put(requestCode, filePath);
                if (requestCode == 1002) {
                    rlTrainCciePhotoUrl_1.setVisibility(View.GONE);
                    ivTrainCciePhoto_1.setVisibility(View.VISIBLE);
                    ImageUtils.loadshowBigNormalImage(context, "http://media.example/uploads/" + filePath, ivTrainCciePhoto_1);
                } else if (requestCode == 1003) {
                    rlTrainCciePhotoUrl_2.setVisibility(View.GONE);
                    ivTrainCciePhoto_2.setVisibility(View.VISIBLE);
                    ImageUtils.loadshowBigNormalImage(context, "http://media.example/uploads/" + filePath, ivTrainCciePhoto_2);
                } else if (requestCode == 1004) {
                    rlTrainCciePhotoUrl_3.setVisibility(View.GONE);
                    ivTrainCciePhoto_3.setVisibility(View.VISIBLE);
                    ImageUtils.loadshowBigNormalImage(context, "http://media.example/uploads/" + filePath, ivTrainCciePhoto_3);
                }
            } else {
                // A failure stores an empty string under this slot's code, which replaces any
                // earlier path; initSubmit then skips that entry.
                certificatePath.put(requestCode, "");
                if (requestCode == 1002) {
                    rlTrainCciePhotoUrl_1.setVisibility(View.VISIBLE);
                    ivTrainCciePhoto_1.setVisibility(View.GONE);
                } else if (requestCode == 1003) {
                    rlTrainCciePhotoUrl_2.setVisibility(View.VISIBLE);
                    ivTrainCciePhoto_2.setVisibility(View.GONE);
                } else if (requestCode == 1004) {
                    rlTrainCciePhotoUrl_3.setVisibility(View.VISIBLE);
                    ivTrainCciePhoto_3.setVisibility(View.GONE);
                }
            }
        }

        // Closes the dialog that onActivityResult opened before the upload.
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onPhotoError(String msg) {
        // Clears icon whichever slot was uploading, so the proof has to be uploaded again; entries
        // in certificatePath are left as they are.
        if (icon != null) {
            icon = null;
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the slots and stored paths keep their earlier state.
        if (resultCode == Activity.RESULT_OK) {
            File file = ImageUtils.getPhotoFromResult(this, data);

            // Upload target name built from the current time in milliseconds under
            // ConstantUtils.headPath, so each pick gets a new name.
            String path = ConstantUtils.headPath + "/" + System.currentTimeMillis() + ".jpg";

            // Must be stored before the upload starts, because the upload reply carries no slot
            // information of its own.
            this.requestCode = requestCode;

            switch (requestCode) {
                case 1001:
                case 1002:
                case 1003:
                case 1004:
                    // The compressed copy is uploaded, not the original file; request codes
                    // outside 1001 to 1004 upload nothing.
                    newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(file);
                    mPhotoPresenter.photo(path, newFile);
                    LodDialogClass.showCustomCircleProgressDialog(this);
                    break;
            }


        }
    }


    /**
     * Maps the server's check code to the next step: 2 opens the real-name dialog, 3 opens the
     * role dialog, 4, 6 and 8 show the message and close this screen, and 7 opens the order page.
     * Any other code only closes the progress dialog.
     */
    @Override
    public void onCheckOrderSuccess(JSONObject jsonObject) {

        LodDialogClass.closeCustomCircleProgressDialog();

        LogUtils.e("提交数据()" + jsonObject);
        JSONObject data = jsonObject.getJSONObject("data");
        Integer check = data.getInteger("check");
        String msg = data.getString("msg");
        switch (check) {
            // 实名认证
            case 2:
                initAutonym();
                break;
            // 角色认证状态
            case 3:
                initStatus();
                break;
            case 4:
                ToastUtils.showShort(context, msg);
                finish();
                break;
            case 6:
                ToastUtils.showShort(context, msg);
                finish();
                break;
            //跳转到订单页面
            case 7:
                // The order page receives trainingId as courseId along with the orderId from the
                // reply.
                Integer orderId = data.getInteger("orderId");
                Intent intent = new Intent(context, TrainOrderActivity.class);
                intent.putExtra("courseId", trainingId);
                intent.putExtra("order", 1);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                finish();
                break;
            case 8:
                ToastUtils.showShort(context, msg);
                finish();
                break;
        }
    }

    @Override
    public void onCheckOrderError(String msg) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, msg);
    }

    /**
     * 实名认证成功回调
     */
    @Override
    public void onRealNameSuccess(JSONObject jsonObject) {
        LodDialogClass.closeCustomCircleProgressDialog();
        JSONObject data = jsonObject.getJSONObject("data");
        // The same inspect_status field is read for every query type; its meaning depends on
        // typeAudit.
        int status = data.getInteger("inspect_status");

        // In every branch, status 0 or 2 opens that type's form, 1 shows a pending notice and
        // closes this screen, and 3 calls initSubmit again. Role branches 5 to 8 also open the
        // form for status 4 or 5, while the real-name branch 9 does nothing for them. For example,
        // typeAudit 7 with status 3 submits again.
        if (typeAudit == 9) {
            //实名认证
            if (status == 0 || status == 2) {
                Intent intent = new Intent(context, VerifiedLoginRegisterActivity.class);
                startActivity(intent);
            } else if (status == 1) {
                ToastUtils.showShort(context, "实名认证审核中,请耐心等待...");
                finish();
            } else if (status == 3) {
                initSubmit();
            }
        } else if (typeAudit == 5) {
            //技术等级评定员
            if (status == 0 || status == 2) {
                Intent intent = new Intent(context, EvaluatorActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            } else if (status == 1) {
                ToastUtils.showShort(context, "技术等级评定员认证审核中,请耐心等待...");
                finish();
            } else if (status == 3) {
                initSubmit();
            } else if (status == 5 || status == 4) {
                Intent intent = new Intent(context, EvaluatorActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        } else if (typeAudit == 6) {
            //技术统计员认证
            if (status == 0 || status == 2) {
                Intent intent = new Intent(context, EvaluationAndSkillActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            } else if (status == 1) {
                ToastUtils.showShort(context, "技术统计员认证审核中,请耐心等待...");
                finish();
            } else if (status == 3) {
                initSubmit();
            } else if (status == 5 || status == 4) {
                Intent intent = new Intent(context, EvaluationAndSkillActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        } else if (typeAudit == 7) {
            //教练员认证
            if (status == 0 || status == 2) {
                Intent intent = new Intent(context, CoachActivity.class);
                startActivity(intent);
            } else if (status == 1) {
                ToastUtils.showShort(context, "教练员认证审核中,请耐心等待...");
                finish();
            } else if (status == 3) {
                initSubmit();
            } else if (status == 5 || status == 4) {
                Intent intent = new Intent(context, CoachActivity.class);
                startActivity(intent);
            }
        } else if (typeAudit == 8) {
            //裁判员认证
            if (status == 0 || status == 2) {
                Intent intent = new Intent(context, RefereeCertificationActivity.class);
                startActivity(intent);
            } else if (status == 1) {
                ToastUtils.showShort(context, "裁判员认证审核中,请耐心等待...");
                finish();
            } else if (status == 3) {
                initSubmit();
            } else if (status == 5 || status == 4) {
                Intent intent = new Intent(context, RefereeCertificationActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void RealNameError(String msg) {
        // The dialog opened before onRealName is closed here on failure.
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    // 跳转到实名认证
    private void initAutonym() {
        // 实名认证弹窗
        final AddRoleDialog dialog = new AddRoleDialog(context);
        dialog.setContent("暂未实名认证");
        dialog.setEnsure("实名认证");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LodDialogClass.showCustomCircleProgressDialog(context);
                // Value 9 makes onRealNameSuccess take the real-name branch.
                typeAudit = 9;
                mIdentitiesPresenter.onRealName(accountId, typeAudit);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // 跳转到实名认证所选类型
    private void initStatus() {
        // 实名认证弹窗
        final AddRoleDialog dialog = new AddRoleDialog(context);
        // type 2, 3, 4 and 5 pick the coach, referee, evaluator and statistician wording; the
        // click handler below sends typeAudit 7, 8, 5 and 6 for them.
        if (type == 2) {
            dialog.setContent("您未完成教练员认证!");
        } else if (type == 3) {
            dialog.setContent("您未完成裁判员认证!");
        } else if (type == 4) {
            dialog.setContent("您未完成评测员认证!");
        } else if (type == 5) {
            dialog.setContent("您未完成技术统计员认证!");
        }

        dialog.setEnsure("去认证");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击跳转类型
                LodDialogClass.showCustomCircleProgressDialog(context);
                LOG.d("测试数据" + type);
                if (type == 2) {
                    typeAudit = 7;
                    mIdentitiesPresenter.onRealName(accountId, typeAudit);
                } else if (type == 3) {
                    typeAudit = 8;
                    mIdentitiesPresenter.onRealName(accountId, typeAudit);
                }

                if (type == 4) {
                    typeAudit = 5;
                    mIdentitiesPresenter.onRealName(accountId, typeAudit);
                } else if (type == 5) {
                    typeAudit = 6;
                    mIdentitiesPresenter.onRealName(accountId, typeAudit);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Delivered on the main thread. The event's type (5 to 8) is used directly as typeAudit, which
     * starts the same status query as the dialogs; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoleEvent(RoleBean event) {
        int type = event.getType();

        switch (type) {
            case 5:
                typeAudit = 5;
                mIdentitiesPresenter.onRealName(accountId, typeAudit);
                break;
            case 6:
                typeAudit = 6;
                mIdentitiesPresenter.onRealName(accountId, typeAudit);
                break;
            case 7:
                typeAudit = 7;
                mIdentitiesPresenter.onRealName(accountId, typeAudit);
                break;
            case 8:
                typeAudit = 8;
                mIdentitiesPresenter.onRealName(accountId, typeAudit);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from keeping a reference to the destroyed activity and from
        // delivering RoleBean events to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 角色提示信息弹窗
     */
    private void initHint(String message) {
        // Pressing the dialog's only button finishes this screen as well as closing the dialog.
        final AddRoleDialog dialog = new AddRoleDialog(context);
        dialog.setContent(message);
        dialog.setEnsure("关闭");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dialog.show();
    }

}
