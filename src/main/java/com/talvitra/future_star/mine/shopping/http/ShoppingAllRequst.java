/*
 * Declares the Model, View and Presenter contracts for the shop screens. Each Presenter method
 * mirrors a Model method without the callback, and ShoppingParsenter routes each Model callback to
 * the View pair with the same name prefix.
 */
package com.talvitra.future_star.mine.shopping.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface ShoppingAllRequst {
    interface  Model{
        void shoppingHeadClassify( BaseCallBack callBack);
        /**
         * size and page keep this order in both Model and Presenter, so swapping them at a call
         * site still compiles.
         */
        void shoppingAll(int size,int page, BaseCallBack callBack);
        void shoppingSortList(Map<String, Object> map, BaseCallBack callBack);
        void shoppingDetails(Integer spuId,Integer parentId, BaseCallBack callBack);
        void shoppingOrder(Map<String, Object> mMap, BaseCallBack callBack);
        void bannerList(BaseCallBack callBack);
        /**
         * In ShoppingModel, mMap entries become request body fields, and a null map means no
         * fields.
         */
        void submitOrders(Map<String, Object> mMap, BaseCallBack callBack);
    }
    /**
     * Each request has a Seccuss method that takes the parsed JSONObject and an Error method that
     * takes a message string.
     */
    interface  View{
        void shoppingHeadClassifySeccuss(JSONObject result);
        void shoppingAllSeccuss(JSONObject result);
        void shoppingHeadClassifyError(String result);
        void shoppingAllError(String result);
        void shoppingSortListSeccuss(JSONObject result);
        void shoppingSortListError(String result);
        void shoppingDetailsSeccuss(JSONObject result);
        void shoppingDetailsError(String result);
        void shoppingOrderSeccuss(JSONObject result);
        void shoppingOrderError(String result);
        void bannerListSeccuss(JSONObject result);
        void bannerListError(String result);
        void submitOrdersSeccuss(JSONObject result);
        void submitOrdersError(String result);
    }
    interface  Presenter{
        void shoppingHeadClassify();
        void shoppingAll(int size,int page);
        void shoppingSortList(Map<String, Object> map);
        void shoppingDetails(Integer spuId,Integer parentId);
        void shoppingOrder(Map<String, Object> map);
        void bannerList();
        void submitOrders(Map<String, Object> mMap);
    }
}
