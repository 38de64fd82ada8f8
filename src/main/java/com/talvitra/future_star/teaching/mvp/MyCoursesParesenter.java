/*
 * Forwards a course-list request from the View to the Model and maps the callback back. Success
 * delivers the JSON to onCourseListSeccuss, both error paths go to onCourseListError, and
 * onRequesting does nothing.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class MyCoursesParesenter implements MyCoursesContract.Presenter {
    /**
     * The callback calls this with no null check, so it must be set while a request is pending.
     */
    MyCoursesContract.View mView;
    MyCoursesContract.Model mModel;
    public MyCoursesParesenter(MyCoursesContract.View mView,MyCoursesContract.Model mModel){
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onCourseList(Map<String, Object> params) {
        // params is passed through unchanged, including when it is null.
        mModel.onCourseList(params, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                mView.onCourseListSeccuss(response);
            }

            @Override
            public void onError(String response) {
                mView.onCourseListError(response);
            }

            @Override
            public void onErrorForOthers(String response) {
                mView.onCourseListError(response);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
