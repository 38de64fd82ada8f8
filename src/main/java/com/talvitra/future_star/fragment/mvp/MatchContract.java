/*
 * Declares the match feature's three roles: a Model taking request arguments plus a BaseCallBack,
 * a View with one success and one error method per request, and a Presenter whose methods mirror
 * the Model's without the callback. The eight requests appear with the same names in Model and
 * Presenter, and each has a success and error pair in View.
 */
package com.talvitra.future_star.fragment.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface MatchContract {

    /**
     * Results come back only through the supplied callback, never as return values.
     */
    interface Model {
        void onMatchType(BaseCallBack callBack);

        void onMatchInfoList(Map<String, Object> map, BaseCallBack callBack);

        void onTeamFightStageList(Integer matchInfoId, BaseCallBack callBack);

        /**
         * Stage is a String and matchInfoId an Integer, both boxed, so callers may pass null.
         */
        void onTeamFightListByStage(String stage, Integer matchInfoId, BaseCallBack callBack);

        void onFollowTeamFight(Integer teamFightId, BaseCallBack callBack);

        void onTeamFightFollowList(Integer matchInfoId, BaseCallBack callBack);

        void onTeamFightDetails(Integer matchInfoId, Integer teamFightId, BaseCallBack callBack);

        void onMatchTitleList(Map<String, Object> map, BaseCallBack callBack);
    }


    /**
     * Success methods receive the raw JSONObject and error methods a plain message string.
     */
    interface View {
        void onMatchTypeSeccuss(JSONObject jsonObject);

        void onMatchTypeError(String error);

        void onMatchInfoListSeccuss(JSONObject jsonObject);

        void onMatchInfoListError(String error);

        void onTeamFightStageListSeccuss(JSONObject jsonObject);

        void onTeamFightStageListError(String error);

        void onTeamFightListByStageSeccuss(JSONObject jsonObject);

        void onTeamFightListByStageError(String error);

        void onFollowTeamFightSeccuss(JSONObject jsonObject);

        void onFollowTeamFightError(String error);

        void onTeamFightFollowListSeccuss(JSONObject jsonObject);

        void onTeamFightFollowListError(String error);

        void onTeamFightDetailsSeccuss(JSONObject jsonObject);

        void onTeamFightDetailsError(String error);

        void onMatchTitleListSeccuss(JSONObject jsonObject);

        void onMatchTitleListError(String error);
    }

    /**
     * The Presenter holds the callback wiring, so callers pass only request arguments.
     */
    interface Presenter {
        void onMatchType();

        void onMatchInfoList(Map<String, Object> map);

        void onTeamFightStageList(Integer matchInfoId);

        void onTeamFightListByStage(String stage, Integer matchInfoId);

        void onFollowTeamFight(Integer teamFightId);

        void onTeamFightFollowList(Integer matchInfoId);

        /**
         * matchInfoId comes first and teamFightId second, the same order the Model receives them.
         */
        void onTeamFightDetails(Integer matchInfoId, Integer teamFightId);

        void onMatchTitleList(Map<String, Object> map);
    }

}
