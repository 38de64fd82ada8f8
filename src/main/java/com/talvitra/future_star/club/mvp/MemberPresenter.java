/*
 * Forwards member group lookups from the view to the model. Each method passes the code and
 * parameter map unchanged along with a new anonymous BaseCallBack. onSuccess hands the JSON object
 * to the matching view success method, and onError and onErrorForOthers both go to its error
 * method. The view and model are fixed at construction and, unlike in the club presenters, kept
 * private.
 */
package com.talvitra.future_star.club.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class MemberPresenter implements MemberContract.Presenter {
    private MemberContract.View mView;
    private MemberContract.Model mModel;

    public MemberPresenter(MemberContract.View mView, MemberContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onGroupList(String clubCode, Map<String, Object> map) {
        // The view is reached only if the model invokes this callback.
        mModel.onGroupList(clubCode, map, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(String error) {
                mView.onGroupListErrer(error);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onGroupListSuccess(jsonObject);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onGroupListErrer(error);
            }
        });
    }

    @Override
    public void onGroupListByProvideCode(String provideCode, Map<String, Object> map) {
        mModel.onGroupListByProvideCode(provideCode, map, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(String error) {
                mView.onGroupListByProvideCodeErrer(error);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                mView.onGroupListByProvideCodeSuccess(jsonObject);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onGroupListByProvideCodeErrer(error);
            }
        });
    }
}
