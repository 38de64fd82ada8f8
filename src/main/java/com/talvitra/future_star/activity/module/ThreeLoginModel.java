/*
 * Sends the three third-party account requests over HTTP: each method configures a HttpBean
 * builder with an endpoint, response type and body fields, then passes the bean and the caller's
 * callback to HttpExecutor. The callback is the only way results leave this class.
 */
package com.talvitra.future_star.activity.module;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class ThreeLoginModel implements ThreeLoginContent.Model {
    @Override
    public void onTripartiteList(BaseCallBack baseCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        // The list request carries a fixed integer type of 2 and no user input; this builder is
        // typed String and gets setaClass(String.class).
        builder.setUrl("https://api.service.example/future_star_member_web/app/auth/list")
                .setResDataType(HttpBean.getResDatatypeBean())
                .addReqBody("type",2)
                .setaClass(String.class);
        HttpExecutor.execute(builder.build(), baseCallBack);
    }

    @Override
    public void onBindingUser(String openId, String type, BaseCallBack baseCallBack) {
        HttpBean.Builder<Class<?>> builder = new HttpBean.Builder<>();
        // openId and type are sent as strings, unlike the integer type in the list request.
        builder.setUrl("https://api.service.example/future_star_member_web/app/auth/bindingUser")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(Class.class)
                .addReqBody("openId", openId)
                .addReqBody("type", type);
        HttpExecutor.execute(builder.build(), baseCallBack);
    }

    @Override
    public void cancelBinding(String authId, BaseCallBack baseCallBack) {
        HttpBean.Builder<Class<?>> builder = new HttpBean.Builder<>();
        // Only the authId identifies the link to cancel.
        builder.setUrl("https://api.service.example/future_star_member_web/app/auth/cancelBinding")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(Class.class)
                .addReqBody("authId", authId);
        HttpExecutor.execute(builder.build(), baseCallBack);
    }
}
