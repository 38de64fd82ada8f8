/*
 * Connects a MineContract.View to a MineContract.Model. Each public method passes its request to
 * the model with an anonymous BaseCallBack, which sends the result back to the matching view
 * method. In each callback, onError and onErrorForOthers call the same view error method, so the
 * view cannot tell the two failure kinds apart. The view and model are set once in the
 * constructor, shared by every call and never checked for null.
 */
package com.talvitra.future_star.fragment.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MinePresenter implements MineContract.Presenter {
    /**
     * Every callback calls into this view, so it has to stay usable until pending requests finish.
     */
    MineContract.View mViewl;
    MineContract.Model mModel;

    public MinePresenter(MineContract.View mViewl, MineContract.Model mModel) {
        this.mViewl = mViewl;
        this.mModel = mModel;
    }


    @Override
    public void getAccountInfo() {
        mModel.getAccountInfo(new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mViewl.ongetAccountInfoSuccess(object);
            }

            @Override
            public void onError(String str) {
                mViewl.ongetAccountInfoError(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mViewl.ongetAccountInfoError(str);
            }

            // Left empty, so the view is told nothing when a request starts.
            @Override
            public void onRequesting() {

            }
        });


    }

    @Override
    public void sendApply(Integer accountId) {

        // The accountId is passed to the model unchanged; a null is not caught here.
        mModel.sendApply(accountId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mViewl.onSendApplySuccess(object);
            }

            @Override
            public void onError(String str) {
                mViewl.onSendApplyError(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mViewl.onSendApplyError(str);
            }

            @Override
            public void onRequesting() {

            }
        });

    }

    @Override
    public void RolePointLevel(Integer accountId) {
        mModel.RolePointLevel(accountId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                mViewl.RolePointLevelSuccess(object);
            }

            @Override
            public void onError(String str) {
                mViewl.RolePointLevelError(str);
            }

            @Override
            public void onErrorForOthers(String str) {
                mViewl.RolePointLevelError(str);
            }

            @Override
            public void onRequesting() {

            }
        });

    }
}
