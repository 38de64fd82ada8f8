/*
 * Connects the View to the Model: each Presenter method forwards its arguments to the matching
 * Model method along with a new anonymous BaseCallBack. That callback routes success to the
 * operation's success method on the View and routes both onError and onErrorForOthers to the same
 * error method. Because of this, the View cannot tell the two failure kinds apart, and
 * onRequesting is always ignored. The only state is the View and Model given to the constructor,
 * and only onNewsLike logs before sending.
 */
package com.talvitra.future_star.news.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;
import com.talvitra.future_star.utils.LogUtils;

import java.util.Map;

public class NewsCommentPresenter implements NewsCommentContract.Presenter {

    /**
     * Set once by the constructor and never reassigned in this class.
     */
    NewsCommentContract.View mView;
    NewsCommentContract.Model mModel;

    /**
     * Both arguments are stored without a null check. A null mModel throws NullPointerException on
     * the first request, and a null mView throws when a callback fires.
     */
    public NewsCommentPresenter(NewsCommentContract.View mView, NewsCommentContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void onNewsCommentList(Integer pageNum, Integer pageSize, Integer newsId) {
        // A fresh callback per call lets overlapping requests each report to the right View
        // method.
        mModel.onNewsCommentList(pageNum, pageSize, newsId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                // The JSONObject is passed on unchanged, so any parsing of its fields is left to
                // the View.
                mView.onNewsCommentListSuccess(result);
            }

            @Override
            public void onError(String error) {
                mView.onNewsCommentListError(error);
            }

            // No loading state reaches the View, because the contract has no View method for it.
            @Override
            public void onRequesting() {

            }

            @Override
            public void onErrorForOthers(String error) {
                // Routed to the same error method as onError, so the View shows both failure kinds
                // the same way.
                mView.onNewsCommentListError(error);
            }
        });
    }

    @Override
    public void onLoadCommentRepay(Integer commentId) {
        // Same routing as the list request, but targeting the onLoadCommentRepay pair.
        mModel.onLoadCommentRepay(commentId, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                mView.onLoadCommentRepaySuccess(result);
            }

            @Override
            public void onError(String error) {
                mView.onLoadCommentRepayError(error);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onErrorForOthers(String error) {
                // This method and onError both land in onLoadCommentRepayError.
                mView.onLoadCommentRepayError(error);
            }
        });
    }

    @Override
    public void onLikeComment(String commentId, Integer operation) {
        // commentId and operation pass through untouched, and the Model names the body fields.
        mModel.onLikeComment(commentId, operation, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                mView.onLikeCommentSeccuss(result);
            }

            @Override
            public void onError(String error) {
                mView.onLikeCommentError(error);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onErrorForOthers(String error) {
                // Both failure paths end in onLikeCommentError.
                mView.onLikeCommentError(error);
            }
        });
    }

    @Override
    public void onOneSaveComment(Integer newsId, String content, String commentImage, String image) {
        // The four arguments keep their order when forwarded to the Model.
        mModel.onOneSaveComment(newsId, content, commentImage, image, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                mView.onOneSaveCommentSeccuss(result);
            }

            @Override
            public void onError(String error) {
                mView.onOneSaveCommentError(error);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onErrorForOthers(String error) {
                // Both failure paths end in onOneSaveCommentError.
                mView.onOneSaveCommentError(error);
            }
        });
    }

    @Override
    public void onTwoSaveCommentRepay(Map<String, Object> params) {
        // params is forwarded as is, including null, which the Model treats as an empty field set.
        mModel.onTwoSaveCommentRepay(params, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                mView.onTwoSaveCommentRepaySeccuss(result);
            }

            @Override
            public void onError(String error) {
                mView.onTwoSaveCommentRepayError(error);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onErrorForOthers(String error) {
                // Both failure paths end in onTwoSaveCommentRepayError.
                mView.onTwoSaveCommentRepayError(error);
            }
        });
    }

    @Override
    public void onSaveCommentRepayLike(String commentRepayId, Integer operation) {
        // The repay id and operation are forwarded unchanged.
        mModel.onSaveCommentRepayLike(commentRepayId, operation, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                mView.onSaveCommentRepayLikeSeccuss(result);
            }

            @Override
            public void onError(String error) {
                mView.onSaveCommentRepayLikeError(error);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onErrorForOthers(String error) {
                // Both failure paths end in onSaveCommentRepayLikeError.
                mView.onSaveCommentRepayLikeError(error);
            }
        });
    }

    @Override
    public void onCommentReport(Map<String, Object> params) {
        // Like onTwoSaveCommentRepay, the map goes to the Model unchanged and is not copied here.
        mModel.onCommentReport(params, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                mView.onCommentReportSeccuss(result);
            }

            @Override
            public void onError(String error) {
                mView.onCommentReportError(error);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onErrorForOthers(String error) {
                // Both failure paths end in onCommentReportError.
                mView.onCommentReportError(error);
            }
        });
    }

    @Override
    public void onNewsLike(Integer id, boolean islike) {
        // Logs the islike value appended to a fixed label at error level before the request is
        // made. For example, true appends "true".
        LogUtils.e("点赞和取消点赞()"+islike);
        mModel.onNewsLike(id, islike, new BaseCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                // Success passes the raw result on, so the View decides the new like state from
                // it.
                mView.onNewsLikeSeccuss(result);
            }

            @Override
            public void onError(String error) {
                mView.onNewsLikeError(error);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onErrorForOthers(String error) {
                // Both failure paths end in onNewsLikeError, so a failed like or unlike reaches
                // the View the same way.
                mView.onNewsLikeError(error);
            }
        });
    }
}
