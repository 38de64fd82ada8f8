/*
 * Shows the signed-in user's medal summary: a header with avatar, name and a sex icon read from
 * shared preferences, then athlete, referee and coach sections that each have a count, a score
 * progress bar and a horizontal strip of medal icons. initData uses the presenter and icon lists
 * that initView creates, so initView has to run first. initData shows a loading dialog and asks
 * the presenter for the first page of owned medals. The presenter answers through the
 * MedalContract.View callbacks, and onSelectHaveMedalListSuccess fills the three sections from a
 * MedalEntity parsed out of the JSON. Tapping a section opens MedalTypeActivity with a medalType
 * code.
 */
package com.talvitra.future_star.mine.medal;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.StatusBar.StatusBarUtil;
import com.talvitra.future_star.coorlib.ui.BaseEmptyActivity;
import com.talvitra.future_star.coorlib.utils.ImageUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.MedalEntity;
import com.talvitra.future_star.mine.medal.map.MedalContract;
import com.talvitra.future_star.mine.medal.map.MedalModel;
import com.talvitra.future_star.mine.medal.map.MedalPresenter;
import com.talvitra.future_star.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of MedalContract: it starts the medal request and receives its success or
 * error result through the callback methods below.
 */
public class MedalActivity extends BaseEmptyActivity implements MedalContract.View {
    @BindView(R.id.tv_medal_background)
    ImageView tvMedalBackground;
    @BindView(R.id.iv_medal_back)
    ImageView ivMedalBack;
    @BindView(R.id.iv_medal_tx)
    ImageView ivMedalTx;
    @BindView(R.id.tv_medal_name)
    TextView tvMedalName;
    @BindView(R.id.tv_medal_id)
    TextView tvMedalId;
    @BindView(R.id.tv_medal_athete_name)
    TextView tvMedalAtheteName;
    @BindView(R.id.iv_medal_xq)
    ImageView ivMedalXq;
    @BindView(R.id.iv_medal_deportivo)
    ImageView ivMedalDeportivo;
    @BindView(R.id.tv_medal_athete_jindu)
    TextView tvMedalAtheteJindu;
    @BindView(R.id.progesss1)
    ProgressBar progesss1;
    @BindView(R.id.tv_medal_athete_plan)
    TextView tvMedalAthetePlan;
    @BindView(R.id.tv_medal_athlete_sum)
    TextView tvMedalAthleteSum;
    @BindView(R.id.prv_medal_athlete)
    RecyclerView prvMedalAthlete;
    @BindView(R.id.ll_medal_athlete)
    LinearLayout llMedalAthlete;
    @BindView(R.id.iv_medal_cp)
    ImageView ivMedalCp;
    @BindView(R.id.iv_medal_referee_url)
    ImageView ivMedalRefereeUrl;
    @BindView(R.id.tv_medal_referee_integral)
    TextView tvMedalRefereeIntegral;
    @BindView(R.id.pb_medal_referee_plan)
    ProgressBar pbMedalRefereePlan;
    @BindView(R.id.tv_medal_referee_plan)
    TextView tvMedalRefereePlan;
    @BindView(R.id.tv_medal_referee_sum)
    TextView tvMedalRefereeSum;
    @BindView(R.id.prv_medal_referee_moach)
    RecyclerView prvMedalRefereeMoach;
    @BindView(R.id.ll_medal_referee)
    LinearLayout llMedalReferee;
    @BindView(R.id.iv_medal_jl)
    ImageView ivMedalJl;
    @BindView(R.id.iv_medal_coach_sd)
    ImageView ivMedalCoachSd;
    @BindView(R.id.tv_medal_dengji)
    TextView tvMedalDengji;
    @BindView(R.id.pb_medal_coach_jl)
    ProgressBar pbMedalCoachJl;
    @BindView(R.id.tv_medal_plan)
    TextView tvMedalPlan;
    @BindView(R.id.tv_medal_sum)
    TextView tvMedalSum;
    @BindView(R.id.prv_medal_moach)
    RecyclerView prvMedalMoach;
    @BindView(R.id.ll_medal_coach)
    LinearLayout llMedalCoach;
    @BindView(R.id.rl_medal_back)
    RelativeLayout rlMedalBack;
    /**
     * Created in initView with a new MedalModel and this activity as its view, so request results
     * come back to the callbacks in this class.
     */
    MedalPresenter mPresenter;
    /**
     * The request always asks for page 1 with a size of 10; nothing in this class changes either
     * value.
     */
    Integer pageNum = 1;
    Integer pageSize = 10;
    /**
     * The initial 1 is replaced in initView by the stored account id, which becomes -1 when no id
     * is stored.
     */
    Integer accountId = 1;
    String roleUrl;
    String roleName;
    Integer roleSex;
    /**
     * Coach and athlete icon resource ids, five each, filled in a fixed order in initView.
     */
    List<Integer> mCachList;
    List<Integer> mAthleteList;
    /**
     * Built only when the response carries a non-empty list for that section; until then each
     * strip has no adapter.
     */
    MedalAthletePhoto mPhotoAdapter;
    MedalCoachPhoto mCoachPhoto;
    MedalRefereePhoto mRefereePhoto;

