/*
 * Passes the match screen's eight requests from MatchContract.View to MatchContract.Model and
 * routes each answer back. Every method passes its arguments to the same-named model method
 * unchanged and attaches a new BaseCallBack. On success the callback hands the raw JSONObject to
 * the view's matching "Seccuss" method. Both onError and onErrorForOthers go to the matching error
 * method, and onRequesting is ignored. The presenter keeps no state beyond its view and model, so
 * calls may run in any order and overlap.
 */
package com.talvitra.future_star.fragment.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class MacthPresenter implements MatchContract.Presenter {
    /**
     * Set only by the constructor; a null view or model surfaces as an exception inside the first
     * callback or call.
     */
    MatchContract.View mView;
    MatchContract.Model mModel;

    public MacthPresenter(MatchContract.View view, MatchContract.Model model) {
        this.mView = view;
        this.mModel = model;
    }

    /**
     * Takes no arguments; the response reaches the view through onMatchTypeSeccuss or
     * onMatchTypeError.
     */
    @Override
    public void onMatchType() {
        mModel.onMatchType(new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onMatchTypeSeccuss(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.onMatchTypeError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onMatchTypeError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    /**
     * The filter map goes to the model as the same reference, so changing it after this call may
     * affect what the model sends.
     */
    @Override
    public void onMatchInfoList(Map<String, Object> map) {
        mModel.onMatchInfoList(map, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onMatchInfoListSeccuss(jsonObject);

            }

            @Override
            public void onError(String error) {
                mView.onMatchInfoListError(error);

            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onMatchInfoListError(error);

            }

            @Override
            public void onRequesting() {

            }
        });
    }



    /**
     * Stage-list lookup keyed by matchInfoId; a null Integer is passed on as it is.
     */
    @Override
    public void onTeamFightStageList(Integer matchInfoId) {
        mModel.onTeamFightStageList(matchInfoId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onTeamFightStageListSeccuss(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.onTeamFightStageListError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onTeamFightStageListError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    /**
     * Stage and matchInfoId keep their order through to the model, so callers must not swap them.
     */
    @Override
    public void onTeamFightListByStage(String stage, Integer matchInfoId) {
        mModel.onTeamFightListByStage(stage, matchInfoId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onTeamFightListByStageSeccuss(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.onTeamFightListByStageError(error);

            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onTeamFightListByStageError(error);

            }

            @Override
            public void onRequesting() {

            }
        });
    }

    /**
     * Follow request for one team fight. The outcome is delivered to onFollowTeamFightSeccuss or
     * onFollowTeamFightError; nothing is cached here.
     */
    @Override
    public void onFollowTeamFight(Integer teamFightId) {
        mModel.onFollowTeamFight(teamFightId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onFollowTeamFightSeccuss(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.onFollowTeamFightError(error);

            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onFollowTeamFightError(error);

            }

            @Override
            public void onRequesting() {

            }
        });
    }

    /**
     * Asks for the followed team fights of one match. Both error paths end in the same view
     * callback.
     */
    @Override
    public void onTeamFightFollowList(Integer matchInfoId) {
        mModel.onTeamFightFollowList(matchInfoId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onTeamFightFollowListSeccuss(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.onTeamFightFollowListError(error);

            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onTeamFightFollowListError(error);

            }

            @Override
            public void onRequesting() {

            }
        });
    }

    /**
     * The argument order is matchInfoId and then teamFightId, and it is kept unchanged for the
     * model.
     */
    @Override
    public void onTeamFightDetails(Integer matchInfoId, Integer teamFightId) {
        mModel.onTeamFightDetails(matchInfoId,teamFightId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onTeamFightDetailsSeccuss(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.onTeamFightDetailsError(error);

            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onTeamFightDetailsError(error);

            }

            @Override
            public void onRequesting() {

            }
        });
    }

    /**
     * Title-list query driven by a caller-built map; its contents are not checked or changed here.
     */
    @Override
    public void onMatchTitleList(Map<String, Object> map) {
        mModel.onMatchTitleList(map, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onMatchTitleListSeccuss(jsonObject);
            }

            @Override
            public void onError(String error) {
                mView.onMatchTitleListError(error);

            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onMatchTitleListError(error);
            }

            // Ignored, like every other onRequesting here, so any loading indicator has to be
            // handled by the view itself.
            @Override
            public void onRequesting() {

            }
        });
    }


}
