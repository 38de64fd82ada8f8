/*
 * Declares the coach course-list feature in three roles. The Presenter takes paging, account and
 * date arguments, and the Model takes the same arguments plus a BaseCallBack. The View gets a
 * success and an error method for each of the two queries.
 */
package com.talvitra.future_star.coach.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface CoachListContract {
    interface Presenter {
        void onGetDayAndCourse(Integer pageNum, Integer pageSize, Integer accountId, String yearMonth, String checkDay);

        void onMonthDay(Integer pageNum, Integer pageSize, Integer accountId, String day);
    }

    interface View {
        void onCouresListSuccess(JSONObject o);

        void onCouresListError(String s);

        void onMonthDaySuccess(JSONObject o);

        void onMonthDayError(String s);
    }

    interface Model {
        void onGetDayAndCourse(Integer pageNum, Integer pageSize, Integer accountId, String yearMonth, String checkDay, BaseCallBack callBack);

        void onMonthDay(Integer pageNum, Integer pageSize, Integer accountId, String day, BaseCallBack callBack);
    }
}
