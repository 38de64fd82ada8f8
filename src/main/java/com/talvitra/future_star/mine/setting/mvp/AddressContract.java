/*
 * Declares the three roles behind the receiving-address screens. Model methods start a request and
 * report through a BaseCallBack, and Presenter methods take the same arguments without the
 * callback. View gets one success method with the response JSONObject and one error method with a
 * message String for each operation.
 */
package com.talvitra.future_star.mine.setting.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface AddressContract {
    interface Model {
        //地址管理
        void Address(BaseCallBack baseCallBack);

        //新增地址
        void AddAddress(Map<String, Object> map, BaseCallBack baseCallBack);

        //设置默认地址
        void addresssetDefault(String id, BaseCallBack baseCallBack);

        //删除地址
        void adressdelete(String id, BaseCallBack baseCallBack);

        //地址信息
        void addressInfo(String id, BaseCallBack baseCallBack);

        //地址修改
        void addressupdate(Map<String, Object> map, BaseCallBack baseCallBack);
    }

    interface View {
        //地址管理
        void onAddressSuccess(JSONObject jsonObject);

        /**
         * AddressPresenter sends both onError and onErrorForOthers messages here, as it does for
         * each error method below.
         */
        void onAddressError(String error);

        //新增地址
        void onAddAddressSuccess(JSONObject jsonObject);

        void onAddAddressError(String error);

        //设置默认地址
        void onaddresssetDefaultSuccess(JSONObject jsonObject);

        void onaddresssetDefaultError(String error);

        //删除地址
        void onaddressdeleteSuccess(JSONObject jsonObject);

        void onaddressdeleteError(String error);

        //地址信息
        void addressInfoSuccess(JSONObject jsonObject);

        void addressInfoError(String error);
        //地址修改
        void addressupdateSuccess(JSONObject jsonObject);

        void addressupdateError(String error);

    }

    /**
     * Method names match Model's except addressdelete, which the presenter forwards to
     * adressdelete.
     */
    interface Presenter {
        void Address();

        void AddAddress(Map<String, Object> map);

        void addresssetDefault(String id);

        void addressdelete(String id);

        void addressInfo(String id);

        void addressupdate(Map<String, Object> map);
    }
}
