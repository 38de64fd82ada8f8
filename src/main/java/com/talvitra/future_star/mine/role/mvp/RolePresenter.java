/*
 * Connects the role screen to its model. rolePhoto and addRole each start one model request and
 * relay the callback's outcome to the view's matching success or error method. The JSON object or
 * the message is passed on unchanged.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.io.File;
import java.util.Map;

public class RolePresenter implements RoleContract.Presenter {
    /**
     * Fixed at construction and never reassigned, so one presenter serves a single view and model
     * for its whole life.
     */
    RoleContract.Model mModel;
    RoleContract.View mView;

    public RolePresenter(RoleContract.View mView, RoleContract.Model mModel) {
        this.mModel = mModel;
        this.mView = mView;
    }

    @Override
    public void rolePhoto(String filename, File file) {
        mModel.role(filename, file, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mView.onRolePhotoSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onRolePhotoError(error);
            }

            // Failures of either kind land in the same view method, giving the view one error path
            // per request.
            @Override
            public void onErrorForOthers(String error) {
                mView.onRolePhotoError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }


    @Override
    public void addRole(Map<String, String> map) {
        mModel.addRole(map,new BaseCallBack(){
            @Override
            public void onSuccess(JSONObject object) {
                mView.onAddRoleSuccess(object);
            }

            @Override
            public void onError(String error) {
                mView.onAddRoleError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onAddRoleError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
