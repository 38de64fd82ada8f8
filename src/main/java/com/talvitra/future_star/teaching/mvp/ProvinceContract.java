/*
 * Declares the city-list roles: the Presenter starts the load, the Model fetches it via
 * BaseCallBack, and the View gets the JSON or an error text.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface ProvinceContract {


    interface Presenter{
       void onCity();
    }

    interface Model{
        void onCity(BaseCallBack baseCallBack);
    }

    interface View{
        void onCitySuccess(JSONObject result);
        void onCityError(String s);
    }
}
