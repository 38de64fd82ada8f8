/*
 * Declares the view, presenter and model roles for submitting a technical evaluation as a map of
 * string fields. The model adds a BaseCallBack, and its outcome reaches the view's success or
 * error method.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface EvaluationAndSkillContract {
    interface View {
        void onEvaluationAndSkillSuccess(JSONObject data);// 评测元

        void onEvaluationAndSkillError(String errorToast);// 评测元
    }

    interface Presenter {
        void evaluationAndSkill(Map<String, String> map);// 评测元
    }

    interface Model {
        void evaluationAndSkill(Map<String, String> map, BaseCallBack baseCallBack);// 评测元
    }
}
