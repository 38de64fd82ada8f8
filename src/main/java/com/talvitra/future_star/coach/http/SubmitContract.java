/*
 * Declares the comment-submit request. The Presenter takes an id and a comment, and the Model adds
 * a BaseCallBack. The View gets one success and one error method.
 */
package com.talvitra.future_star.coach.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface SubmitContract {
    interface Presenter {
        void onEvaluator(Integer id,String comment);
    }

    interface View {
        void onEvaluatorSuccess(JSONObject o);

        void onEvaluatorError(String s);
    }

    interface Model {
        void onEvaluator(Integer id,String comment, BaseCallBack callBack);
    }
}
