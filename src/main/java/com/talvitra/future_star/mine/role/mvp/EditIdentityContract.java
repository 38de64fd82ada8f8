/*
 * Declares the flow for reading and editing identity information. The caller supplies the endpoint
 * URL and a parameter map, and the model sends them with a BaseCallBack. The view gets a success
 * or an error call for each of the two requests.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface EditIdentityContract {
    interface View {
        // 身份信息
        void onIdentityInfoSuccess(JSONObject jsonObject);
        void onIdentityInfoError(String Error);

        // 修改身份信息
        void onEditIdentityInfoSuccess(JSONObject jsonObject);
        void onEditIdentityInfoError(String Error);
    }

    interface Model {
        // 身份信息
        void onIdentityInfo(String url, Map<String, Object> map, BaseCallBack back);

        // 修改身份信息
        void onEditIdentityInfo(String url, Map<String, Object> map, BaseCallBack back);
    }

    interface Presenter {
        // 身份信息
        void onIdentityInfo(String url, Map<String, Object> map);

        // 修改身份信息
        void onEditIdentityInfo(String url, Map<String, Object> map);
    }
}
