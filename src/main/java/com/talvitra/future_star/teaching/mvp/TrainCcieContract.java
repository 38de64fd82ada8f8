/*
 * Declares the order-check roles: request fields travel as a free-form map from the Presenter to
 * the Model, and the View gets the JSON reply or an error text.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface TrainCcieContract {


    interface Presenter {

        void onCheckOrder(Map<String,Object> params);
    }

    interface Model {
        void onCheckOrder(Map<String,Object> params, BaseCallBack baseCallBack);

    }

    interface View {
        void onCheckOrderError(String message);

        void onCheckOrderSuccess(JSONObject result);
    }
}
