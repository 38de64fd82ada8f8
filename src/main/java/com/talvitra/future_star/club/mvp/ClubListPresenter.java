/*
 * Connects the club list view to its model. Each public method forwards its arguments to the
 * matching model call with a new anonymous BaseCallBack that routes the result to the view.
 * onSuccess passes the JSON object, while onError and onErrorForOthers both pass their text to the
 * same error method, so the view cannot tell the two failure kinds apart. The view and model are
 * set once in the constructor and shared by every request.
 */
package com.talvitra.future_star.club.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class ClubListPresenter implements ClubListContract.Presenter {
    /**
     * Receives every result; it is called from inside the callbacks, whenever the model invokes
     * them.
     */
    ClubListContract.View mView;
    /**
     * Does the actual requests; the presenter adds no checks before calling it.
     */
    ClubListContract.Model mModel;

    public ClubListPresenter(ClubListContract.View mView, ClubListContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onClubList(Integer pageNum, Integer pageSize, String cityCode) {
        // Arguments pass through unchanged, including nulls.
        mModel.onClubList(pageNum, pageSize, cityCode, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(String error) {
                mView.onClubListError(error);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onClubListSuccess(jsonObject);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onClubListError(error);
            }
        });
    }

    @Override
    public void onAddCulb(Integer accountId, Integer clubId) {
        mModel.onAddCulb(accountId, clubId, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(String error) {
                mView.onAddCulbError(error);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onAddCulbSuccess(jsonObject);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onAddCulbError(error);
            }
        });
    }

    @Override
    public void onClubInfo(Integer accountId, Integer accountId1) {
        // accountId1 is forwarded as the second id, which the model sends as the club id.
        mModel.onClubInfo(accountId, accountId1, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(String error) {
                mView.ononClubInfoError(error);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onClubInfoSuccess(jsonObject);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.ononClubInfoError(error);
            }
        });
    }

    @Override
    public void onClubCourseList(Integer pageNum, Integer pageSize, Integer unitBasicInformationId) {
        // unitBasicInformationId identifies the club whose courses are listed and goes through as
        // is.
        mModel.onClubCourseList(pageNum, pageSize, unitBasicInformationId, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(String error) {
                mView.onClubCourseListwError(error);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onClubCourseListSuccess(jsonObject);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onClubCourseListwError(error);
            }
        });
    }

    @Override
    public void onMyClub(Integer accountId) {
        // Each call sends its own request with a separate callback; repeated calls are not merged.
        mModel.onMyClub(accountId, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(String error) {
                mView.onMyClubError(error);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onMyClubSuccess(jsonObject);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onMyClubError(error);
            }
        });
    }
}
