/*
 * Shows the signed-in user's real-name and role certification states, and sends each tap to the
 * matching application, edit or real-name screen. On every resume it reads accountId from shared
 * preferences. Without an account it offers the profile dialog; otherwise it shows a progress
 * dialog and asks IdentitiesPresenter for the status list. onIdentitiesSuccess copies each entry's
 * expire and inspectMaterialStatus into a pair of fields chosen by roleId and relabels that row
 * through initIdentity. The click handlers set in onResume decide only from those fields, so they
 * act on whatever the latest response left there.
 */
package com.talvitra.future_star.mine.role;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.VerifiedLoginRegisterActivity;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.AddRoleDialog;
import com.talvitra.future_star.coorlib.ui.view.CommonDialog;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.statusBar.ScreenUtils;
import com.talvitra.future_star.entity.MoreIdentitiesEntity;
import com.talvitra.future_star.mine.role.identity.EditRefereeActivity;
import com.talvitra.future_star.mine.role.mvp.IdentitiesContract;
import com.talvitra.future_star.mine.role.mvp.IdentitiesModel;
import com.talvitra.future_star.mine.role.mvp.IdentitiesPresenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.TopTitleBar;

import java.util.List;

public class GetMoreIdentitiesActivity extends BaseViewActivity implements IdentitiesContract.View {
    /**
     * 裁判员认证状态
     */
    Integer judge;

    /**
     * Review flag for the referee entry, from inspectMaterialStatus (roleId 8). A value of 1 makes
     * a tap show the wait toast instead of reopening the form, unless judge is null, 0 or 4.
     */
    int judgeQ;
    /**
     * 实名认证状态
     */
    int real;
    /**
     * 实名认证审核状态
     */
    int await;
    /**
     * 技术统计员认证状态
     */
    Integer statistics;
    /**
     * Review flag for the technical statistician entry (roleId 6). It is only read when statistics
     * is 3.
     */
    int statisticsQ;

    /**
     * 教练员认证状态
     */
    Integer coach;
    /**
     * Review flag for the coach entry (roleId 7). It is read only when coach is neither null, 0
     * nor 4.
     */
    int coachQ;
    /**
     * 技术等级评定员认证状态
     */
    Integer evaluation;
    /**
     * Review flag for the grade evaluator entry (roleId 5). It is read only when evaluation is
     * neither null, 0 nor 4.
     */
    int evaluationQ;

