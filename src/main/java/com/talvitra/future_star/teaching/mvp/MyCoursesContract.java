/*
 * Contract for fetching a course list with free-form parameters: the Presenter passes a map to the
 * Model, and the Model's callback ends in one of the two View methods.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface MyCoursesContract {
    interface Presenter {
        void onCourseList(Map<String, Object> params);
    }

    interface View {
        void onCourseListSeccuss(JSONObject json);

        void onCourseListError(String json);
    }

    interface Model {
        void onCourseList(Map<String, Object> params, BaseCallBack callBack);
    }
}
