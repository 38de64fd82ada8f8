/*
 * Defines the three-layer contract for the record screens. Three kinds of paged data (evaluator,
 * evaluating, course) each take pageNum, pageSize and accountId. The presenter forwards each
 * request to the model with a callback, and the view receives the result as a JSON object or an
 * error message.
 */
package com.talvitra.future_star.mine.record.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface RecordContract {

    /**
     * Each method starts a request and reports its result through the given callback.
     */
    interface Model {
        void onEvaluator(Integer pageNum,Integer pageSize,Integer accountId,BaseCallBack baseCallBack);

        void onEvaluating(Integer pageNum,Integer pageSize,Integer accountId,BaseCallBack baseCallBack);

        void onCourse(Integer pageNum,Integer pageSize,Integer accountId,BaseCallBack baseCallBack);
    }

    /**
     * Each fetch has its own success/error pair, so one view can handle several fetches
     * separately.
     */
    interface View {
        void onEvaluatorSuccess(JSONObject result);

        void onEvaluatorError(String message);

        void onEvaluatingSuccess(JSONObject result);

        void onEvaluatingError(String message);

        void onCourseSuccess(JSONObject result);

        void onCourseError(String message);
    }


    /**
     * Like Model but without a callback, because results go back to the View.
     */
    interface Presenter{
        void onEvaluator(Integer pageNum,Integer pageSize,Integer accountId);

        void onEvaluating(Integer pageNum,Integer pageSize,Integer accountId);

        void onCourse(Integer pageNum,Integer pageSize,Integer accountId);

    }
}
