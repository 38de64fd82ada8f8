/*
 * Sends the three account requests, each built the same way. The builder gets the URL, the shared
 * response data type and String as the result class, then at most one body field. The outcome goes
 * straight to the caller's callback.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class SwitchRolesModel implements SwitchRolesContract.Model {
    @Override
    public void adllRoles(BaseCallBack back) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Takes no parameters, so this request adds no body fields of its own.
        builder.setUrl("https://api.member-service.example/future_star_member_web/app/account/getAllIdentity")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class);
        HttpExecutor.execute(builder.build(), back);
    }

    @Override
    public void updateCheck(Integer accountId, BaseCallBack back) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.member-service.example/future_star_member_web/app/account/updateCheck")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId",accountId);
        HttpExecutor.execute(builder.build(), back);
    }

    @Override
    public void delIdentity(String accountIds, BaseCallBack back) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.member-service.example/future_star_member_web/common/account/delIdentity")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountIdList",accountIds);
        HttpExecutor.execute(builder.build(), back);
    }
}
