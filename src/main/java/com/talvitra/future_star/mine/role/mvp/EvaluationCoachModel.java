/*
 * Sends the two coach-evaluation requests: submitting a rating and fetching an existing one. Both
 * build an HttpBean with the same response type and String target class. They differ only in URL
 * and body fields; the course hour, account and register ids appear in both.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class EvaluationCoachModel implements EvaluationCoachContract.Model {
    @Override
    public void evaluate(Integer courseHourId, Integer accountId, Integer starNum, String comment, Integer registerId, BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // All five arguments become body fields under their own names, with no range check. For
        // example, a starNum of 0 is sent as 0.
        builder.setUrl("https://api.app.example/future_star_member_web/app/courseRegister/evaluate")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("courseHourId", courseHourId)
                .addReqBody("accountId", accountId)
                .addReqBody("starNum", starNum)
                .addReqBody("comment", comment)
                .addReqBody("registerId", registerId);
        HttpExecutor.execute(builder.build(), baseCallBack);
    }

    @Override
    public void catEvaluate(Integer courseHourId, Integer accountId, Integer registerId, BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Sends the same three ids as evaluate, but no star count or comment.
        builder.setUrl("https://api.app.example/future_star_member_web/app/courseRegister/catEvaluate")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("courseHourId", courseHourId)
                .addReqBody("accountId", accountId)
                .addReqBody("registerId", registerId);
        HttpExecutor.execute(builder.build(), baseCallBack);
    }


}
