/*
 * Declares the three roles for the course-hour screen. The Model sends the requests and reports
 * through a BaseCallBack, the Presenter takes the same arguments without a callback, and the View
 * receives either the response JSON or an error message for each of the three requests.
 */
package com.talvitra.future_star.service.map;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface ServiceContract {

    /**
     * Each method matches a Presenter method with the same parameters plus the callback that
     * receives the result.
     */
    interface Model {
        void onDayAndCourse(Integer pageNum,Integer pageSize,Integer accountId, BaseCallBack baseCallBack);
        void onCourseHourSignList(Integer pageNum,Integer pageSize,Integer accountId,String day, BaseCallBack baseCallBack);
        void onCourseLeave(Integer id,Integer type, BaseCallBack baseCallBack);
    }

    interface View {
        void onDayAndCourseSeccuss(JSONObject data);
        void onDayAndCourseError(String msg);
        void onCourseHourSignListSeccuss(JSONObject data);
        void onCourseHourSignListEttor(String msg);
        void onCourseLeaveSeccuss(JSONObject data);
        void onCourseLeaveError(String msg);
    }

    interface Presenter {
        void onDayAndCourse(Integer pageNum,Integer pageSize,Integer accountId);
        void onCourseHourSignList(Integer pageNum,Integer pageSize,Integer accountId,String day);
        void onCourseLeave(Integer id,Integer type);
    }

}
