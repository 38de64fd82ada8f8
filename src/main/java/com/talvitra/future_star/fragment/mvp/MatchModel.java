/*
 * Implements MatchContract.Model. Three methods (follow, follow list and team-fight details) build
 * an HttpBean and hand it to HttpExecutor with the caller's callback. The other five methods have
 * empty bodies and never invoke their callback. Each request reads the stored token at call time,
 * so it uses whatever token is saved when the call is made.
 */
package com.talvitra.future_star.fragment.mvp;

import com.talvitra.future_star.coorlib.entity.BaseApplication;
import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;

import java.util.Map;

public class MatchModel implements MatchContract.Model{
    /**
     * Empty body: onMatchType never calls its callback.
     */
    @Override
    public void onMatchType(BaseCallBack callBack) {

    }

    @Override
    public void onMatchInfoList(Map<String, Object> map, BaseCallBack callBack) {

    }

    @Override
    public void onTeamFightStageList(Integer matchInfoId, BaseCallBack callBack) {

    }

    @Override
    public void onTeamFightListByStage(String stage, Integer matchInfoId, BaseCallBack callBack) {

    }

    @Override
    public void onFollowTeamFight(Integer teamFightId, BaseCallBack callBack) {
        //关注比赛
        HttpBean.Builder builder = new HttpBean.Builder();
        // The builder chain sets the endpoint, the response handling, a token header and a body
        // field of teamFightId.
        builder.setUrl("https://match-api.example/wcompetition//api/Phone/FollowTeamFight")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addHeader("token", UserPropertyUtils.getToken(BaseApplication.getInstance()))
                .addReqBody("teamFightId", teamFightId);
        // Control returns at once; the result comes back later through callBack.
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void onTeamFightFollowList(Integer matchInfoId, BaseCallBack callBack) {
        //关注列表
        HttpBean.Builder builder = new HttpBean.Builder();
        // Same request shape as the follow call, but the body carries matchInfoId instead of
        // teamFightId.
        builder.setUrl("https://match-api.example/wcompetition//api/Phone/GetTeamFightFollowList")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addHeader("token", UserPropertyUtils.getToken(BaseApplication.getInstance()))
                .addReqBody("matchInfoId", matchInfoId);
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void onTeamFightDetails(Integer matchInfoId, Integer teamFightId, BaseCallBack callBack) {
        //比赛详情
        HttpBean.Builder builder = new HttpBean.Builder();
        // Details need both ids in the body; each is added under its own key.
        builder.setUrl("https://match-api.example/wcompetition//api/Phone/GetTeamFightDetails")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addHeader("token", UserPropertyUtils.getToken(BaseApplication.getInstance()))
                .addReqBody("matchInfoId", matchInfoId)
                .addReqBody("teamFightId",teamFightId);
        HttpExecutor.execute(builder.build(), callBack);
    }

    /**
     * Empty body, so onMatchTitleList never calls the callback and ignores the map.
     */
    @Override
    public void onMatchTitleList(Map<String, Object> map, BaseCallBack callBack) {

    }
}
