/*
 * Connects a course-list view to its model. Each call forwards its arguments unchanged to the
 * model along with an anonymous BaseCallBack, and that callback routes the result back to the
 * view. The fields are assigned once in the constructor and reused by every request.
 */
package com.talvitra.future_star.coach.http;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class CoachListPresenter implements CoachListContract.Presenter {
    CoachListContract.Model mModel;
    CoachListContract.View mView;

    public CoachListPresenter(CoachListContract.View view, CoachListContract.Model model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onGetDayAndCourse(Integer pageNum, Integer pageSize, Integer accountId, String yearMonth, String checkDay) {
        // onRequesting does nothing. A success goes to onCouresListSuccess, and both onError and
        // onErrorForOthers go to onCouresListError with the message as received.
        mModel.onGetDayAndCourse(pageNum, pageSize, accountId, yearMonth, checkDay, new BaseCallBack() {
            @Override
            public void onRequesting() {
            }

            @Override
            public void onSuccess(JSONObject o) {
                mView.onCouresListSuccess(o);
            }

            @Override
            public void onError(String s) {
                mView.onCouresListError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onCouresListError(s);
            }
        });
    }

    @Override
    public void onMonthDay(Integer pageNum, Integer pageSize, Integer accountId, String day) {
        // Same routing for the day query, ending in onMonthDaySuccess or onMonthDayError, so the
        // two queries never share view callbacks.
        mModel.onMonthDay(pageNum, pageSize, accountId, day, new BaseCallBack() {
            @Override
            public void onRequesting() {
            }

            @Override
            public void onSuccess(JSONObject o) {
                mView.onMonthDaySuccess(o);
            }

            @Override
            public void onError(String s) {
                mView.onMonthDayError(s);
            }

            @Override
            public void onErrorForOthers(String s) {
                mView.onMonthDayError(s);
            }
        });
    }
}
