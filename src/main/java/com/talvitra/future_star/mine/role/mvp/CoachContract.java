/*
 * Defines the coach screen's flow. The presenter submits coach info or asks for the coach levels,
 * and the model sends each request with a BaseCallBack. The view then gets a success or an error
 * call for each request.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface CoachContract {
    interface View {
        // 审核(上传教练信息)
        void onCoachSuccess(JSONObject jsonObject);
        void onCoachError(String Error);

        // 查询教练等级
        void onCoachRankSuccess(JSONObject jsonObject);
        void onCoachRankError(String Error);

    }

    interface Model {
        // 审核(上传教练信息)
        void coach(Map<String, String> products, BaseCallBack back);

        // 查询教练等级
        void coachRank(BaseCallBack back);
    }

    interface Presenter {
        // 审核(上传教练信息)
        void coach(Map<String, String> map);

        // 查询教练等级
        void coachRank();
    }
}
