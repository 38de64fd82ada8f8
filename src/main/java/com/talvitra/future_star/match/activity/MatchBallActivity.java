/*
 * Shows the fights of a match as a list, narrowed first by group and then by stage. On start it
 * requests the match's groups, makes the first one current and requests its stages, then makes the
 * first stage current and requests its fights. Each response rebuilds one of three shared lists
 * (temp for groups, competitionGrouplist for stages, competitionFightList for fights) and sets the
 * current group and stage fields that the next request reads. The filter popup reselects a group
 * and the horizontal strip reselects a stage, each re-entering that chain at its own level.
 * Tapping a fight opens MatchPlayActivity.
 */
package com.talvitra.future_star.match.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.Model.UserModel;
import com.talvitra.future_star.Presenter.Okhttp.HwMessage;
import com.talvitra.future_star.Presenter.ViewCallback;
import com.talvitra.future_star.R;
import com.talvitra.future_star.coorlib.baseAdapter.BaseQuickAdapter;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshBase;
import com.talvitra.future_star.coorlib.pulltorefresh.PullToRefreshRecyclerView;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindow;
import com.talvitra.future_star.coorlib.ui.view.MultiItemPopupWindowLong;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.fragment.mvp.MacthPresenter;
import com.talvitra.future_star.fragment.mvp.MatchContract;
import com.talvitra.future_star.fragment.mvp.MatchModel;
import com.talvitra.future_star.match.adapter.MatchBallAdapter;
import com.talvitra.future_star.utils.ToastUtil;
import com.talvitra.future_star.view.ClassificationHorizontalScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchBallActivity extends BaseViewActivity implements MatchContract.View {


    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_ball_group)
    TextView mtvBallGroup;
    @BindView(R.id.rv_match_ball_horizontal)
    ClassificationHorizontalScrollView rvMatchBallHorizontal;
    @BindView(R.id.prv_medal_ball_pvp)
    PullToRefreshRecyclerView rvMatch;
    @BindView(R.id.ll_coach)
    LinearLayout llCoach;
    RecyclerView mRecyclerView;


    MatchBallAdapter mAdapter;
    MacthPresenter mPresenter;
    /**
     * Starts as the match id from the intent (-1 when absent) and is sent as matchId in the group
     * request; once groups arrive it is overwritten with the current group's id, which the stage
     * request and requestTeamFightStageData2 then use.
     */
    private int id = -1;
    private boolean loadMore = true;
    private Integer pageNum = 1;
    private Integer pageSize = 10;
    /**
     * Groups of the match, one map of strings per group (groupName, icon, id, matchId, groupNo);
     * the filter popup lists their groupName values in the same order, so a popup position indexes
     * this list directly.
     */
    private List<HashMap<String, String>> temp = new ArrayList<>();
    /**
     * Holds the stages of the current group (id, competitionGroupId, stageName, stageType, sort),
     * in the order they are handed to the horizontal strip.
     */
    private List<HashMap<String, String>> competitionGrouplist = new ArrayList<>();
    /**
     * Fights of the current stage; it is cleared and refilled in place and mAdapter is notified
     * after each rebuild, rather than the list being replaced.
     */
    private List<HashMap<String, String>> competitionFightList = new ArrayList<>();
    /**
     * Only the value 2 changes behaviour, in onFollowTeamFightSeccuss.
     */
    private int isConcern = -1;
    /**
     * stageId and competitionGroupId form the query of getCompetitionFightListForApp; stageName is
     * copied into every fight row as it is built.
     */
    private String stageId;
    private String competitionGroupId;
    private String stageName;
    String matchName;
    /**
     * groupNo and matchId come from the current group and go into the intent when a fight is
     * tapped.
     */
    private String groupNo;
    private String matchId;
    /**
     * Holds the first fight's fieldSequence after each non-empty fight response; the item click
     * sends the tapped row's own value instead.
     */
    private String fieldSequence;

    @Override
    protected void initView() {
        // The pull-to-refresh wrapper hosts the actual RecyclerView; the layout manager and,
        // later, the adapter are set on this inner view.
        mRecyclerView = rvMatch.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPresenter = new MacthPresenter(this, new MatchModel());
        rvMatch.setMode(PullToRefreshBase.Mode.BOTH);
        // Stays -1 when the caller passed no matchInfoId, and the group request is still sent with
        // that value.
        id = getIntent().getIntExtra("matchInfoId", -1);
        matchName = getIntent().getStringExtra("matchName");
        //赛事名称
        mTvTitle.setText(matchName);
        mtvBallGroup.setText("筛选");
    }

    @Override
    protected void initData() {
        // Starts the group, stage and fight request chain; the strip listener registered below
        // only has stages to pick from once getStageListForApp has filled the strip.
        getCompetitionGroupListForApp();

        rvMatchBallHorizontal.setOnCenterShowItemClickListener(new ClassificationHorizontalScrollView.OnClassificationItemClickListener() {
            @Override
            public void onClick(int position) {
                Log.e("caicai", position + "====");
                //阶段列表
                stageId = competitionGrouplist.get(position - 1).get("id");
                competitionGroupId = competitionGrouplist.get(position - 1).get("competitionGroupId");
                stageName = competitionGrouplist.get(position - 1).get("stageName");
                getCompetitionFightListForApp();

            }
        });

    }

    /**
     * Requests the groups of the match held in id and rebuilds temp from the response. With at
     * least one group it selects the first and chains into its stages; on a non-200 code only the
     * server's msg is shown, and temp, the label and the stage list keep their previous state.
     */
    private void getCompetitionGroupListForApp() {
        Map<String, Object> params = new HashMap<>();
        params.put("matchId", id);
        UserModel mUserModel = new UserModel();
        mUserModel.registerget(this, params, "https://backend.sample-league.example/competition/competitionGroup/getCompetitionGroupListForApp", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject json = JSON.parseObject(data.toString());
                int code = json.getInteger("code");
                if (code == 200) {
                    JSONArray array = JSON.parseArray(json.getString("data"));
                    temp.clear();
                    if (array.size() > 0) {
                        for (int i = 0; i < array.size(); i++) {
                            HashMap<String, String> tmp = new HashMap<>();
                            tmp.put("groupName", array.getJSONObject(i).getString("groupName"));
                            tmp.put("icon", array.getJSONObject(i).getString("icon"));
                            tmp.put("id", array.getJSONObject(i).getString("id"));
                            tmp.put("matchId", array.getJSONObject(i).getString("matchId"));
                            tmp.put("groupNo", array.getJSONObject(i).getString("groupNo"));
                            temp.add(tmp);
                        }
                    }
                    // Reset before reassignment so that, with no groups, id ends at -1 rather than
                    // keeping the match id; nothing further is requested then, and the label and
                    // strip stay as they were.
                    id = -1;
                    if (temp != null && temp.size() > 0) {
                        mtvBallGroup.setText(temp.get(0).get("groupName"));
                        id = Integer.valueOf(temp.get(0).get("id"));
                        // Read from the raw array's first element, which is the same element
                        // temp.get(0) was built from.
                        groupNo = array.getJSONObject(0).getString("groupNo");
                        matchId = array.getJSONObject(0).getString("matchId");
                        getStageListForApp(id);

                    }


                } else {
                    ToastUtil.show(json.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage msg) {
                ToastUtil.show(msg.result);
            }
        });

    }

    /**
     * Requests the stages of one group. With stages it rebuilds competitionGrouplist, makes the
     * first stage current, requests its fights and hands the list to the strip; with none it gives
     * the strip null and empties the fight list. The parameter shadows the competitionGroupId
     * field, which is why the first stage's group is stored through MatchBallActivity.this.
     */
    public void getStageListForApp(int competitionGroupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("competitionGroupId", competitionGroupId);
        UserModel mUserModel = new UserModel();
        mUserModel.registerget(this, params, "https://backend.sample-league.example/competition/stage/getStageListForApp", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject json = JSON.parseObject(data.toString());
                int code = json.getInteger("code");
                if (code == 200) {
                    competitionGrouplist.clear();
                    JSONArray array = JSON.parseArray(json.getString("data"));
                    if (array.size() > 0) {
                        for (int i = 0; i < array.size(); i++) {
                            HashMap<String, String> tmp = new HashMap<>();
                            tmp.put("id", array.getJSONObject(i).getString("id"));
                            tmp.put("competitionGroupId", array.getJSONObject(i).getString("competitionGroupId"));
                            tmp.put("stageName", array.getJSONObject(i).getString("stageName"));
                            tmp.put("stageType", array.getJSONObject(i).getString("stageType"));
                            tmp.put("sort", array.getJSONObject(i).getString("sort"));
                            competitionGrouplist.add(tmp);
                        }
                        stageId = competitionGrouplist.get(0).get("id");
                        MatchBallActivity.this.competitionGroupId = competitionGrouplist.get(0).get("competitionGroupId");
                        stageName = array.getJSONObject(0).getString("stageName");
                        getCompetitionFightListForApp();
                        rvMatchBallHorizontal.setView(competitionGrouplist);
                        rvMatchBallHorizontal.selectBotton(-1);


                    } else {
                        // An empty stage list hands null to the strip and clears the fights of the
                        // previous group.
                        rvMatchBallHorizontal.setView(null);
                        competitionFightList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.show(json.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage msg) {
                ToastUtil.show(msg.result);
            }
        });
    }

    /**
     * Requests the fights for the current stageId and competitionGroupId, as held in the fields
     * when called, and rebuilds competitionFightList from the response. stageName is read when the
     * response arrives, so if the stage changes while a request is pending, the rows get the newer
     * stage's name.
     */
    private void getCompetitionFightListForApp() {
        Map<String, Object> params = new HashMap<>();
        params.put("stageId", stageId);
        params.put("competitionGroupId", competitionGroupId);
        UserModel mUserModel = new UserModel();
        mUserModel.registerget(this, params, "https://backend.sample-league.example/competition/competitionFight/getCompetitionFightListForApp", new ViewCallback() {
            @Override
            public void success(Object data) {
                JSONObject json = JSON.parseObject(data.toString());
                int code = json.getInteger("code");
                if (code == 200) {
                    JSONArray array = JSON.parseArray(json.getString("data"));
                    // Cleared before the size check, so an empty data array leaves no rows and the
                    // adapter is still notified below.
                    competitionFightList.clear();
                    if (array.size() > 0) {
                        for (int i = 0; i < array.size(); i++) {
                            HashMap<String, String> tmp = new HashMap<>();
                            tmp.put("id", array.getJSONObject(i).getString("id"));
                            tmp.put("teamNameA", array.getJSONObject(i).getString("teamNameA"));
                            tmp.put("teamLogoA", array.getJSONObject(i).getString("teamLogoA"));
                            tmp.put("teamNameB", array.getJSONObject(i).getString("teamNameB"));
                            tmp.put("teamLogoB", array.getJSONObject(i).getString("teamLogoB"));
                            tmp.put("totalScoreA", array.getJSONObject(i).getString("totalScoreA"));
                            tmp.put("totalScoreB", array.getJSONObject(i).getString("totalScoreB"));
                            tmp.put("showStartTime", array.getJSONObject(i).getString("showStartTime"));
                            tmp.put("stageName", stageName);
                            tmp.put("liveStatus", array.getJSONObject(i).getString("liveStatus"));
                            tmp.put("liveType", array.getJSONObject(i).getString("liveType"));
                            tmp.put("fieldSequence", array.getJSONObject(i).getString("fieldSequence"));
                            competitionFightList.add(tmp);
                        }
                        mAdapter.notifyDataSetChanged();
                        fieldSequence = array.getJSONObject(0).getString("fieldSequence");
                    }
                    mAdapter.notifyDataSetChanged();

                } else {
                    ToastUtil.show(json.getString("msg"));
                }
            }

            @Override
            public void fail(HwMessage msg) {
                ToastUtil.show(msg.result);
            }
        });
    }

    /**
     * Wires the back and filter controls and creates mAdapter over competitionFightList;
     * getStageListForApp and getCompetitionFightListForApp both call
     * mAdapter.notifyDataSetChanged, so their responses depend on this having run.
     */
    @Override
    protected void bindListener() {
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mtvBallGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seleectRank();
            }
        });


        mAdapter = new MatchBallAdapter(competitionFightList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView((R.layout.layout_no_data_layout));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              if (!AppUtils.isFastClick()){
                  // The intent carries groupNo and matchId from the last selected group plus the
                  // tapped fight's own id and fieldSequence.
                  Intent intent = new Intent(MatchBallActivity.this, MatchPlayActivity.class);
                  intent.putExtra("groupNo", groupNo);
                  intent.putExtra("matchId", matchId);
                  intent.putExtra("fightId", competitionFightList.get(position).get("id"));
                  intent.putExtra("fieldSequence", competitionFightList.get(position).get("fieldSequence"));
                  startActivity(intent);
              }
            }
        });

        // Pulling is switched off, so the listener below fires only if something enables it again;
        // its pull-down path repeats the fight request for the current stage.
        rvMatch.setPullToRefreshEnabled(false);
        rvMatch.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                getCompetitionFightListForApp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_ball;
    }


    @Override
    public void onMatchInfoListSeccuss(JSONObject object) {

    }

    @Override
    public void onMatchInfoListError(String token) {

    }

    @Override
    public void onMatchTypeSeccuss(JSONObject object) {

    }

    @Override
    public void onMatchTypeError(String line) {

    }


    @Override
    public void onTeamFightStageListSeccuss(JSONObject object) {

    }

    @Override
    public void onTeamFightStageListError(String error) {

    }

    @Override
    public void onTeamFightListByStageSeccuss(JSONObject object) {

    }

    /**
     * The error callbacks with a body show the message and close the circle progress dialog that
     * the request helpers at the end open.
     */
    @Override
    public void onTeamFightListByStageError(String error) {
        ToastUtils.showShort(context, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onTeamFightDetailsSeccuss(JSONObject object) {

    }

    @Override
    public void onTeamFightDetailsError(String error) {

    }

    /**
     * Chooses between the two refresh helpers by isConcern; with the initial -1 the first helper
     * runs, which only opens the progress dialog.
     */
    @Override
    public void onFollowTeamFightSeccuss(JSONObject object) {
        if (isConcern == 2) {
            requestTeamFightStageData2();
        } else {
            requestTeamFightStageData();
        }
    }

    @Override
    public void onFollowTeamFightError(String error) {
        ToastUtils.showShort(context, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onTeamFightFollowListSeccuss(JSONObject object) {

    }

    @Override
    public void onTeamFightFollowListError(String error) {
        ToastUtils.showShort(context, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }


    @Override
    public void onMatchTitleListSeccuss(JSONObject object) {

    }

    @Override
    public void onMatchTitleListError(String error) {
        ToastUtils.showShort(context, error);
        LodDialogClass.closeCustomCircleProgressDialog();
    }


    /**
     * Shows a popup of group names taken from temp, anchored on llCoach, and does nothing while no
     * groups have loaded. Picking position p makes temp entry p the current group and reloads its
     * stages; that reload resets the current stage to the first one and requests its fights.
     */
    private void seleectRank() {

        List<String> titles = new ArrayList<>();
        if (temp != null && temp.size() > 0) {
            for (int i = 0; i < temp.size(); i++) {
                titles.add(temp.get(i).get("groupName"));
            }


            MultiItemPopupWindowLong mipwl = new MultiItemPopupWindowLong(this, titles);
            mipwl.setTitle("请选择组别");
            mipwl.setOnMultiOptionListener(new MultiItemPopupWindow.MultiOptionListener() {
                @Override
                public void onItemClicked(View view, int position) {
                    // If the stored id is not numeric, Integer.valueOf throws after the label has
                    // changed, leaving id at -1.
                    id = -1;
                    mtvBallGroup.setText(titles.get(position));
                    id = Integer.valueOf(temp.get(position).get("id"));
                    groupNo = temp.get(position).get("groupNo");
                    matchId = temp.get(position).get("matchId");

                    getStageListForApp(Integer.valueOf(temp.get(position).get("id")));

                }
            });
            mipwl.showPopupWindow(llCoach);
        }
    }


    private void requestTeamFightStageData() {
        LodDialogClass.showCustomCircleProgressDialog(context);
    }


    /**
     * Unlike requestTeamFightStageData, also asks the presenter for the follow list of id;
     * onTeamFightFollowListError closes the dialog on failure.
     */
    void requestTeamFightStageData2() {
        LodDialogClass.showCustomCircleProgressDialog(context);
        mPresenter.onTeamFightFollowList(id);
    }


    @Override
    protected void onResume() {
        super.onResume();


    }

}
