/*
 * Builds the two sign requests as HttpBean objects and hands each to HttpExecutor along with the
 * caller's callback, keeping no state between calls.
 */
package com.talvitra.future_star.coach.http;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class SginModel implements SginContract.Model {
    @Override
    public void onEvaluator(Integer id, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // The method named onEvaluator sends the id to the sign-list URL, not to an evaluation
        // URL.
        builder.setUrl("https://backend.sports.example/future_star_member_web/courseApp/signList")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("id", id)
        ;
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void onSgin(Integer id, Integer status, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Sends id and status to the sign URL as given.
        builder.setUrl("https://backend.sports.example/future_star_member_web/courseApp/sign")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("id", id)
                .addReqBody("status", status)
        ;
        HttpExecutor.execute(builder.build(), callBack);
    }
}
