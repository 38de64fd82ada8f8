/*
 * Connects the third-party login view to its model: each of its three methods calls the model
 * method of the same name with an anonymous BaseCallBack that forwards a success JSONObject or an
 * error string to the matching view method. onRequesting is left empty, and onError and
 * onErrorForOthers lead to the same view call.
 */
package com.talvitra.future_star.activity.module;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class ThreeLoginPresenter implements ThreeLoginContent.Presenter {
    /**
     * Package-private, unlike the private fields in most other presenters here, so classes in this
     * package can read or replace them.
     */
    ThreeLoginContent.View mView;
    ThreeLoginContent.Model mModel;

    public ThreeLoginPresenter(ThreeLoginContent.View mView, ThreeLoginContent.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onTripartiteList() {
        // Takes no input; the list comes back through onTripartiteListSuccess.
        mModel.onTripartiteList(new BaseCallBack() {
            @Override
            public void onRequesting() {
                
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onTripartiteListSuccess(jsonObject);
            }

            @Override
            public void onError(String str) {
                mView.onTripartiteListEroor(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mView.onTripartiteListEroor(str);
            }
        });
    }

    @Override
    public void onBindingUser(String openId, String type) {
        // openId and type pass through unchanged; ThreeLoginModel sends both as body fields.
        mModel.onBindingUser(openId, type, new BaseCallBack() {
            @Override
            public void onRequesting() {
                
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onBindingUserSuccess(jsonObject);
            }

            @Override
            public void onError(String str) {
                mView.onBindingUserEroor(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mView.onBindingUserEroor(str);
            }
        });
    }

    @Override
    public void cancelBinding(String authId) {
        // A success delivers the JSON to cancelBindingSuccess; either error goes to
        // cancelBindingEroor with the message string.
        mModel.cancelBinding(authId, new BaseCallBack() {
            @Override
            public void onRequesting() {
                
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.cancelBindingSuccess(jsonObject);
            }

            @Override
            public void onError(String str) {
                mView.cancelBindingEroor(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mView.cancelBindingEroor(str);
            }
        });
    }
}
