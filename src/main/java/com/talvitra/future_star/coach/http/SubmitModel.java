/*
 * Sends one comment for an id by putting both into an HttpBean request and passing it, with the
 * caller's callback, to HttpExecutor. The comment string goes out as given, with no length or
 * empty check here.
 */
package com.talvitra.future_star.coach.http;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class SubmitModel implements SubmitContract.Model {
    @Override
    public void onEvaluator(Integer id, String comment, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://backend.sports.example/future_star_member_web/courseApp/evaluate")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("id", id)
                .addReqBody("comment", comment)
        ;
        HttpExecutor.execute(builder.build(), callBack);
    }
}
