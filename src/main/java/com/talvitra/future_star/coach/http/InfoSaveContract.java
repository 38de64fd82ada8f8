/*
 * Declares the customer save request. The Presenter passes seven strings, and the Model takes the
 * same seven plus a BaseCallBack. The View receives one success and one error method.
 */
package com.talvitra.future_star.coach.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface InfoSaveContract {
    interface Presenter {
        void onEvaluator(String name, String sex, String birthday, String school, String classInfo, String intention, String contactsJson);
    }

    interface View {
        void onEvaluatorSuccess(JSONObject o);

        void onEvaluatorError(String s);
    }

    interface Model {
        void onEvaluator(String name, String sex, String birthday, String school, String classInfo, String intention, String contactsJson, BaseCallBack callBack);
    }

}
