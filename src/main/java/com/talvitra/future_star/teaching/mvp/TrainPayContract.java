/*
 * Declares the save-order roles: the Presenter takes evaluatingId and accountId, the Model adds a
 * callback, and the View receives the JSON result or an error text.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface TrainPayContract {


    interface Presenter{

        void onsaveOrder(Integer evaluatingId, Integer accountId);
    }

    interface Model{
        void onsaveOrder(Integer evaluatingId, Integer accountId, BaseCallBack baseCallBack);
    }

    interface View{
        void onsaveOrderSuccess(JSONObject jsonObject);

        void onsaveOrderError(String s);
    }
}
