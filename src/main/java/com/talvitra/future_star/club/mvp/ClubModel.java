/*
 * Sends the join-status request: it builds an HttpBean with the getJoinClubStatus URL, the bean
 * response type, String as the target class and the account id in the body, then passes it with
 * the caller's callback to HttpExecutor.
 */
package com.talvitra.future_star.club.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class ClubModel implements ClubContract.Model {


    @Override
    public void onJoinClubStatus(Integer accountId, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.member-service.example/future_star_member_web/app/clubInfo/getJoinClubStatus")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId", accountId)
        ;
        HttpExecutor.execute(builder.build(), callBack);
    }
}
