/*
 * Turns login-related requests into HTTP calls: authLogin, bindingPhone and tripartiteLoginCode
 * each fill a HttpBean builder with an endpoint, response type settings and request body fields,
 * then hand the built bean and the caller's callback to HttpExecutor. The callback passed in is
 * how the presenter learns the outcome.
 */
package com.talvitra.future_star.activity.module;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class LoginModel implements LoginContract.Model {
    @Override
    public void login(String phone, String password, String register_source, String grant_type, BaseCallBack baseCallBack) {
        // No request is sent; the callback is never invoked.
    }

    @Override
    public void loginSms(String phone, String code, BaseCallBack baseCallBack) {
        // No request is sent; the callback is never invoked.
    }

    @Override
    public void loginCode(String phone, BaseCallBack baseCallBack) {
        // No request is sent; the callback is never invoked.
    }

    @Override
    public void authLogin(String openId, BaseCallBack baseCallBack) {
        // Sends only the openId; the response reaches the callback passed in, which LoginPresenter
        // maps to authLoginSuccess or authLoginEroor.
        HttpBean.Builder<Class<?>> builder = new HttpBean.Builder<>();
        builder.setUrl("https://api.service.example/future_star_member_web/app/auth/authLogin")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(Class.class)
                .addReqBody("openId", openId);
        HttpExecutor.execute(builder.build(), baseCallBack);
    }

    @Override
    public void bindingPhone(String openId, String phone, String code, String type, BaseCallBack baseCallBack) {
        HttpBean.Builder<Class<?>> builder = new HttpBean.Builder<>();
        // All four values go into the body unchanged under the keys openId, phone, code and type;
        // type is sent as a string here.
        builder.setUrl("https://api.service.example/future_star_member_web/app/auth/bindingPhone")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(Class.class)
                .addReqBody("openId", openId)
                .addReqBody("phone", phone)
                .addReqBody("code", code)
                .addReqBody("type", type);
        HttpExecutor.execute(builder.build(), baseCallBack);
    }

    @Override
    public void tripartiteLoginCode(String phone, BaseCallBack baseCallBack) {
        // Unlike the other two methods, this builder is typed String and setaClass gets
        // String.class, and the request goes to the common sendCode endpoint with only the phone
        // in the body.
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        builder.setUrl("https://api.service.example/future_star_member_web/common/user/sendCode")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("phone", phone);
        HttpExecutor.execute(builder.build(), baseCallBack);
    }
}
