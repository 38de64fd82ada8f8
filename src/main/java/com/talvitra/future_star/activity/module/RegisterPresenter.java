/*
 * Connects the registration view to its model. register and sendVerificationCode pass their inputs
 * to the model with a callback that forwards a success JSONObject or an error string to the view,
 * and onRequesting is ignored. login, getImToken and equipmentInfo call neither the model nor the
 * view.
 */
package com.talvitra.future_star.activity.module;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class RegisterPresenter implements RegisterContract.Presenter {
    private RegisterContract.View mView;
    private RegisterContract.Model mModel;

    public RegisterPresenter(RegisterContract.View mView, RegisterContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void register(String phone, String password, String code, Integer type) {
        // type is passed through as an Integer; RegisterModel turns it into a string with type +
        // "", so a null type becomes the text "null" in the body.
        mModel.register(phone, password, code, type, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onRegisterSuccess(jsonObject);
            }

            @Override
            public void onError(String str) {
                mView.onRegisterError(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mView.onRegisterError(str);
            }
        });
    }

    @Override
    public void login(String account, String password) {
        // Does nothing.
    }

    @Override
    public void getImToken() {
        // Does nothing.
    }

    @Override
    public void sendVerificationCode(String str) {
        // The callback's str parameters shadow this method's str argument; inside the callback,
        // str is the error text, not the input.
        mModel.sendVerificationCode(str, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onSendVerificationCodeSuccess(jsonObject);
            }

            @Override
            public void onError(String str) {
                mView.onSendVerificationCodeError(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mView.onSendVerificationCodeError(str);
            }
        });
    }

    @Override
    public void equipmentInfo() {
        // Does nothing.
    }
}
