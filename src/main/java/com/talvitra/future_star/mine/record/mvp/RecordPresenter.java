/*
 * Connects the record view to the model. Each request method passes its paging arguments to the
 * matching model call with a new callback. The callback maps success to that fetch's success
 * method on the view, and maps both error kinds to that fetch's error method. Nothing is stored
 * between calls except the view and the model given to the constructor.
 */
package com.talvitra.future_star.mine.record.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class RecordPresenter implements RecordContract.Presenter {
    /**
     * Held for the presenter's whole life; callbacks call it whenever the response arrives.
     */
    private RecordContract.View mView;
    private RecordContract.Model mModel;

    public RecordPresenter(RecordContract.View mView, RecordContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onEvaluator(Integer pageNum, Integer pageSize, Integer accountId) {
        // A new callback is made for each request, so replies to overlapping requests each go to
        // the view on their own.
        mModel.onEvaluator(pageNum, pageSize, accountId, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject object) {
                mView.onEvaluatorSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onEvaluatorError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                // Both error kinds reach the view as the same error call, so the view cannot tell
                // them apart.
                mView.onEvaluatorError(error);
            }
        });
    }

    @Override
    public void onEvaluating(Integer pageNum, Integer pageSize, Integer accountId) {
        // Same routing as onEvaluator, but to the evaluating success and error methods.
        mModel.onEvaluating(pageNum, pageSize, accountId, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject object) {
                mView.onEvaluatingSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onEvaluatingError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onEvaluatingError(error);
            }
        });
    }

    @Override
    public void onCourse(Integer pageNum, Integer pageSize, Integer accountId) {
        // Same routing again, to the course success and error methods.
        mModel.onCourse(pageNum, pageSize, accountId, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject object) {
                mView.onCourseSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onCourseError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onCourseError(error);
            }
        });
    }
}
