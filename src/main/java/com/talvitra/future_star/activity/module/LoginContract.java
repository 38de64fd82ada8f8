/*
 * Defines the login screen's contract for six flows: password login, SMS login, login code
 * request, third-party auth login by openId, phone binding and third-party code request. Each
 * Presenter method has a Model twin that takes an extra BaseCallBack, and each flow has its own
 * success and error pair in View.
 */
package com.talvitra.future_star.activity.module;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface LoginContract {

    interface View {
        void onLoginSuccess(JSONObject jt);

        void onLoginError(String str);

        void onLoginSmsSuccess(JSONObject o);

        void onLoginSmsError(String e);

        void onLoginCodeSuccess(JSONObject o);

        void onLoginCodeEroor(String e);

        void authLoginSuccess(JSONObject jo);

        void authLoginEroor(String e);

        void bindingPhoneSuccess(JSONObject jo);

        void bindingPhoneEroor(String e);

        void tripartiteLoginCodeSuccess(JSONObject jo);

        void tripartiteLoginCodeError(String e);
    }

    /**
     * Presenter methods take only user input; the presenter supplies the callback when it calls
     * the matching Model method.
     */
    interface Presenter {
        void login(String phone, String password, String register_source, String grant_type);

        void loginSms(String phone, String code);

        void loginCode(String phone);

        void authLogin(String openId);

        void bindingPhone(String openId, String phone, String code, String type);

        void tripartiteLoginCode(String phone);
    }

    /**
     * Each Model method reports back only through the BaseCallBack it is given.
     */
    interface Model {
        void login(String phone, String password, String register_source, String grant_type, BaseCallBack baseCallBack);

        void loginSms(String phone, String code, BaseCallBack baseCallBack);

        void loginCode(String phone, BaseCallBack baseCallBack);

        void authLogin(String openId, BaseCallBack baseCallBack);

        void bindingPhone(String openId, String phone, String code, String type, BaseCallBack baseCallBack);

        void tripartiteLoginCode(String phone, BaseCallBack baseCallBack);
    }
}
