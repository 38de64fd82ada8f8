/*
 * Declares the View, Presenter and Model sides for a profiler screen with seven requests: a list,
 * an outline, info, courseware, saving an order, checking an order, and sending an apply. Each
 * Presenter method has a Model counterpart with the same arguments plus a BaseCallBack. Each
 * request has one JSONObject success method and one String error method on View. The order-related
 * methods take an id and customOptions pair.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface ProfilerContract {
    /**
     * Called by the screen. Nothing is returned; results come back only through View.
     */
    interface Presenter{
        void onList(Integer type, Integer accountId, String testPeople);
        void onOutline(Integer id, Integer customOptions, Integer type);
        void onInfo(Integer id);
        void onCourseware(Integer id, Integer customOptions);
        void onSaveOrder(Integer id, Integer customOptions);
        void sendApply(Integer id);
        void onCheckOrder(Integer id, Integer customOptions);
    }

    /**
     * Success methods receive parsed JSON, and error methods receive a message string.
     */
    interface View{
        void onCheckOrderSuccess(JSONObject jsonObject);
        void onCheckOrderError(String error);

        void onSaveOrdeSuccess(JSONObject jsonObject);
        void onSaveOrdeError(String error);

        void onCoursewareSuccess(JSONObject jsonObject);
        void onCoursewareError(String error);

        void onInfoSuccess(JSONObject jsonObject);
        void onInfoError(String error);

        void onOutlineSuccess(JSONObject jsonObject);
        void onOutlineError(String error);

        void onListSuccess(JSONObject jsonObject);
        void onListError(String error);

        void onSendApplySuccess(JSONObject jsonObject);
        void onSendApplyError(String error);
    }

    /**
     * Each method reports through callBack instead of returning a value.
     */
    interface Model{
        void onList(Integer type, Integer accountId, String testPeople, BaseCallBack callBack);
        void onOutline(Integer id, Integer customOptions, Integer type, BaseCallBack callBack);
        void onInfo(Integer id, BaseCallBack callBack);
        void onCourseware(Integer id, Integer customOptions, BaseCallBack callBack);
        void onSaveOrder(Integer id, Integer customOptions, BaseCallBack callBack);
        void sendApply(Integer id, BaseCallBack callBack);
        void onCheckOrder(Integer id, Integer customOptions, BaseCallBack callBack);
    }
}
