/*
 * Declares two sign requests. The Presenter takes an id, or an id with a status, and the Model
 * adds a BaseCallBack to each. The View receives a success and an error method per request.
 */
package com.talvitra.future_star.coach.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface SginContract {
    interface Presenter {
        void onEvaluator(Integer id);

        void onSgin(Integer id, Integer status);
    }

    interface View {
        void onEvaluatorSuccess(JSONObject o);
        void onEvaluatorError(String s);

        void onSginSuccess(JSONObject o);
        void onSginError(String s);
    }

    interface Model {
        void onEvaluator(Integer id, BaseCallBack callBack);

        void onSgin(Integer id, Integer status, BaseCallBack callBack);
    }
}
