/*
 * Declares the three roles of the news comment screen's request flow. A View calls a Presenter
 * method, the Presenter calls the matching Model method with a BaseCallBack, and the callback
 * reports back through one success or error pair on the View. Each Presenter method mirrors a
 * Model method minus the callback, because the Presenter supplies the callback itself. Results
 * arrive as fastjson JSONObject values and failures as plain strings.
 */
package com.talvitra.future_star.news.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface NewsCommentContract {
    /**
     * Receives the outcome of each request as a pair of methods. The success method gets the
     * parsed JSONObject and the error method gets a message string, so each request ends in one
     * method of its own pair.
     */
    interface View {
        void onNewsCommentListSuccess(JSONObject result);

        void onNewsCommentListError(String error);

        void onLoadCommentRepaySuccess(JSONObject result);

        void onLoadCommentRepayError(String error);

        void onLikeCommentSeccuss(JSONObject result);

        void onLikeCommentError(String error);

        void onOneSaveCommentSeccuss(JSONObject result);

        void onOneSaveCommentError(String error);

        void onTwoSaveCommentRepaySeccuss(JSONObject result);

        void onTwoSaveCommentRepayError(String error);

        void onSaveCommentRepayLikeSeccuss(JSONObject result);

        void onSaveCommentRepayLikeError(String error);

        void onCommentReportSeccuss(JSONObject result);

        void onCommentReportError(String error);

        void onNewsLikeSeccuss(JSONObject result);

        void onNewsLikeError(String error);
    }

    /**
     * Callers pass only the request arguments. The implementation builds the callback that decides
     * which View pair is invoked.
     */
    interface Presenter {
        void onNewsCommentList(Integer pageNum, Integer pageSize, Integer newsId);

        void onLoadCommentRepay(Integer commentId);

        /**
         * The Model sends operation unchanged as the "operation" body field, and commentId as a
         * string field.
         */
        void onLikeComment(String commentId, Integer operation);


        /**
         * The Model adds each of these four values as a body field of the same name.
         */
        void onOneSaveComment(Integer newsId,
                              String content,
                              String commentImage,
                              String image);

        // params are sent as request body fields, e.g. commentId, content, commentRepayId
        void onTwoSaveCommentRepay(Map<String, Object> params);

        void onSaveCommentRepayLike(String commentRepayId, Integer operation);

        // params are sent as request body fields, e.g. commentId, commentReportReason
        void onCommentReport(Map<String, Object> params);

        /**
         * The Model sends id as "id" and islike as the field "like".
         */
        void onNewsLike(Integer id, boolean islike);
    }

    /**
     * Each method builds one HTTP request from its arguments and reports the outcome only through
     * callBack, never through a return value.
     */
    interface Model {
        void onNewsCommentList(Integer pageNum, Integer pageSize, Integer newsId, BaseCallBack callBack);

        void onLoadCommentRepay(Integer commentId, BaseCallBack callBack);

        void onLikeComment(String commentId, Integer operation, BaseCallBack callBack);

        void onOneSaveComment(Integer newsId,
                              String content,
                              String commentImage,
                              String image, BaseCallBack callBack);

        void onTwoSaveCommentRepay(Map<String, Object> params, BaseCallBack callBack);

        void onSaveCommentRepayLike(String commentRepayId, Integer operation, BaseCallBack callBack);

        void onCommentReport(Map<String, Object> params, BaseCallBack callBack);

        void onNewsLike(Integer id, boolean islike, BaseCallBack callBack);
    }
}
