/*
 * Connects the login view to its model: each presenter method passes its arguments straight to the
 * model method of the same name along with an anonymous BaseCallBack. The callback forwards a
 * success JSONObject to the flow's success method on the view and any error string to that flow's
 * error method, while onRequesting is left empty. The view and model are fixed at construction and
 * shared by all six flows.
 */
package com.talvitra.future_star.activity.module;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View mView;
    private LoginContract.Model mModel;

    /**
     * Both references are stored as given with no null check, so a null view or model only throws
     * when a flow first uses it.
     */
    public LoginPresenter(LoginContract.View mView, LoginContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void login(String phone, String password, String register_source, String grant_type) {
        mModel.login(phone, password, register_source, grant_type, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onLoginSuccess(jsonObject);
            }

            @Override
            public void onError(String str) {
                mView.onLoginError(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                // Only this flow logs before reporting; the log line carries no error text, which
                // still reaches the view through onLoginError.
                Log.e("LoginPresenter", "onErrorForOthers: ");
                mView.onLoginError(str);
            }
        });
    }

    /**
     * Forwards phone and SMS code in that order; both error callbacks end in onLoginSmsError.
     */
    @Override
    public void loginSms(String phone, String code) {
        mModel.loginSms(phone, code, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onLoginSmsSuccess(jsonObject);
            }

            @Override
            public void onError(String str) {
                mView.onLoginSmsError(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mView.onLoginSmsError(str);
            }
        });
    }

    /**
     * Requests a login code for the phone; the result arrives through onLoginCodeSuccess or
     * onLoginCodeEroor.
     */
    @Override
    public void loginCode(String phone) {
        mModel.loginCode(phone, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onLoginCodeSuccess(jsonObject);
            }

            @Override
            public void onError(String str) {
                mView.onLoginCodeEroor(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mView.onLoginCodeEroor(str);
            }
        });
    }

    /**
     * Third-party login by openId; with LoginModel this posts the openId and relays the response
     * to authLoginSuccess or authLoginEroor.
     */
    @Override
    public void authLogin(String openId) {
        mModel.authLogin(openId, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.authLoginSuccess(jsonObject);
            }

            @Override
            public void onError(String str) {
                mView.authLoginEroor(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mView.authLoginEroor(str);
            }
        });
    }

    /**
     * openId, phone, code and type go to the model in the same order they arrive; the view gets
     * bindingPhoneSuccess or bindingPhoneEroor.
     */
    @Override
    public void bindingPhone(String openId, String phone, String code, String type) {
        mModel.bindingPhone(openId, phone, code, type, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.bindingPhoneSuccess(jsonObject);
            }

            @Override
            public void onError(String str) {
                mView.bindingPhoneEroor(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mView.bindingPhoneEroor(str);
            }
        });
    }

    /**
     * Code request for the third-party flow, kept apart from loginCode so each has its own pair of
     * view callbacks.
     */
    @Override
    public void tripartiteLoginCode(String phone) {
        mModel.tripartiteLoginCode(phone, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.tripartiteLoginCodeSuccess(jsonObject);
            }

            @Override
            public void onError(String str) {
                mView.tripartiteLoginCodeError(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mView.tripartiteLoginCodeError(str);
            }
        });
    }
}
