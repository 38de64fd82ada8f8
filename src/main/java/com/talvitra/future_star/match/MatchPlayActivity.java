/*
 * Shows one match. It reads the match and team-fight ids from the launching Intent, builds eight
 * tab pages under a video player, and asks MacthPresenter for the fight details while a progress
 * dialog is shown. The presenter answers through the MatchContract.View callbacks. Only the
 * fight-detail success and error callbacks act, and both close the dialog; the other contract
 * callbacks are empty.
 */
package com.talvitra.future_star.match;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.barlibrary.ImmersionBar;
import com.talvitra.future_star.coorlib.ui.BaseEmptyActivity;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.MatchPlayentity;
import com.talvitra.future_star.fragment.mvp.MacthPresenter;
import com.talvitra.future_star.fragment.mvp.MatchContract;
import com.talvitra.future_star.fragment.mvp.MatchModel;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.view.TopTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class MatchPlayActivity extends BaseEmptyActivity implements MatchContract.View {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard videoplayer;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_match_play)
    ViewPager vpMatchPlay;
    /**
     * Tab labels in order: review, chat, players, team, lineup, match status, data, report. Their
     * count fixes how many pages init creates.
     */
    private String[] titles = {"回顾", "聊球", "球员", "球队", "阵容", "赛况", "数据", "报表"};
    List<Fragment> fragments;
    MacthPresenter mPresenter;
    Integer matchInfoId, teamFightId;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).transparentNavigationBar().init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_play;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initView() {
        init();
    }

    private void init() {
        // getIntExtra yields -1 when the Intent carries no such extra, and that -1 is then sent to
        // the presenter.
        matchInfoId = getIntent().getIntExtra("matchInfoId", -1);
        teamFightId = getIntent().getIntExtra("teamFightId", -1);
        mPresenter = new MacthPresenter(this, new MatchModel());
        Utils.setStatusBarTransparent(this);
        vpMatchPlay.clearDisappearingChildren();
        fragments = new ArrayList<>();
        fragments.add(new MatchReviewFragment());
        fragments.add(new MatchLiaoQiuFragment());
        // titles.length - 3 is 5, so the pages are review, chat, five MatchOtherFragment pages and
        // report: eight in all, one per title. Changing the titles without this count would leave
        // titles and pages unequal.
        for (int i = 0; i < titles.length - 3; i++) {
            fragments.add(new MatchOtherFragment());
        }
        fragments.add(new MatchReportFragment());
        // The cast to ArrayList holds because fragments was created as one above.
        tabLayout.setViewPager(vpMatchPlay, titles, this, (ArrayList<Fragment>) fragments);
    }

    @Override
    protected void initData() {
        LodDialogClass.showCustomCircleProgressDialog(context);
        // mPresenter and both ids come from init, so initView must have run first. The dialog
        // opened here is closed by whichever of the two fight-detail callbacks arrives.
        mPresenter.onTeamFightDetails(matchInfoId, teamFightId);

    }

    @Override
    public void onTeamFightDetailsSeccuss(JSONObject response) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // The payload sits under the response's "data" key and is mapped onto MatchPlayentity by
        // fastjson.
        JSONObject data = response.getJSONObject("data");
        MatchPlayentity matchPlayentity = JSON.toJavaObject(data, MatchPlayentity.class);

    }

    @Override
    public void onTeamFightDetailsError(String message) {
        ToastUtils.showShort(context, message);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onMatchTypeSeccuss(JSONObject response) {
    }

    @Override
    public void onMatchTypeError(String message) {
    }

    @Override
    public void onMatchInfoListSeccuss(JSONObject response) {
    }

    @Override
    public void onMatchInfoListError(String message) {
    }

    @Override
    public void onTeamFightStageListSeccuss(JSONObject response) {

    }

    @Override
    public void onTeamFightStageListError(String message) {

    }

    @Override
    public void onTeamFightListByStageSeccuss(JSONObject response) {


    }

    @Override
    public void onTeamFightListByStageError(String message) {

    }

    @Override
    public void onTeamFightFollowListSeccuss(JSONObject response) {

    }

    @Override
    public void onTeamFightFollowListError(String message) {

    }


    @Override
    public void onFollowTeamFightSeccuss(JSONObject response) {

    }

    @Override
    public void onFollowTeamFightError(String message) {

    }
}
