/*
 * Builds and sends three HTTP requests for MineContract.Model: account info, send-apply and role
 * point level. Each method fills a new HttpBean.Builder with an endpoint, the response data type
 * from HttpBean.getResDatatypeBean and String as its class. It then passes the built bean and the
 * caller's BaseCallBack to HttpExecutor.execute, so results reach the caller only through that
 * callback. No state is kept between calls.
 */
package com.talvitra.future_star.fragment.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MineModel implements MineContract.Model {
    @Override
    public void getAccountInfo(BaseCallBack mCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<String>();
        // Unlike the other two requests, no request body is added here, so no account id is sent
        // by this method.
        builder.setUrl("https://members-api.example/future_star_member_web/app/account/selectById")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class);
        HttpExecutor.execute(builder.build(), mCallBack);
    }

    @Override
    public void sendApply(Integer accountId, BaseCallBack mCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<String>();
        builder.setUrl("https://members-api.example/future_star_member_web/common/member/sendApply")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId", accountId);

        HttpExecutor.execute(builder.build(), mCallBack);
    }

    @Override
    public void RolePointLevel(Integer accountId, BaseCallBack mCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<String>();
        builder.setUrl("https://members-api.example/future_star_member_web/common/integral/getRolePointLevelNew")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId", accountId);
        HttpExecutor.execute(builder.build(), mCallBack);
    }
}
