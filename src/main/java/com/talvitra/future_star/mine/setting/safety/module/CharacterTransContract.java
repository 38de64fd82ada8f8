/*
 * Declares three interfaces that work together: a Presenter takes user input, a Model issues the
 * matching network request, and the outcome is reported back through a View. Each request has one
 * Model method, one Presenter method with the same inputs, and a pair of View callbacks. The first
 * callback of each pair receives the parsed JSONObject response and the second receives an error
 * message string.
 */
package com.talvitra.future_star.mine.setting.safety.module;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface CharacterTransContract {
    /**
     * Every method starts a request and returns nothing, so its outcome can only arrive through
     * the BaseCallBack passed as the last parameter.
     */
    interface Model {
        void onPhoneVerificationCode(String phone, BaseCallBack callBack);

        void onPasswordVerificationCode(String phone, BaseCallBack callBack);

        void onRoleShiftCode(String phone, BaseCallBack callBack);

        void onTransferRoleCurrentPhone(String code, BaseCallBack callBack);

        /**
         * accountId is a boxed Integer rather than an int, so the signature allows a null id to be
         * passed through to the request builder.
         */
        void ontransferRoleNewPhone(Integer accountId, String transferPhone, String code, BaseCallBack callBack);

        void onAlterPhoneSendCode(String phone, BaseCallBack callBack);

        void changePhoneNumber(String phone, String code, BaseCallBack callBack);

        void accountChangePhone(String code, BaseCallBack callBack);

    }

    /**
     * The error half of each pair gets only a message string, with no status code or response
     * object.
     */
    interface View {
        void onPhoneVerificationCodeSuccess(JSONObject object);

        void onPhoneVerificationCodeEroor(String msg);

        void onPasswordVerificationCodeSuccess(JSONObject object);

        void onPasswordVerificationCodeEroor(String msg);

        void onRoleShiftCodeSuccess(JSONObject object);

        void onRoleShiftCodeError(String msg);

        void onTransferRoleCurrentPhoneSuccess(JSONObject object);

        void onTransferRoleCurrentPhoneError(String msg);

        void ontransferRoleNewPhoneSeccuss(JSONObject object);

        void ontransferRoleNewPhoneError(String msg);

        void onAlterPhoneSendCodeSeccuss(JSONObject object);

        void onAlterPhoneSendCodeError(String msg);

        void changePhoneNumberSeccuss(JSONObject object);

        void changePhoneNumberError(String msg);

        void accountChangePhoneSeccuss(JSONObject object);

        void accountChangePhoneError(String msg);

    }

    /**
     * These methods mirror Model minus the callback, which the implementing class creates itself
     * so it can route results to the View.
     */
    interface Presenter {
        void phoneVerificationCode(String phone);

        void passwordVerificationCode(String phone);

        void onRoleShiftCode(String phone);

        void onTransferRoleCurrentPhone(String code);

        void ontransferRoleNewPhone(Integer accountId, String transferPhone, String code);

        void onAlterPhoneSendCode(String phone);

        void changePhoneNumber(String phone, String code);

        void accountChangePhone(String code);

    }
}
