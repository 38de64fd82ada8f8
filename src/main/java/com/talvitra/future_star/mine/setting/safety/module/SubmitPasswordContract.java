/*
 * Declares Model, View and Presenter roles for three requests. Each Model method reports through a
 * BaseCallBack, each Presenter method takes the same inputs without that callback, and each
 * request has a success and an error View callback.
 */
package com.talvitra.future_star.mine.setting.safety.module;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface SubmitPasswordContract {
    interface Model {
        void onVerificationCode(String phone, BaseCallBack callBack);

        void onForgetPassword(String phone, String code, String password, BaseCallBack callBack);

        void accountChangePhone(String code, BaseCallBack callBack);

    }

    interface View {
        void onVerificationCodeSuccess(JSONObject object);

        void onVerificationCodeError(String msg);

        void onForgetPasswordSuccess(JSONObject object);

        void onForgetPasswordError(String msg);

        void accountChangePhoneSuccess(JSONObject object);

        void accountChangePhoneError(String msg);

    }

    interface Presenter {
        void onVerificationCode(String phone);

        void onForgetPassword(String phone, String code, String password);

        void accountChangePhone(String code);

    }
}
