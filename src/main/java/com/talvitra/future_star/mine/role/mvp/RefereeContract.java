/*
 * Declares the roles for the referee flow: loading the referee level and type lists, sending the
 * referee's details as a map, and running province, list-by-id and code-and-name lookups. Each
 * presenter method has a model counterpart that takes a BaseCallBack. The view has a success
 * method and an error method per operation.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface RefereeContract {
    interface View {
        void onGetRefereeLevelListSuccess(JSONObject data);// 获取裁判等级列表
        void onGetRefereeLevelListError(String errorToast);// 获取裁判等级列表
        void onGetRefereeTypeListSuccess(JSONObject data);// 获取裁判类型列表
        void onGetRefereeTypeListError(String errorToast);// 获取裁判类型列表
        void onSendRefereeInfoSuccess(JSONObject data);// 发送裁判信息
        void onSendRefereeInfoError(String errorToast);// 发送裁判信息
        void onProvinceSuccess(JSONObject data);// 查询省
        void onProvinceError(String errorToast);// 查询省
        void onListSuccess(JSONObject data);// 查询
        void onListError(String errorToast);// 查询
        /**
         * These two pairs differ only in the case of the c after on, so an implementer must
         * provide both pairs. Which pair a result reaches depends on the caller.
         */
        void onCodeAndNameSuccess(JSONObject data);// 查询
        void onCodeAndNameError(String errorToast);// 查询
        void oncodeAndNameSuccess(JSONObject data);// 查询
        void oncodeAndNameError(String errorToast);// 查询
    };

    interface Presenter {
        void getRefereeLevelList();// 获取裁判等级列表
        void getRefereeTypeList();// 获取裁判类型列表
        void sendRefereeInfo(Map<String, Object> map);// 发送裁判信息
        void province();// 查询省
        void list(Integer id);// 查询
        void codeAndName();
    };

    interface Model {
        void getRefereeLevelList(BaseCallBack baseCallBack);// 获取裁判等级列表
        void getRefereeTypeList(BaseCallBack baseCallBack);// 获取裁判类型列表
        void sendRefereeInfo(Map<String, Object> map, BaseCallBack baseCallBack);// 发送裁判信息
        void province( BaseCallBack baseCallBack);// 查询省
        void list(Integer id, BaseCallBack baseCallBack);// 查询
        void codeAndName(BaseCallBack baseCallBack);
    };
}
