/*
 * Connects the View to the Model for the three course-hour requests and keeps only the two
 * references given to its constructor. Each method passes its arguments to the matching Model
 * method along with an anonymous callback. That callback sends success JSON to the View's success
 * method for that request and sends both kinds of error to the same View error method. The
 * requesting notice is ignored, so the View gets no progress signal from here.
 */
package com.talvitra.future_star.service.map;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class ServicePresenter implements ServiceContract.Presenter {

    /**
     * Package-private and set only in the constructor; the callbacks read them when a response
     * arrives.
     */
    ServiceContract.View mView;
    ServiceContract.Model mModel;

    public ServicePresenter(ServiceContract.View view, ServiceContract.Model mode) {
        mView = view;
        mModel = mode;
    }

    @Override
    public void onDayAndCourse(Integer pageNum, Integer pageSize, Integer accountId) {
        mModel.onDayAndCourse(pageNum, pageSize, accountId, new BaseCallBack() {
            @Override public void onSuccess(JSONObject data) {
                mView.onDayAndCourseSeccuss(data);
            }
            // onError and onErrorForOthers both go to one View method, so the View cannot tell the
            // two kinds of failure apart.
            @Override public void onError(String msg) {
                mView.onDayAndCourseError(msg);
            }
            @Override public void onErrorForOthers(String msg) {
                mView.onDayAndCourseError(msg);
            }
            @Override public void onRequesting() {}
        });
    }

    @Override
    public void onCourseHourSignList(Integer pageNum, Integer pageSize, Integer accountId, String day) {
        mModel.onCourseHourSignList(pageNum, pageSize, accountId,day, new BaseCallBack() {
            @Override public void onSuccess(JSONObject data) {
                mView.onCourseHourSignListSeccuss(data);
            }
            // Failures for the sign list go to the View method spelled onCourseHourSignListEttor,
            // the name the contract declares.
            @Override public void onError(String msg) {
                mView.onCourseHourSignListEttor(msg);
            }
            @Override public void onErrorForOthers(String msg) {
                mView.onCourseHourSignListEttor(msg);
            }
            @Override public void onRequesting() {}
        });
    }

    @Override
    public void onCourseLeave(Integer id, Integer type) {
        mModel.onCourseLeave(id, type, new BaseCallBack() {
            @Override public void onSuccess(JSONObject data) {
                mView.onCourseLeaveSeccuss(data);
            }
            // Both error paths of the leave request reach onCourseLeaveError with only the message
            // text.
            @Override public void onError(String msg) {
                mView.onCourseLeaveError(msg);
            }
            @Override public void onErrorForOthers(String msg) {
                mView.onCourseLeaveError(msg);
            }
            // Left empty, so no loading state is shown while the leave request is in progress.
            @Override public void onRequesting() {}
        });
    }

}
