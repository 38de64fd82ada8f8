package com.talvitra.future_star.activity.module;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

/**
 * Only register sends a request; with the other methods a view using this model never hears back.
 */
public class RegisterModel implements RegisterContract.Model {
    /**
     * Posts to the auth service's register endpoint, the one that serves /auth/forgetPassword and
     * /auth/sendCode; type is the platform type (1: Android).
     */
    @Override
    public void register(String phone, String password, String code, Integer type, BaseCallBack baseCallBack) {
        HttpBean.Builder<Class<?>> builder = new HttpBean.Builder<>();
        builder.setUrl("https://service.example/auth/register")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(Class.class)
                .addReqBody("platformType", type + "")
                .addReqBody("phonenumber", phone)
                .addReqBody("phoneCode", code)
                .addReqBody("password", password);
        HttpExecutor.execute(builder.build(), baseCallBack);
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