    MedalImageViewAdapter mAdapter1, mAdapter2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medal;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForWindow(this);
        // SharedPreferencesUtils.get returns Object, so each cast matches the type of the default
        // passed in (String, then Integer).
        roleUrl = (String) SharedPreferencesUtils.get(context, "headPortrait", "");
        roleName = (String) SharedPreferencesUtils.get(context, "roleName", "");
        roleSex = (Integer) SharedPreferencesUtils.get(context, "roleSex", -1);
        accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", -1);
        // The stored avatar path is appended to the resource base address and shown as a circle.
        ImageUtils.loadCircleImage(this, "http://res.medals.example/res/" + roleUrl, ivMedalTx, false);
        tvMedalName.setText(roleName);
        // The Integer is unboxed for the comparison. Only 1 selects the male icon, so any other
        // value, including the -1 default, shows the other icon.
        if (roleSex == 1) {
            Drawable nan = getResources().getDrawable(R.mipmap.male);
            // setCompoundDrawables draws a drawable at its own bounds, so without setBounds the
            // icon would have zero size and not appear.
            nan.setBounds(0, 0, nan.getMinimumWidth(), nan.getMinimumHeight());
            tvMedalName.setCompoundDrawables(null, null, nan, null);
        } else {
            Drawable nan = getResources().getDrawable(R.mipmap.girl);
            nan.setBounds(0, 0, nan.getMinimumWidth(), nan.getMinimumHeight());
            tvMedalName.setCompoundDrawables(null, null, nan, null);
        }
        mPresenter = new MedalPresenter(this, new MedalModel());
        mCachList = new ArrayList<>();

