/*
 * Forwards each Presenter call to the Model with a fresh anonymous BaseCallBack that reports back
 * to the View given at construction. onRequesting is ignored, and onError and onErrorForOthers
 * both reach the same View error method, so each of the three requests has one success path and
 * one error path.
 */
package com.talvitra.future_star.mine.setting.safety.module;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class SubmitPasswordParsenter implements SubmitPasswordContract.Presenter {

    /**
     * These fields are package-private, unlike the private fields in CharacterTransParsenter, so
     * code in the same package can replace the view or model after construction.
     */
    SubmitPasswordContract.View mView;
    SubmitPasswordContract.Model mModel;

    /**
     * There are no null checks: a null model fails on the first request, while a null view fails
     * only when a response or error is delivered.
     */
    public SubmitPasswordParsenter(SubmitPasswordContract.View view
            , SubmitPasswordContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onVerificationCode(String phone) {
        mModel.onVerificationCode(phone, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onVerificationCodeSuccess(object);
            }

            @Override
            public void onRequesting() {
            }

            @Override
            public void onError(String msg) {
                // The error text is passed through unchanged, so what the user sees is decided
                // entirely by the View.
                mView.onVerificationCodeError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.onVerificationCodeError(msg);
            }
        });
    }

    @Override
    public void onForgetPassword(String phone, String code, String password) {
        // The arguments keep the Model's order of phone, code, then password; all three are
        // Strings, so a swap would still compile.
        mModel.onForgetPassword(phone, code, password, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onForgetPasswordSuccess(object);
            }

            @Override
            public void onRequesting() {
            }

            @Override
            public void onError(String msg) {
                mView.onForgetPasswordError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.onForgetPasswordError(msg);
            }
        });
    }

    @Override
    public void accountChangePhone(String code) {
        mModel.accountChangePhone(code, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.accountChangePhoneSuccess(object);
            }

            @Override
            public void onRequesting() {
            }

            @Override
            public void onError(String msg) {
                mView.accountChangePhoneError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.accountChangePhoneError(msg);
            }
        });
    }
}
