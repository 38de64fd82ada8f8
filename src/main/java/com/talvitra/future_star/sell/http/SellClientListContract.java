/*
 * Declares the view, presenter and model roles for the client list, client search, phone lookup,
 * role lookup, course purchase, payment query and discount list requests. The screen calls the
 * presenter, the presenter passes the call to the model with a BaseCallBack, and the result comes
 * back to exactly one success or error method of the view.
 */
package com.talvitra.future_star.sell.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface SellClientListContract {

    /**
     * Each request has a pair of methods: the success method gets the reply as a JSONObject, and
     * the error method gets a message string.
     */
    interface View {
        void onCeientListSuccess(JSONObject json);

        void onCeientListError(String msg);

        void onSearchCeientSuccess(JSONObject json);

        void onSearchCeientError(String msg);

        void onGetMobileSuccess(JSONObject json);

        void onGetMobileError(String msg);

        void onGetRoleSuccess(JSONObject json);

        void onGetRoleError(String msg);

        void onBuySuccess(JSONObject json);

        void onBuyError(String msg);

        void onPayQuerySuccess(JSONObject json);

        void onPayQueryError(String msg);

        void onDiscountListSuccess(JSONObject json);

        void onDiscountListError(String msg);

    }

    interface Presenter {

        void onCeientList(Map<String, Object> map, String url);

        void onSearchCeientList(Map<String, Object> map, String url);

        void onGetMobile(String phone, String url);

        void onGetRole(String customerId, String url);

        /**
         * All ids are boxed Integers and are passed through unchanged, so the types let null reach
         * the model.
         */
        void onBuy(Integer accountId, Integer courseId, Integer userId, Integer type, Integer discountId, String url);

        /**
         * Here the url comes first and the trade number second, unlike the other methods, where
         * the url follows the request values. The model keeps the same order.
         */
        void onPayQuery(String url, String outTradeNo);

        void onDiscountList(Integer courseId,Integer userId,String url);

    }

    interface Model {
        void onCeientList(Map<String, Object> map, String url, BaseCallBack callBack);

        void onSearchCeientList(Map<String, Object> map, String url, BaseCallBack callBack);

        void onGetMobile(String phone, String url, BaseCallBack callBack);

        void onGetRole(String customerId, String url, BaseCallBack callBack);

        void onBuy(Integer accountId, Integer courseId, Integer userId, Integer type, Integer discountId, String url, BaseCallBack callBack);

        void onPayQuery(String url, String outTradeNo, BaseCallBack callBack);

        void onDiscountList(Integer courseId,Integer userId,String url, BaseCallBack callBack);


    }
}
