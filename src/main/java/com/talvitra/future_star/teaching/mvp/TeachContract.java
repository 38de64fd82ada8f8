/*
 * Declares the course-plan contract. The Presenter takes request arguments, the Model adds a
 * BaseCallBack and performs the request, and the View receives, per request kind, either a success
 * with the raw JSONObject or an error message. The four request kinds pair one-to-one across all
 * three interfaces.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface TeachContract {


    interface Presenter{

        /**
         * 课程计划列表
         * @param pageNum
         * @param pageSize
         * @param province
         */
        void onTeachList(Integer pageNum, Integer pageSize, String province);

        /**
         * 课程计划简介
         * @param courseId
         */
        void onTeachInfo(Integer courseId);

        /**
         * 课程计划大纲
         * @param courseId
         */
        void onOutline(Integer courseId);


        /**
         * 培训计划列表
         * @param pageNum
         * @param pageSize
         * @param type
         */
        void onTrain(Integer pageNum, Integer pageSize, String type);

    }

    /**
     * Each Model method mirrors the Presenter method of the same name with a trailing callback,
     * which carries the result instead of a return value.
     */
    interface Model{
        void onTeachList(Integer pageNum, Integer pageSize, String province, BaseCallBack baseCallBack);


        void onTeachInfo(Integer courseId, BaseCallBack baseCallBack);

        void onOutline(Integer courseId, BaseCallBack baseCallBack);

        void onTrain(Integer pageNum, Integer pageSize, String type, BaseCallBack baseCallBack);
    }

    /**
     * Each request kind has exactly one error method and one success method here.
     */
    interface View{
        void onTeachListError(String message);
        void onTeachListSuccess(JSONObject result);

        void onTeachInfoError(String message);
        void onTeachInfoSuccess(JSONObject result);

        void onOutlineError(String message);
        void onOutlineSuccess(JSONObject result);

        void onTrainError(String message);
        void onTrainSuccess(JSONObject result);
    }
}
