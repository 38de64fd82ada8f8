/*
 * Connects a MediaContract view to a model. Each of the three requests goes to the model with a
 * callback that forwards success as the JSONObject, and both onError and onErrorForOthers to the
 * same view error method.
 */
package com.talvitra.future_star.media.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class MediaParsenter implements MediaContract.Parsenter {
    /**
     * Both collaborators must be non-null: the request methods call mModel directly, and each
     * callback calls mView.
     */
    private MediaContract.View mView;
    private MediaContract.Model mModel;

    public MediaParsenter(MediaContract.View mView, MediaContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onTypeList() {
        mModel.onTypeList(new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject resultMap) {
                mView.onTypeListSeccuss(resultMap);
            }

            @Override
            public void onError(String error) {
                mView.onTypeListError(error);
            }

            // The second error kind is folded into the same view method as onError, so the view
            // cannot tell the two failure sources apart.
            @Override
            public void onErrorForOthers(String error) {
                mView.onTypeListError(error);
            }

            // Left empty, so the view gets no notice when a request starts.
            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onMediaList(String url, Map<String, Object> reqMap) {
        mModel.onMediaList(url, reqMap, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject resultMap) {
                mView.onMediaListSeccuss(resultMap);
            }

            @Override
            public void onError(String error) {
                mView.onMediaListError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onMediaListError(error);
            }

            // As in onTypeList, no loading state is pushed to the view.
            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void onMediaInfo(Integer mediaId) {
        mModel.onMediaInfo(mediaId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject resultMap) {
                mView.onMediaInfoSeccuss(resultMap);
            }

            @Override
            public void onError(String error) {
                mView.onMediaInfoError(error);
            }

            @Override
            public void onErrorForOthers(String error) {
                mView.onMediaInfoError(error);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
