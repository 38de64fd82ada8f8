/*
 * Builds and sends the five club list HTTP requests. Each method fills an HttpBean.Builder with a
 * URL on the member service, the bean response type, String as the target class and its arguments
 * as named body fields. It then hands the built bean and the caller's callback to HttpExecutor,
 * which delivers the result. The methods keep no state, so one instance can serve any number of
 * calls.
 */
package com.talvitra.future_star.club.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class ClubListModel implements ClubListContract.Model {
    @Override
    public void onClubList(Integer pageNum, Integer pageSize, String cityCode, BaseCallBack responseInfersce) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Paging and city filter are sent unchanged as pageNum, pageSize and cityCode; no range or
        // null check happens here.
        builder.setUrl("https://api.member-service.example/future_star_member_web/app/clubInfo/api/list")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", pageNum)
                .addReqBody("pageSize", pageSize)
                .addReqBody("cityCode", cityCode)
        ;
        // The outcome reaches the caller only through responseInfersce, since the method returns
        // nothing.
        HttpExecutor.execute(builder.build(), responseInfersce);
    }

    @Override
    public void onAddCulb(Integer accountId, Integer clubId, BaseCallBack responseInfersce) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Unlike the other calls, this path sits under common rather than app; the join request
        // carries the account and club ids.
        builder.setUrl("https://api.member-service.example/future_star_member_web/common/clubInfo/applyJoinClub")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId", accountId)
                .addReqBody("clubId", clubId)
        ;
        HttpExecutor.execute(builder.build(), responseInfersce);
    }

    @Override
    public void onClubInfo(Integer accountId, Integer accountId1, BaseCallBack responseInfersce) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // The second id is the club's, sent as clubId as applyJoinClub sends it.
        builder.setUrl("https://api.member-service.example/future_star_member_web/app/clubInfo/api/info")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId", accountId)
                .addReqBody("clubId", accountId1)
        ;
        HttpExecutor.execute(builder.build(), responseInfersce);
    }

    @Override
    public void onClubCourseList(Integer pageNum, Integer pageSize, Integer unitBasicInformationId, BaseCallBack responseInfersce) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // The club is identified here by unitBasicInformationId, the value the presenter passes
        // through unchanged.
        builder.setUrl("https://api.member-service.example/future_star_member_web/app/coursePlan/api/clubCourseList")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", pageNum)
                .addReqBody("pageSize", pageSize)
                .addReqBody("unitBasicInformationId", unitBasicInformationId)
        ;
        HttpExecutor.execute(builder.build(), responseInfersce);
    }

    @Override
    public void onMyClub(Integer accountId, BaseCallBack responseInfersce) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Only the account id is sent, so the response is chosen by account alone.
        builder.setUrl("https://api.member-service.example/future_star_member_web/app/clubInfo/viewMyClub")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId", accountId)
        ;
        HttpExecutor.execute(builder.build(), responseInfersce);
    }
}
