/*
 * Connects the edit-profile view to its model. Each call forwards its arguments to the matching
 * model method, along with an anonymous BaseCallBack that turns the outcome into a View call.
 * onError and onErrorForOthers both reach the same View error method, so the view receives one
 * message either way, and onRequesting does nothing. The view and model are fixed at construction
 * and shared by every request.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.io.File;
import java.util.Map;

public class EditProfilePresenter implements EditProfileContract.Presenter {
    EditProfileContract.View mView;
    EditProfileContract.Model mModel;

    /**
     * Neither argument is checked. A null model throws a NullPointerException at the first
     * request, and a null view throws one at the first callback.
     */
    public EditProfilePresenter(EditProfileContract.View view,EditProfileContract.Model model){
        mView = view;
        mModel = model;
    }

    @Override
    public void selectBy(String tel) {
        // The tel argument is sent to the model as the accountId request field.
        mModel.selectBy(tel, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject data) {
                mView.onSelectBySuccess(data);
            }

            @Override
            public void onError(String errorToast) {
                mView.onSelectByError(errorToast);
            }

            @Override
            public void onErrorForOthers(String errorToast) {
                mView.onSelectByError(errorToast);
            }
        });
    }

    @Override
    public void updateIdentity(Map<String, Object> map) {
        mModel.updateIdentity(map, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject data) {
                mView.onUpdateIdentitySuccess(data);
            }

            @Override
            public void onError(String errorToast) {
                mView.onUpdateIdentityError(errorToast);
            }

            @Override
            public void onErrorForOthers(String errorToast) {
                mView.onUpdateIdentityError(errorToast);
            }
        });
    }

    @Override
    public void rolePhoto(String fileName, File file) {
        // Calls the model's role method, which uploads the file with a token header. The outcome
        // goes to onRolePhotoSuccess or onRolePhotoError.
        mModel.role(fileName, file, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject data) {
                mView.onRolePhotoSuccess(data);
            }

            @Override
            public void onError(String errorToast) {
                mView.onRolePhotoError(errorToast);
            }

            @Override
            public void onErrorForOthers(String errorToast) {
                mView.onRolePhotoError(errorToast);
            }
        });
    }

    @Override
    public void onRealName(Integer id, Integer type) {
        // Failures go to RealNameError, which the contract declares without the on prefix.
        mModel.onRealName(id, type, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(JSONObject data) {
                mView.onRealNameSuccess(data);
            }

            @Override
            public void onError(String errorToast) {
                mView.RealNameError(errorToast);
            }

            @Override
            public void onErrorForOthers(String errorToast) {
                mView.RealNameError(errorToast);
            }
        });
    }
    
}
