/*
 * Defines the payment flow's roles: a model that sends pay and pay-query requests to a callback, a
 * presenter that starts them, and a view that receives each result or error message.
 */
package com.talvitra.future_star.pay.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface PayContract {
    interface Model{
        void onPay(String outTradeNo, Integer type, BaseCallBack baseCallBack);
        /**
         * Takes type before outTradeNo, the reverse of onPay.
         */
        void onPayQuery(Integer type,String outTradeNo, BaseCallBack baseCallBack);
    }
    interface Parsenter{
        void onPay(String outTradeNo, Integer type);
        void onPayQuery(Integer type,String outTradeNo);
    }
    interface View{
        void onPaySeccuss(JSONObject jsonObject);
        void onPayError(String message);
        void onPayQuerySeccuss(JSONObject jsonObject);
        void onPayQueryError(String message);
    }

}
