/*
 * Declares the roles for third-party account links: fetching the third-party list, linking an
 * openId of a given type, and unlinking by authId. Each action has a success and error pair on the
 * view and a model method that takes a callback.
 */
package com.talvitra.future_star.activity.module;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface ThreeLoginContent {
    interface View {
        void onTripartiteListSuccess(JSONObject jo);

        void onTripartiteListEroor(String e);

        void onBindingUserSuccess(JSONObject jo);

        void onBindingUserEroor(String e);

        void cancelBindingSuccess(JSONObject jo);

        void cancelBindingEroor(String e);
    }

    interface Presenter {
        void onTripartiteList();

        void onBindingUser(String openId, String type);

        void cancelBinding(String authId);
    }

    interface Model {
        void onTripartiteList(BaseCallBack baseCallBack);

        void onBindingUser(String openId, String type, BaseCallBack baseCallBack);

        void cancelBinding(String authId, BaseCallBack baseCallBack);
    }
}
