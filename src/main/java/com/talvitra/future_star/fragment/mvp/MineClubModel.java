/*
 * Sends the "my club" request for one account through HttpExecutor and reports the result to the
 * caller's callback.
 */
package com.talvitra.future_star.fragment.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MineClubModel implements MineClubContract.Model{
    @Override
    public void onMyClub(Integer accountId, BaseCallBack callBack) {
        //我的俱乐部
        HttpBean.Builder builder = new HttpBean.Builder();
        // No token header is added here, unlike the match requests; only accountId goes in the
        // body.
        builder.setUrl("https://member-api.example/future_star_member_web/app/clubInfo/viewMyClub")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId", accountId);
        // Runs the built request and returns at once; the callback receives the outcome.
        HttpExecutor.execute(builder.build(), callBack);
    }
}
