/*
 * Declares the roles for rating a coach on a course hour and reading that rating back. Presenter
 * methods take the ids, star count and comment, and model methods add a BaseCallBack. Each
 * operation has one success method and one error method on the view.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

// 教练评价
public interface EvaluationCoachContract {
    interface View {
        void evaluateSeccuss(JSONObject data);// 教练评价
        void evaluateError(String errorToast);// 教练评价

        void catEvaluateSeccuss(JSONObject data);// 查询教练评价
        void catEvaluateError(String errorToast);// 查询教练评价
    };
    interface Presenter {
        void evaluate(Integer courseHourId,Integer accountId,Integer starNum, String comment,Integer registerId);// 教练评价
        void catEvaluate(Integer courseHourId,Integer accountId,Integer registerId);// 查询教练评价
    };
    interface Model {
        void evaluate(Integer courseHourId,Integer accountId,Integer starNum, String comment,Integer registerId, BaseCallBack baseCallBack);// 教练评价
        void catEvaluate(Integer courseHourId,Integer accountId,Integer registerId, BaseCallBack baseCallBack);// 查询教练评价
    };
}