        mAthleteList = new ArrayList<>();
        mAthleteList.add(R.mipmap.hobby_ao);
        mAthleteList.add(R.mipmap.hobby_bo);
        mAthleteList.add(R.mipmap.hobby_co);
        mAthleteList.add(R.mipmap.hobby_do);
        mAthleteList.add(R.mipmap.hobby_at);
        mCachList.add(R.mipmap.coach_a);
        mCachList.add(R.mipmap.coach_b);
        mCachList.add(R.mipmap.coach_c);
        mCachList.add(R.mipmap.coach_d);
        mCachList.add(R.mipmap.coach_kit);

    }

    @Override
    protected void initData() {
        // The dialog opens before the request. Both the success and the error callback close it
        // again.
        LodDialogClass.showCustomCircleProgressDialog(context);
        mPresenter.onSelectHaveMedalList(pageNum, pageSize, accountId);

        // The three strips scroll horizontally. Their adapters are attached later in the success
        // callback, and only for sections that have data.
        prvMedalAthlete.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        prvMedalMoach.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        prvMedalRefereeMoach.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter1 = new MedalImageViewAdapter(mAthleteList);
        mAdapter2 = new MedalImageViewAdapter(mCachList);
        mAdapter2.setHotRank(true);

    }

    @Override
    protected void bindListener() {
        rlMedalBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Section taps pass medalType codes: 1 for athlete, 3 for referee and 2 for coach. The
        // success callback repeats the same mapping.
        llMedalAthlete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iTT = new Intent(MedalActivity.this, MedalTypeActivity.class);
                iTT.putExtra("medalType", 1);
                startActivity(iTT);
            }
        });
        llMedalReferee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iTT = new Intent(MedalActivity.this, MedalTypeActivity.class);
                iTT.putExtra("medalType", 3);
                startActivity(iTT);
            }
        });
        llMedalCoach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iTT = new Intent(MedalActivity.this, MedalTypeActivity.class);
                iTT.putExtra("medalType", 2);
                startActivity(iTT);
            }
        });

    }

    /**
     * Left empty: this screen never requests the self level list, but the contract requires the
     * method.
     */
    @Override
    public void onQuerySelfLevelListSuccess(JSONObject object) {

    }

    @Override
    public void onQuerySelfLevelListError(String error) {

    }

    @Override
    public void onSelectHaveMedalListSuccess(JSONObject object) {
        // Closes the dialog before any parsing, so it is gone even if the parsing below throws.
        LodDialogClass.closeCustomCircleProgressDialog();
        object.toString();
        LogUtils.e("勋章信息" + object.toString());
        if (object != null) {
            // fastjson maps the JSON fields onto a MedalEntity, including the nested per-section
            // medal objects and lists.
            MedalEntity medalEntity = JSON.toJavaObject(object, MedalEntity.class);
            // Shows the total medal count inside a fixed sentence.
            tvMedalId.setText("共获得" + medalEntity.getTotalNum() + "枚勋章");
            ////运动员开始
            if (medalEntity.getPlayerMedalNum() != null && !medalEntity.getPlayerMedalNum().matches("")) {
                // matches("") is true only for an empty string, so the count text is set only when
                // it is non-empty. Otherwise the layout's own text stays.
                tvMedalAtheteJindu.setText(medalEntity.getPlayerMedalNum());
            }
            if (medalEntity.getPlayerMedal() != null) {
                // The fraction is split over two views. For example, min "3" and max "10" show "3
                // / " and "10", and the bar shows 3 of 10.
                tvMedalAthetePlan.setText(medalEntity.getPlayerMedal().getMinScore() + " / ");
                tvMedalAthleteSum.setText(medalEntity.getPlayerMedal().getMaxScore());
                // Both scores arrive as strings. parseInt throws NumberFormatException for a null
                // or non-numeric score, and nothing in this method catches it.
                int min = Integer.parseInt(medalEntity.getPlayerMedal().getMinScore());
                int max = Integer.parseInt(medalEntity.getPlayerMedal().getMaxScore());
                progesss1.setProgress(min);
                progesss1.setMax(max);
                //point 该勋章是否点亮;0否；1是
                if (medalEntity.getPlayerMedal().getHavedStatus() == 0) {
                    // When havedStatus is 0 the default artwork is shown. Any other value shows
                    // the lit artwork.
                    ImageUtils.loadCircleImage(this, "http://res.medals.example/res/" + medalEntity.getPlayerMedal().getDefaultMedalUrl(), ivMedalDeportivo, false);
                } else {
                    ImageUtils.loadCircleImage(this, "http://res.medals.example/res/" + medalEntity.getPlayerMedal().getLightingMedalUrl(), ivMedalDeportivo, false);

                }
            }
            if (medalEntity.getPlayerIntegral() != null && !medalEntity.getPlayerIntegral().equals("")) {
                medalEntity.getPlayerIntegral().split("/");
            }
            if (medalEntity.getPlayerMedalList() != null && medalEntity.getPlayerMedalList().size() > 0) {
                // Each response builds a new adapter over that list, replacing whatever the strip
                // held before.
                mPhotoAdapter = new MedalAthletePhoto(medalEntity.getPlayerMedalList());
                mPhotoAdapter.setHotRank(true);
                prvMedalAthlete.setAdapter(mPhotoAdapter);
            }


            ///////运动员结束
            //////////////////裁判开始
            if (medalEntity.getRefereeMedalNum() != null && !medalEntity.getRefereeMedalNum().equals("")) {
                // Referee section, same pattern as the athlete section: the count text is set only
                // when it is non-null and non-empty.
                tvMedalRefereeIntegral.setText(medalEntity.getRefereeMedalNum());
            }
            if (medalEntity.getRefereeMedal() != null) {
                tvMedalRefereePlan.setText(medalEntity.getRefereeMedal().getMinScore() + " / ");
                tvMedalRefereeSum.setText(medalEntity.getRefereeMedal().getMaxScore());
                // The maximum label is made visible only here, when a referee medal object exists.
                tvMedalRefereeSum.setVisibility(View.VISIBLE);
                int minscalls = Integer.parseInt(medalEntity.getRefereeMedal().getMinScore());
                int maxAgg = Integer.parseInt(medalEntity.getRefereeMedal().getMaxScore());
                pbMedalRefereePlan.setProgress(minscalls);
                pbMedalRefereePlan.setMax(maxAgg);
                // Same choice between default and lit artwork as in the athlete section, here for
                // the referee image.
                if (medalEntity.getRefereeMedal().getHavedStatus() == 0) {
                    ImageUtils.loadCircleImage(this, "http://res.medals.example/res/" + medalEntity.getRefereeMedal().getDefaultMedalUrl(), ivMedalRefereeUrl, false);
                } else {
                    ImageUtils.loadCircleImage(this, "http://res.medals.example/res/" + medalEntity.getRefereeMedal().getLightingMedalUrl(), ivMedalRefereeUrl, false);
                }
            }
            if (medalEntity.getRefereeMedalList() != null && medalEntity.getRefereeMedalList().size() > 0) {
                mRefereePhoto = new MedalRefereePhoto(medalEntity.getRefereeMedalList());
                mRefereePhoto.setHotRank(true);
                prvMedalRefereeMoach.setAdapter(mRefereePhoto);

            }

            /////////////////////裁判结束
            //////////////////////教练组开始
            if (medalEntity.getCoachMedalNum() != null && !medalEntity.getCoachMedalNum().equals("")) {
                tvMedalDengji.setText(medalEntity.getCoachMedalNum());
            }
            // The coach section updates only its text and progress bar. No medal image is loaded
            // for it here.
            if (medalEntity.getCoachMedal() != null) {
                tvMedalPlan.setText(medalEntity.getCoachMedal().getMinScore() + " / ");
                tvMedalSum.setText(medalEntity.getCoachMedal().getMaxScore());
                tvMedalSum.setVisibility(View.VISIBLE);
                int minscalls = Integer.parseInt(medalEntity.getCoachMedal().getMinScore());
                int maxAgg = Integer.parseInt(medalEntity.getCoachMedal().getMaxScore());
                pbMedalCoachJl.setProgress(minscalls);
                pbMedalCoachJl.setMax(maxAgg);
            }
            if (medalEntity.getCoachMedalList() != null && medalEntity.getCoachMedalList().size() > 0) {
                mCoachPhoto = new MedalCoachPhoto(medalEntity.getCoachMedalList());
                mCoachPhoto.setHotRank(true);
                prvMedalMoach.setAdapter(mCoachPhoto);
            }
            //////////////////////教练组结束

            llMedalAthlete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent iTT = new Intent(MedalActivity.this, MedalTypeActivity.class);
                    iTT.putExtra("medalType", 1);
                    startActivity(iTT);
                }
            });
            llMedalReferee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent iTT = new Intent(MedalActivity.this, MedalTypeActivity.class);
                    iTT.putExtra("medalType", 3);
                    startActivity(iTT);
                }
            });
            llMedalCoach.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent iTT = new Intent(MedalActivity.this, MedalTypeActivity.class);
                    iTT.putExtra("medalType", 2);
                    startActivity(iTT);
                }
            });
        }
    }

    @Override
    public void onSelectHaveMedalListError(String error) {
        // Any error, whatever its text, shows the same short toast and then closes the loading
        // dialog.
        ToastUtils.showShort(context, "暂无勋章");
        LodDialogClass.closeCustomCircleProgressDialog();
    }


    /**
     * Left empty: this screen only requests the first page and never asks for more.
     */
    @Override
    public void onSelectHaveMedalMoreListSuccess(JSONObject object) {

    }

    @Override
    public void onSelectHaveMedalMoreListError(String error) {

    }

}
