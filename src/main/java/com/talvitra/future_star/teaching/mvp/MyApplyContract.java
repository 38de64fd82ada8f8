/*
 * Defines the three sides of a screen that lists a user's training, evaluating and course entries
 * and can cancel a single entry. The screen calls a Paresenter method. That method passes the same
 * arguments to the Model method of the same name, along with a BaseCallBack. The callback then
 * answers by calling one Seccuss or one Error method on View, and each request kind has its own
 * pair.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface MyApplyContract {
    /**
     * Entry points the screen calls. Each has a Model method of the same name that takes the same
     * arguments plus a callback.
     */
    interface Paresenter{
        void onMyTraining(Integer accountId, Integer pageSize, Integer typeMy);
        void onMyEvaluating(Integer accountId, Integer pageSize, Integer typeMy);
        void onMyCourse(Integer accountId, Integer pageSize, Integer typeMy);
        void trainingRegister(Integer registerId, Integer accountId);
        void evaluatingRegister(Integer registerId, Integer accountId);
        void courseRegister(Integer registerId, Integer accountId);
    }

    /**
     * Receives results: the parsed JSON on success, or a message string on failure.
     */
    interface View{
        void onMyTrainingSeccuss(JSONObject response);
        void onMyTrainingError(String response);

        void onMyEvaluatingSeccuss(JSONObject response);
        void onMyEvaluatingError(String response);

        void onMyCourseSeccuss(JSONObject response);
        void onMyCourseError(String response);

        void trainingRegisterSeccuss(JSONObject response);
        void trainingRegisterError(String response);

        void evaluatingRegisterSeccuss(JSONObject response);
        void evaluatingRegisterError(String response);

        void courseRegisterSeccuss(JSONObject response);
        void courseRegisterError(String response);
    }

    /**
     * Runs the network requests and reports the outcome through the given callback, not through a
     * return value.
     */
    interface Model{
        void onMyTraining(Integer accountId, Integer pageSize, Integer typeMy, BaseCallBack callBack);
        void onMyEvaluating(Integer accountId, Integer pageSize, Integer typeMy, BaseCallBack callBack);
        void onMyCourse(Integer accountId, Integer pageSize, Integer typeMy, BaseCallBack callBack);
        void trainingRegister(Integer registerId, Integer accountId, BaseCallBack callBack);
        void evaluatingRegister(Integer registerId, Integer accountId, BaseCallBack callBack);
        void courseRegister(Integer registerId, Integer accountId, BaseCallBack callBack);
    }
}
