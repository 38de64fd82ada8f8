/*
 * Groups the Model, View and Presenter contracts of the refund flow. The Presenter calls the Model
 * with a callback and answers through the View's success and error pairs.
 */
package com.talvitra.future_star.mine.shopping.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface RefundShoppingRequst {
    interface  Model{
        void RefundInfoShopping(Integer orderId, BaseCallBack callBack);
        /**
         * In RefundShoppingModel, each entry of mMap becomes one request body field.
         */
        void refundShopping(Map<String, Object> mMap, BaseCallBack callBack);
    }
    interface  View{
        void RefundInfoShoppingSeccuss(JSONObject result);
        void RefundInfoShoppingError(String result);
        void refundShoppingSeccuss(JSONObject result);
        void refundShoppingError(String result);
    }
    interface  Presenter{
        void RefundInfoShopping(Integer orderId);
        void refundShopping(Map<String, Object> mMap);
    }
}
