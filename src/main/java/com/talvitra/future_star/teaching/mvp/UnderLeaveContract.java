/*
 * Declares the three roles of the course-hour leave screen. The Model sends the hour-list and
 * leave requests with a callback, and the Presenter takes the same arguments without one. The View
 * receives a success JSONObject or an error string for each of the two requests.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface UnderLeaveContract {
    interface View{
        void onHourListSuccess(JSONObject object);
        void onHourListError(String error);
        void onLeaveSuccess(JSONObject object);
        void onLeaveError(String error);

    }

    interface Presenter{
        void onHourList(Integer pageNum,Integer pageSize,Integer accountId,Integer coursePlanId,Integer type);
        void onLeave(Integer courseHourId,Integer accountId,Integer type,Integer registerId);

    }

    interface Model{
        void onHourList(Integer pageNum, Integer pageSize, Integer accountId, Integer coursePlanId, Integer type,BaseCallBack baseCallBack);
        void onLeave(Integer courseHourId,Integer accountId,Integer type,Integer registerId,BaseCallBack baseCallBack);
    }

}
