/*
 * Declares the three roles used by the certificate list and order screens: a View that receives
 * JSON results or error text, a Presenter that the screen calls with plain ids and paging values,
 * and a Model that sends the matching request and reports back through a BaseCallBack.
 */
package com.talvitra.future_star.mine.ccie.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface CcieContract {
    /**
     * Each request has one success method taking JSON and one error method taking a String; the
     * presenter sends both of its error paths to that same method.
     */
    interface View{
        void onGetCcieListSeccuss(JSONObject result);
        void onGetCcieListError(String result);
        void onCciecheckOrderSeccuss(JSONObject result);
        void onCciecheckOrderError(String result);
        void onCciesaveOrderSeccuss(JSONObject result);
        void onCciesaveOrderError(String result);
    }
    /**
     * Presenter methods mirror the Model ones minus the callback, which the presenter supplies
     * itself.
     */
    interface Presenter{
        void onGetCcieList(Integer pageNum,Integer pageSize,Integer accountId,Integer category);
        void onCciecheckOrder(Integer accountId,Integer certificateId);
        void onCciesaveOrder(Integer accountId,Integer certificateId,Integer addressId);
    }
    interface Model{
        void onGetCcieList(Integer pageNum,Integer pageSize,Integer accountId,Integer category,BaseCallBack callBack);
        void onCciecheckOrder(Integer accountId,Integer certificateId,BaseCallBack callBack);
        void onCciesaveOrder(Integer accountId,Integer certificateId,Integer addressId,BaseCallBack callBack);
    }
}