    /**
     * 运动员认证状态
     */
    Integer athlete = -1;
    /**
     * Review flag for the athlete entry (roleId 11 or 12). It is read only when athlete is 3.
     */
    int athleteQ;

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.iv_real_name)
    ImageView ivRealName;

    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_real_name_attest)
    TextView tvRealNameAttest;
    @BindView(R.id.rl_real_name)
    RelativeLayout rlRealName;

    @BindView(R.id.tv_caipan)
    TextView tvCaipan;
    @BindView(R.id.tv_caipan_sgs)
    TextView tvCaipanSgs;
    @BindView(R.id.iv_caipan)
    ImageView ivCaipan;
    @BindView(R.id.rl_caipan)
    RelativeLayout rlCaipan;

    @BindView(R.id.iv_jiaolian)
    ImageView ivJiaolian;
    @BindView(R.id.tv_jiaolian)
    TextView tvJiaolian;
    @BindView(R.id.tv_jiaolian_sgs)
    TextView tvJiaolianSgs;
    @BindView(R.id.rl_jiaolian)
    RelativeLayout rlJiaolian;

    @BindView(R.id.iv_pingce)
    ImageView ivPingce;
    @BindView(R.id.tv_pingce)
    TextView tvPingce;
    @BindView(R.id.tv_pingce_sgs)
    TextView tvPingceSgs;
    @BindView(R.id.rl_pingce)
    RelativeLayout rlPingce;

    @BindView(R.id.iv_tongji)
    ImageView ivTongji;
    @BindView(R.id.tv_tongji)
    TextView tvTongji;
    @BindView(R.id.tv_tongji_sgs)
    TextView tvTongjiSgs;
    @BindView(R.id.rl_tongji)
    RelativeLayout rlTongji;

    @BindView(R.id.tv_athlete)
    TextView tvAthlete;
    @BindView(R.id.tv_athlete_sgs)
    TextView tvAthleteASgs;
    @BindView(R.id.rl_athlete)
    RelativeLayout rlAthlete;
    /**
     * Read from shared preferences with -1 as the default. Both -1 and 0 are treated as having no
     * account, which leads to the profile dialog instead of a request.
     */
    Integer accountId;
    IdentitiesPresenter presenter;

    @BindView(R.id.tv_pingce_time)
    TextView tvPingceTime;
    @BindView(R.id.tv_tongji_time)
    TextView tvTongjiTime;
    //裁判员审核时间
    @BindView(R.id.tv_caipan_tiem)
    TextView tvCaipanTiem;
    @BindView(R.id.tv_tiem)
    TextView tvTiem;
    /**
     * Parsed list from the latest response. It is kept only as a field; the per-role fields above
     * are what the click handlers read.
     */
    List<MoreIdentitiesEntity> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_more_identities;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initView() {
        toolbar.setIsShowBac(true);
        toolbar.setTitle("获取更多身份");
        // onResume calls presenter.Identities, so the presenter has to exist before the first
        // resume that has a valid account.
        presenter = new IdentitiesPresenter(this, new IdentitiesModel());
        accountId = (Integer) SharedPreferencesUtils.get(this, "accountId", -1);
        LogUtils.e("身份信息" + accountId);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume, so an id stored while another screen was on top, such as
        // AddRoleActivity, takes effect here. Status fields are not cleared before the new
        // request. A role missing from the new response keeps its earlier value.
        accountId = (Integer) SharedPreferencesUtils.get(this, "accountId", -1);
        if (accountId == -1 || accountId == 0) {
            RoleDialog();
        } else {
            // The dialog opened here is closed in onIdentitiesSuccess or onIdentitiesError.
            LodDialogClass.showCustomCircleProgressDialog(GetMoreIdentitiesActivity.this);
            presenter.Identities(accountId);
        }
        // Listeners are set on every resume. setOnClickListener replaces the previous listener, so
        // each view keeps one handler. Each handler returns at once when AppUtils.isFastClick() is
        // true, then when NetStatusUtils reports no connection.
        tvRealNameAttest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isFastClick()) return;
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtil.show("网络错误,请检查网络");
                    return;
                }
                // real is the expire value of the roleId 9 entry; 1 means done. await is that
                // entry's review flag. With real 0 and await 1 the user is told to wait. With both
                // 0 the real-name screen opens.
                if (real == 1) {
                    ToastUtils.showShort(context, "实名认证已完成");
                } else if (await == 1) {
                    ToastUtils.showShort(context, "请耐心等待实名认证审核");
                } else {
                    Intent intent = new Intent(context, VerifiedLoginRegisterActivity.class);
                    startActivity(intent);
                }
            }
        });
        tvCaipanSgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isFastClick()) return;
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtil.show("网络错误,请检查网络");
                    return;
                }
                // Role applications need real == 1. Without it, await == 1 gives a waiting toast,
                // and otherwise the RoleName dialog offers real-name verification.
                if (real == 1) {
                    // judge is a boxed Integer with no default, so if the response has no roleId 8
                    // entry, it stays null and the tap opens a new application.
                    if (judge == null || judge == 0) {
                        Intent intent = new Intent(GetMoreIdentitiesActivity.this, RefereeCertificationActivity.class);
                        startActivity(intent);
                    } else if (judge == 4) {
                        Intent intent = new Intent(GetMoreIdentitiesActivity.this, EditRefereeActivity.class);
                        startActivity(intent);

                    } else {
                        // Reached for any status other than null, 0 or 4, including 1 and 3. For
                        // example, judge 3 with judgeQ 1 shows the wait toast, while judge 3 with
                        // judgeQ 0 opens RefereeCertificationActivity again.
                        if (judgeQ == 1) {
                            ToastUtils.showShort(context, "请耐心等待裁判员审核结果");
                        } else {
                            Intent intent = new Intent(GetMoreIdentitiesActivity.this, RefereeCertificationActivity.class);
                            startActivity(intent);
                        }

                    }
                } else {
                    if (await == 1) {
                        ToastUtils.showShort(context, "实名认证通过后,才可以申请裁判员");
                    } else {
                        RoleName();
                    }
                }
            }
        });
        tvJiaolianSgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isFastClick()) return;
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtil.show("网络错误,请检查网络");
                    return;
                }
                if (real == 1) {
                    // coach is a boxed Integer with no default; a response without roleId 7 leaves
                    // it null and the tap opens a new application.
                    if (coach == null || coach == 0) {
                        Intent intent = new Intent(GetMoreIdentitiesActivity.this, CoachActivity.class);
                        startActivity(intent);
                    } else if (coach == 4) {
                        Intent intent = new Intent(GetMoreIdentitiesActivity.this, CoachActivity.class);
                        intent.putExtra("type", 6);
                        startActivity(intent);

                    } else {
                        if (coachQ == 1) {
                            ToastUtils.showShort(context, "请耐心等待教练员审核结果");
                        } else {
                            Intent intent = new Intent(GetMoreIdentitiesActivity.this, CoachActivity.class);
                            startActivity(intent);
                        }

                    }
                } else {
                    if (await == 1) {
                        ToastUtils.showShort(context, "实名认证通过后,才可以申请教练员");
                    } else {
                        RoleName();
                    }
                }
            }
        });
        tvPingceSgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isFastClick()) return;
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtil.show("网络错误,请检查网络");
                    return;
                }
                if (real == 1) {
                    // evaluation is a boxed Integer with no default; a response without roleId 5
                    // leaves it null and the tap opens a new application.
                    if (evaluation == null || evaluation == 0) {
                        Intent intent = new Intent(GetMoreIdentitiesActivity.this, EvaluatorActivity.class);
                        intent.putExtra("type", 5);
                        startActivity(intent);
                    } else if (evaluation == 4) {
                        Intent intent = new Intent(GetMoreIdentitiesActivity.this, EvaluatorActivity.class);
                        intent.putExtra("type", 6);
                        startActivity(intent);

                    } else {
                        if (evaluationQ == 1) {
                            ToastUtils.showShort(context, "请耐心等待技术等级评定员审核结果");
                        } else {
                            Intent intent = new Intent(GetMoreIdentitiesActivity.this, EvaluatorActivity.class);
                            intent.putExtra("type", 5);
                            startActivity(intent);
                        }

                    }
                } else {
                    if (await == 1) {
                        ToastUtils.showShort(context, "实名认证通过后,才可以申请技术等级评定员");
                    } else {
                        RoleName();
                    }
                }


            }
        });
        tvTongjiSgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isFastClick()) return;
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtil.show("网络错误,请检查网络");
                    return;
                }
                if (real == 1) {
                    // statistics is a boxed Integer with no default; a response without roleId 6
                    // leaves it null and the tap opens a new application. Unlike the other roles, only
                    // statuses 0, 3 and 4 act here; any other value does nothing.
                    if (statistics == null || statistics == 0) {
                        Intent intent = new Intent(GetMoreIdentitiesActivity.this, EvaluationAndSkillActivity.class);
                        startActivity(intent);
                    } else if (statistics == 3) {
                        // For status 3 with a review flag other than 1, the screen opens with type
                        // 6, the same extra used for status 4.
                        if (statisticsQ == 1) {
                            ToastUtils.showShort(context, "请耐心等待技术统计员认证审核结果");
                        } else {
                            Intent intent = new Intent(GetMoreIdentitiesActivity.this, EvaluationAndSkillActivity.class);
                            intent.putExtra("type", 6);
                            startActivity(intent);
                        }
                    } else if (statistics == 4) {
                        Intent intent = new Intent(GetMoreIdentitiesActivity.this, EvaluationAndSkillActivity.class);
                        intent.putExtra("type", 6);
                        startActivity(intent);
                    }
                } else {
                    if (await == 1) {
                        ToastUtils.showShort(context, "实名认证通过后,才可以申请技术统计");
                    } else {
                        RoleName();
                    }
                }
            }
        });
        tvAthleteASgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isFastClick()) return;
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtil.show("网络错误,请检查网络");
                    return;
                }
                if (real == 1) {
                    // athlete starts at -1. When the response has no roleId 11 or 12 entry,
                    // neither 0 nor 3 matches and the tap does nothing. Other statuses, such as 1
                    // or 4, are also ignored.
                    if (athlete == 0) {
                        Intent intent = new Intent(context, AthleteActivity.class);
                        startActivity(intent);
                    } else if (athlete == 3) {
                        if (athleteQ == 1) {
                            ToastUtils.showShort(context, "请耐心等待运动员认证审核结果");
                        } else {
                            Intent intent = new Intent(context, AthleteActivity.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    if (await == 1) {
                        ToastUtils.showShort(context, "实名认证通过后才可以进行运动员认证");
                        return;
                    }
                    RoleName();
                }
            }
        });
    }

    /**
     * Shown from onResume when no account id is stored; in that case no identity request is made.
     * The confirm button opens AddRoleActivity and dismisses the dialog. Returning here triggers
     * onResume again, which rereads accountId.
     */
    public void RoleDialog() {
        AddRoleDialog dialog = new AddRoleDialog(this);
        dialog.setContent("尚未完善个人资料");
        dialog.setEnsure("完善");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isFastClick()) return;
                Intent intent = new Intent(GetMoreIdentitiesActivity.this, AddRoleActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onRealNameSuccess(JSONObject object) {

    }

    @Override
    public void RealNameError(String msg) {

    }


    @Override
    public void onIdentitiesSuccess(JSONObject object) {
        // The progress dialog opened in onResume is closed before parsing.
        LodDialogClass.closeCustomCircleProgressDialog();
        LogUtils.e("用户信息" + object);
        JSONArray jsonArray = object.getJSONArray("data");
        LogUtils.e("身份结果值" + jsonArray);
        // The "data" array is serialized back to a string and parsed into MoreIdentitiesEntity
        // objects. An empty array leaves every status field at its previous value.
        mList = JSONObject.parseArray(jsonArray.toJSONString(), MoreIdentitiesEntity.class);
        if (mList != null && mList.size() > 0) {
            // Entries are matched by roleId: 9 real name, 8 referee, 7 coach, 6 statistician, 5
            // evaluator, 11 or 12 athlete. Other ids are skipped.
            for (MoreIdentitiesEntity mIdentities : mList) {
                //实名认证
                if (mIdentities.getRoleId() == 9) {
                    real = mIdentities.getExpire();
                    await = mIdentities.getInspectMaterialStatus();
                    initIdentity(mIdentities, tvRealNameAttest, tvRealName);
                    //裁判员认证
                } else if (mIdentities.getRoleId() == 8) {
                    judge = mIdentities.getExpire();
                    judgeQ = mIdentities.getInspectMaterialStatus();
                    initIdentity(mIdentities, tvCaipanSgs, tvCaipan);
                    //教练员认证
                } else if (mIdentities.getRoleId() == 7) {
                    coach = mIdentities.getExpire();
                    coachQ = mIdentities.getInspectMaterialStatus();
                    initIdentity(mIdentities, tvJiaolianSgs, tvJiaolian);
                    //技术统计员认证
                } else if (mIdentities.getRoleId() == 6) {
                    statistics = mIdentities.getExpire();
                    statisticsQ = mIdentities.getInspectMaterialStatus();
                    initIdentity(mIdentities, tvTongjiSgs, tvTongji);
                    //技术等级评定员
                } else if (mIdentities.getRoleId() == 5) {
                    evaluation = mIdentities.getExpire();
                    evaluationQ = mIdentities.getInspectMaterialStatus();
                    initIdentity(mIdentities, tvPingceSgs, tvPingce);
                    //运动员认证
                } else if (mIdentities.getRoleId() == 11 || mIdentities.getRoleId() == 12) {
                    athlete = mIdentities.getExpire();
                    athleteQ = mIdentities.getInspectMaterialStatus();
                    initIdentity(mIdentities, tvAthleteASgs, tvAthlete);
                }
            }

        }
    }


    /**
     * Relabels one row from an entry. It first sets the title's top margin to 16 dp, converted
     * through ScreenUtils.dpToPx. It then sets the action text and its clickable flag from expire
     * and inspectMaterialStatus. Any expire other than 0, 1, 3 or 4 leaves the text and clickable
     * state as they were.
     */
    private void initIdentity(MoreIdentitiesEntity identities, TextView textView, TextView title) {
        int dpToPx = ScreenUtils.dpToPx(16);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
        params.topMargin = dpToPx;
        title.setLayoutParams(params);

        // Status 1 means certified. Status 3 with review flag 1 shows pending review; status 3
        // with any other flag shows "去认证" again. Status 0 also shows "去认证", and status 4 shows the
        // edit label. Only the 1 and pending cases make the text non-clickable.
        if (identities.getExpire() == 1) {
            textView.setClickable(false);
            textView.setText("已认证");
        } else if (identities.getExpire() == 3) {
            //待审核
            if (identities.getInspectMaterialStatus() == 1) {
                textView.setText("待审核");
                textView.setClickable(false);
            } else {
                textView.setClickable(true);
                textView.setText("去认证");
            }
        } else if (identities.getExpire() == 0) {
            textView.setClickable(true);
            textView.setText("去认证");
        } else if (identities.getExpire() == 4) {
            textView.setClickable(true);
            textView.setText("修改资料");
        }

    }

    @Override
    public void onIdentitiesError(String msg) {
        // The message is logged and shown as a toast. The progress dialog is closed so the screen
        // does not stay blocked after a failed request.
        LogUtils.e("身份信息" + msg);
        ToastUtils.showShort(context, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    /**
     * Offered from a role tap when real-name certification is neither done nor under review. The
     * dialog cannot be dismissed by back or an outside touch, so one of its two buttons must be
     * pressed. Confirm opens the real-name screen and cancel only closes the dialog.
     */
    private void RoleName() {
        CommonDialog otherLoginDialog = new CommonDialog(this);
        otherLoginDialog.setContent("你还未实名认证?");
        otherLoginDialog.setCancel("暂不实名");
        otherLoginDialog.setEnsure("实名认证");
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VerifiedLoginRegisterActivity.class);
                startActivity(intent);
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherLoginDialog.dismiss();
            }
        });
        otherLoginDialog.show();
    }
}
