/*
 * Declares a single-request contract for the province code list: the model takes a BaseCallBack,
 * the presenter takes nothing, and the view gets the response JSONObject or an error string.
 */
package com.talvitra.future_star.mine.setting.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface ProvincesContract {
    interface Model{
        void Provinces(BaseCallBack baseCallBack);
    }
    interface View{
        void onProvincesSuccess(JSONObject jsonObject);
        void onProvincesError(String error);
    }
    interface Presenter{
        void Provinces();
    }
}
