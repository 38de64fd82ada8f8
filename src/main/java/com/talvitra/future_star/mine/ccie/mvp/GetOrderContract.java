/*
 * Contract for fetching an order code: the presenter takes a URL and parameter map, the model
 * sends it with a callback, and the view receives JSON or an error string.
 */
package com.talvitra.future_star.mine.ccie.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface GetOrderContract {
    interface View{
        void onGetOrderCodeSeccuss(JSONObject result);
        void onGetOrderCodeError(String result);
    }
    interface Presenter{
        /**
         * url selects the endpoint, so one presenter can serve several order-code requests.
         */
        void onGetOrderCode(String url, Map<String, Object> params);
    }
    interface Model{
        void onGetOrderCode(String url,  Map<String, Object> params, BaseCallBack callBack);
    }
}
