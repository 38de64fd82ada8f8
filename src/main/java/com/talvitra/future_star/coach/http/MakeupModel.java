/*
 * Builds the two supplement-sign requests as HttpBean objects and passes each to HttpExecutor with
 * the caller's callback. Each method makes its own builder, so calls share no state.
 */
package com.talvitra.future_star.coach.http;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MakeupModel implements MakeupContract.Model {
    @Override
    public void onSupplementSignList(Integer id, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // The list request sends only id in its body.
        builder.setUrl("https://backend.sports.example/future_star_member_web/courseApp/SupplementSignList")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("id", id)
        ;
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void onSupplementSign(Integer id, Integer status, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // The update sends id and status as given, and which status values are accepted is not
        // checked here.
        builder.setUrl("https://backend.sports.example/future_star_member_web/courseApp/SupplementSign")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("id", id)
                .addReqBody("status", status)
        ;
        HttpExecutor.execute(builder.build(), callBack);

    }

}
