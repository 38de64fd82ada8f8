/*
 * Declares the supplement-sign feature. The Presenter asks for a list by id or sets a status for
 * an id, and the Model repeats both with a BaseCallBack. The View has a success and an error
 * method per request.
 */
package com.talvitra.future_star.coach.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface MakeupContract {
    interface Presenter {
        void onSupplementSignList(Integer id);

        void onSupplementSign(Integer id, Integer status);
    }

    interface View {
        void onSupplementSignListSuccess(JSONObject o);

        void onSupplementSignListError(String s);

        void onSupplementSignSuccess(JSONObject o);

        void onSupplementSignError(String s);
    }

    interface Model {
        void onSupplementSignList(Integer id, BaseCallBack callBack);

        void onSupplementSign(Integer id, Integer status, BaseCallBack callBack);
    }

}
