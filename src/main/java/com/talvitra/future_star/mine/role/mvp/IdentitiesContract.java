/*
 * Declares the roles for loading a member's personal information and for querying a review status
 * by type. Presenter methods take an account id, and model methods add a BaseCallBack. The view
 * receives one success call and one error call per operation.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface IdentitiesContract {
    interface View {
        void onIdentitiesSuccess(JSONObject data);// 获取身份信息信息
        void onIdentitiesError(String errorToast);// 获取身份信息信息
        void onRealNameSuccess(JSONObject data);// 实名认证
        void RealNameError(String errorToast);// 实名认证

    };
    interface Presenter {
        void Identities(Integer accountId);// 获取身份信息信息
        void onRealName(Integer accountId,Integer type);// 实名认证
    };
    interface Model {
        void Identities(Integer accountId, BaseCallBack baseCallBack);// 获取身份信息信息
        void onRealName(Integer accountId,Integer type, BaseCallBack baseCallBack);// 实名认证
    };
}
