package com.talvitra.future_star.activity.module;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

/**
 * Groups the roles for resetting a password with a phone code.
 */
public interface ResetPasswordContract {
    interface View{
        void onResetPasswordSuccess(JSONObject jt);
        void onResetPasswordError(String str);
        void onResetPasswordCodeSuccess(JSONObject jt);
        void onResetPasswordCodeError(String str);
    }
    interface Presenter{
        /**
         * Takes the phone, the received code and the new password, in that order.
         */
        void resetPassword(String phone,String code,String password);
        void resetPasswordCode(String phone);

    }
    interface Model{
        void resetPassword(String phone,String code,String password,BaseCallBack baseCallBack);
        void resetPasswordCode(String phone,BaseCallBack baseCallBack);
    }
}
