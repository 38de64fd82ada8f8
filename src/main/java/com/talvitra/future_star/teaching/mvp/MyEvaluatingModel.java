/*
 * Builds the evaluating-list request and sends it through HttpExecutor with the caller's callback.
 * typeMy is sent under the field name type, and every other argument under its own name.
 */
package com.talvitra.future_star.teaching.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MyEvaluatingModel implements MyEvaluatingContract.Model {
    @Override
    public void onEvaluatingList(Integer pageNum, Integer pageSize, Integer accountId, Integer typeMy, BaseCallBack callBack) {
        // A call with (1, 10, 42, 0) sends pageNum=1, pageSize=10, accountId=42 and type=0. Null
        // Integers are handed to the builder as they are.
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.sportsapp.example/future_star_member_web/app/evaluatingRegister/evaluatingList")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", pageNum)
                .addReqBody("pageSize", pageSize)
                .addReqBody("accountId", accountId)
                .addReqBody("type", typeMy);
        HttpExecutor.execute(builder.build(),callBack);
    }
}
