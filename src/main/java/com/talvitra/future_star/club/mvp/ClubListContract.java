/*
 * Declares the club list screen's five requests: the club list by page and city, joining a club,
 * club info, a club's course list and the account's own club. Each Presenter method mirrors a
 * Model method minus the callback, and each request has one success and one error method on View.
 */
package com.talvitra.future_star.club.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface ClubListContract {
    interface View {
        void onClubListError(String errer);

        void onClubListSuccess(JSONObject jsonObject);

        /**
         * Called with the error text from either failure path of the join request.
         */
        void onAddCulbError(String errer);

        void onAddCulbSuccess(JSONObject jsonObject);

        void onClubCourseListSuccess(JSONObject jsonObject);

        void onClubCourseListwError(String errer);

        void onMyClubSuccess(JSONObject jsonObject);

        void onMyClubError(String errer);

        void onClubInfoSuccess(JSONObject jsonObject);

        void ononClubInfoError(String errer);

    }

    interface Presenter {
        void onClubList(Integer pageNum,Integer pageSize,String cityCode);
        void onAddCulb(Integer accountId,Integer clubId);

        /**
         * The second id is sent on as the club id in the request body, not as a second account.
         */
        void onClubInfo(Integer accountId,Integer accountId1);

        void onClubCourseList(Integer pageNum, Integer pageSize, Integer unitBasicInformationId);

        void onMyClub(Integer accountId);

    }

    interface Model {
        void onClubList(Integer pageNum,Integer pageSize,String cityCode, BaseCallBack responseInfersce);
        void onAddCulb(Integer accountId,Integer clubId, BaseCallBack responseInfersce);

        void onClubInfo(Integer accountId,Integer accountId1, BaseCallBack responseInfersce);

        void onClubCourseList(Integer pageNum, Integer pageSize, Integer unitBasicInformationId, BaseCallBack responseInfersce);

        void onMyClub(Integer accountId, BaseCallBack responseInfersce);
    }

}
