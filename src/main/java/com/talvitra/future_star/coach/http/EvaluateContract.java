/*
 * Declares a single evaluation request by id. The Model adds a BaseCallBack to the Presenter's
 * signature, and the View gets one success and one error method.
 */
package com.talvitra.future_star.coach.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface EvaluateContract {
    interface Presenter {
        void onEvaluator(Integer id);

    }

    interface View {
        void onEvaluatorSuccess(JSONObject o);

        void onEvaluatorError(String s);
    }

    interface Model {
        void onEvaluator(Integer id, BaseCallBack callBack);
    }
}
