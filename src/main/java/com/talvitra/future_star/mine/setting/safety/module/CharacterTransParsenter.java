/*
 * Turns each Presenter call into the matching Model call and passes along a new anonymous
 * BaseCallBack that forwards the outcome to the View. The View and Model are supplied once through
 * the constructor and shared by every request. Nothing here stops a second request from starting
 * before the first has answered, because each call gets its own callback. In every callback,
 * onRequesting does nothing, while onError and onErrorForOthers both go to the same View error
 * method.
 */
package com.talvitra.future_star.mine.setting.safety.module;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class CharacterTransParsenter implements CharacterTransContract.Presenter {

    /**
     * The view is held for the presenter's lifetime and dereferenced inside every callback; if it
     * is null when a response arrives, that callback throws a NullPointerException.
     */
    private CharacterTransContract.View mView;
    private CharacterTransContract.Model mModel;

    /**
     * Neither argument is checked, so both must be real objects before any request method is
     * called.
     */
    public CharacterTransParsenter(CharacterTransContract.View view, CharacterTransContract.Model model) {
        mView = view;
        mModel = model;
    }


    @Override
    public void phoneVerificationCode(String phone) {
        // The phone is passed on unchanged; neither this class nor CharacterTransModel checks its
        // format, so any validation has to happen before this call.
        mModel.onPhoneVerificationCode(phone, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onPhoneVerificationCodeSuccess(object);
            }

            // This is left empty, so the View gets no loading notification from this presenter.
            @Override
            public void onRequesting() {
            }

            @Override
            public void onError(String msg) {
                mView.onPhoneVerificationCodeEroor(msg);
            }

            // The two failure paths are merged here, so the View cannot tell which kind of error
            // occurred from the call alone.
            @Override
            public void onErrorForOthers(String msg) {
                mView.onPhoneVerificationCodeEroor(msg);
            }
        });
    }


    @Override
    public void passwordVerificationCode(String phone) {
        // This calls Model.onPasswordVerificationCode, which in CharacterTransModel sends the same
        // request as phoneVerificationCode; only the View callbacks that receive the result
        // differ.
        mModel.onPasswordVerificationCode(phone, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onPasswordVerificationCodeSuccess(object);
            }

            @Override
            public void onRequesting() {
            }

            @Override
            public void onError(String msg) {
                mView.onPasswordVerificationCodeEroor(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.onPasswordVerificationCodeEroor(msg);
            }
        });
    }

    @Override
    public void onRoleShiftCode(String phone) {
        mModel.onRoleShiftCode(phone, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onRoleShiftCodeSuccess(object);
            }

            @Override
            public void onRequesting() {
            }

            @Override
            public void onError(String msg) {
                mView.onRoleShiftCodeError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.onRoleShiftCodeError(msg);
            }
        });
    }

    @Override
    public void onTransferRoleCurrentPhone(String code) {
        mModel.onTransferRoleCurrentPhone(code, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onTransferRoleCurrentPhoneSuccess(object);
            }

            @Override
            public void onRequesting() {
            }

            @Override
            public void onError(String msg) {
                mView.onTransferRoleCurrentPhoneError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.onTransferRoleCurrentPhoneError(msg);
            }
        });
    }

    @Override
    public void ontransferRoleNewPhone(Integer accountId, String transferPhone, String code) {
        // The arguments follow the Model's order; the two String arguments could be swapped and
        // the code would still compile, so their order must be kept by hand.
        mModel.ontransferRoleNewPhone(accountId, transferPhone, code, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.ontransferRoleNewPhoneSeccuss(object);
            }

            @Override
            public void onRequesting() {
            }

            @Override
            public void onError(String msg) {
                mView.ontransferRoleNewPhoneError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.ontransferRoleNewPhoneError(msg);
            }
        });
    }

    @Override
    public void onAlterPhoneSendCode(String phone) {
        // Like passwordVerificationCode, this reaches a model method that sends the shared
        // phone-code request; only the View callbacks distinguish it.
        mModel.onAlterPhoneSendCode(phone, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onAlterPhoneSendCodeSeccuss(object);
            }

            @Override
            public void onRequesting() {
            }

            @Override
            public void onError(String msg) {
                mView.onAlterPhoneSendCodeError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.onAlterPhoneSendCodeError(msg);
            }
        });
    }

    @Override
    public void changePhoneNumber(String phone, String code) {
        mModel.changePhoneNumber(phone, code, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.changePhoneNumberSeccuss(object);
            }

            @Override
            public void onRequesting() {
            }

            @Override
            public void onError(String msg) {
                mView.changePhoneNumberError(msg);
            }

            @Override
            public void onErrorForOthers(String msg) {
                mView.changePhoneNumberError(msg);
            }
        });
    }

    @Override
    public void accountChangePhone(String code) {
        // The request is the same one that SubmitPasswordParsenter.accountChangePhone sends
        // through its model, but here the result goes to accountChangePhoneSeccuss or
        // accountChangePhoneError.
        mModel.accountChangePhone(code, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.accountChangePhoneSeccuss(object);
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
