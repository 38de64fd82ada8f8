/*
 * Sends the evaluation-list request for one id by building an HttpBean and passing it, with the
 * caller's callback, to HttpExecutor. A new builder is made per call and nothing is stored.
 */
package com.talvitra.future_star.coach.http;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class EvaluateModel implements EvaluateContract.Model {
    @Override
    public void onEvaluator(Integer id,BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://backend.sports.example/future_star_member_web/courseApp/evaluateList")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("id", id)
        ;
        HttpExecutor.execute(builder.build(), callBack);
    }
}
