/*
 * Groups the three roles of the coach-detail feature. The Presenter takes only request arguments,
 * and the Model takes the same arguments plus a BaseCallBack. The View receives one success and
 * one error method per request.
 */
package com.talvitra.future_star.coach.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface CoachDetailsContract {
    interface Presenter {
        void onEvaluator(Integer id);

        void onSetStatus(Integer id, Integer status);
    }

    interface View {
        void onEvaluatorSuccess(JSONObject o);
        void onEvaluatorError(String s);

        void onSetStatusSuccess(JSONObject o);
        void onSetStatusError(String s);
    }

    interface Model {
        void onEvaluator(Integer id, BaseCallBack callBack);

        void onSetStatus(Integer id, Integer status, BaseCallBack callBack);
    }
}
