package com.talvitra.future_star.activity.module;

import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

/**
 * Neither method sends a request, so the reset screen never gets a result from this model.
 */
public class ResetPasswordModel implements ResetPasswordContract.Model {
    @Override
    public void resetPassword(String phone, String code, String password, BaseCallBack baseCallBack) {
        // No request is sent; the callback is never invoked.
    }

    @Override
    public void resetPasswordCode(String phone, BaseCallBack baseCallBack) {
        // No request is sent; the callback is never invoked.
    }
}
