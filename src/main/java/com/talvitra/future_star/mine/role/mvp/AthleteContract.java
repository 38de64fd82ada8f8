/*
 * Defines the three sides of the athlete screen's flow. The presenter takes a request, and the
 * model sends it with a BaseCallBack. For each request the view then gets one success method with
 * the response JSONObject or one error method with a message.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface AthleteContract {
    interface View {
        // 审核(上传运动员信息)
        void onAthleteSuccess(JSONObject jsonObject);
        void onAthleteError(String Error);

        // 查询运动员职业等级
        void getAthleteLevelListSuccess(JSONObject jsonObject);
        void getAthleteLevelListError(String Error);

        // 俱乐部接口
        void clubListSuccess(JSONObject jsonObject);
        void clubListError(String Error);
    }

    /**
     * Each call hands its result to the given callback rather than returning it.
     */
    interface Model {
        // 审核(上传运动员信息)
        void athlete(Map<String, Object> map, BaseCallBack callBack);

        // 查询运动员职业等级
        void getAthleteLevelList(int type, BaseCallBack callBack);

        // 俱乐部接口
        void clubList(BaseCallBack callBack);
    }

    interface Presenter {
        // 审核(上传运动员信息)
        void athlete(Map<String, Object> map);

        // 查询运动员职业等级
        void getAthleteLevelList(int type);

        // 俱乐部接口
        void clubList();
    }
}
