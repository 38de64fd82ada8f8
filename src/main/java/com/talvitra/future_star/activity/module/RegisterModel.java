package com.talvitra.future_star.activity.module;

import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

/**
 * None of these methods sends a request, so a view using this model never hears back.
 */
public class RegisterModel implements RegisterContract.Model {
    @Override
    public void register(String phone, String password, String code, Integer type, BaseCallBack baseCallBack) {
        // No request is sent; the callback is never invoked.
    }

    @Override
    public void login(String account, String password, BaseCallBack baseCallBack) {
        // No request is sent; the callback is never invoked.
    }

    /**
     * The code would go to the given string, which callers pass as the phone number.
     */
    @Override
    public void sendVerificationCode(String str, BaseCallBack baseCallBack) {
        // No request is sent; the callback is never invoked.
    }

    @Override
    public void equipmentInfo(BaseCallBack baseCallBack) {
        // No request is sent; the callback is never invoked.
    }

    @Override
    public void getImToken(BaseCallBack baseCallBack) {
        // No request is sent; the callback is never invoked.
    }
}
