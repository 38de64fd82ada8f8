/*
 * Relays the two password reset steps from the view to the model and back: each method hands its
 * arguments to the model with a callback that maps the result onto the matching view method.
 * onRequesting is left empty, and both error paths share one view method per step.
 */
package com.talvitra.future_star.activity.module;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {
    private ResetPasswordContract.Model mModel;

    private ResetPasswordContract.View mView;

    public ResetPasswordPresenter(ResetPasswordContract.View mView, ResetPasswordContract.Model mModel) {
        this.mModel = mModel;
        this.mView = mView;
    }

    @Override
    public void resetPasswordCode(String phone) {
        // The phone is passed on unchecked; a success delivers the JSON to
        // onResetPasswordCodeSuccess.
        mModel.resetPasswordCode(phone,new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onResetPasswordCodeSuccess(jsonObject);
            }

            @Override
            public void onError(String str) {
                mView.onResetPasswordCodeError(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mView.onResetPasswordCodeError(str);
            }
        });
    }

    @Override
    public void resetPassword(String phone, String code, String password) {
        // Arguments reach the model in phone, code, password order, the same as this method's
        // parameters; since all three are Strings, a swap here would not be caught by the
        // compiler.
        mModel.resetPassword(phone,code,password,new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onResetPasswordSuccess(jsonObject);
            }

            @Override
            public void onError(String str) {
                mView.onResetPasswordError(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mView.onResetPasswordError(str);
            }
        });
    }
}
