/*
 * Sends the two identity requests: personal information by account id, and review status by
 * account id and type. Each is an HttpBean with a String target class, run by HttpExecutor with
 * the caller's callback.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class IdentitiesModel implements IdentitiesContract.Model{
    @Override
    public void Identities(Integer accountId, BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.app.example/future_star_member_web/app/account/getPersonalInfo")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId", accountId);
        HttpExecutor.execute(builder.build(), baseCallBack);

    }

    @Override
    public void onRealName(Integer id, Integer type,BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.app.example/future_star_member_web/common/inspectMaterial/getIndividualReviewStatusByType")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId", id)
                .addReqBody("type", type);
        HttpExecutor.execute(builder.build(), baseCallBack);
    }

}
