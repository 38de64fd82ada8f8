/*
 * Declares the view, presenter and model roles for fetching account info: the presenter triggers
 * the model, and results return to the view.
 */
package com.talvitra.future_star.activity.module;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface AccountInfoContract {
    interface View{
        void onAccountInfoSuccess(JSONObject jo);

        void onAccountInfoError(String str);
    }
    interface Presenter{
        void onAccountInfo();
    }
    interface Model{
        void onAccountInfo(BaseCallBack baseCallBack);
    }
}
