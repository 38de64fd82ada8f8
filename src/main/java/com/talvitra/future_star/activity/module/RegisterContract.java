/*
 * Declares the registration screen's roles: registration, account login, IM token fetch,
 * verification code sending and equipment info. Presenter methods mirror Model methods with an
 * added BaseCallBack, though Model lists them in a different order.
 */
package com.talvitra.future_star.activity.module;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.entity.UserInfoEntity;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface RegisterContract {
    interface View{
        void onRegisterSuccess(JSONObject jt);
        void onRegisterError(String str);
        /**
         * Unlike the other success methods here, login success delivers a UserInfoEntity rather
         * than a raw JSONObject.
         */
        void onLoginSuccess(UserInfoEntity jt);
        void onLoginError(String str);
        /**
         * The equipment callbacks take no arguments, so neither a result nor an error message
         * reaches the view through them.
         */
        void onEquipmentSuccess();
        void onEquipmentError();
        void onSendVerificationCodeSuccess(JSONObject jt);
        void onSendVerificationCodeError(String str);
        void onGetImTokenSuccess(JSONObject jt);
        void onGetImTokenEroor(String str);
    }
    interface Presenter{
        void register(String phone, String password, String code, Integer type);
        void login(String account, String password);
        void getImToken();
        void sendVerificationCode(String str);
        void equipmentInfo();

    }
    interface Model{
        void register(String phone, String password, String code, Integer type, BaseCallBack baseCallBack);
        void login(String account, String password, BaseCallBack baseCallBack);
        void sendVerificationCode(String str,BaseCallBack baseCallBack);
        void equipmentInfo(BaseCallBack baseCallBack);
        void getImToken(BaseCallBack baseCallBack);
    }
}
