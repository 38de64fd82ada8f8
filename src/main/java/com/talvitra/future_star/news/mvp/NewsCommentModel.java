/*
 * Builds one HTTP request for each contract operation and hands it, with the caller's callback, to
 * HttpExecutor. Each method sets a fixed endpoint, the response data type from
 * HttpBean.getResDatatypeBean() and String.class as the class. It then adds its arguments as
 * request body fields. The two Map-based methods copy whatever keys the caller supplies instead of
 * fixed fields. No state is kept between calls, so the order of calls does not matter here.
 */
package com.talvitra.future_star.news.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;
import java.util.Set;

public class NewsCommentModel implements NewsCommentContract.Model {

    @Override
    public void onNewsCommentList(Integer pageNum, Integer pageSize, Integer newsId, BaseCallBack callBack) {
        String url = "http://apis.future-star.example/future_star_web/comment/accountcomment/findByNewsId";
        HttpBean.Builder httpbuilder = new HttpBean.Builder<>();
        // The three paging arguments go out under their own names. For example, pageNum 1,
        // pageSize 10 and newsId 42 become three body fields with exactly those values.
        HttpBean httpBean = httpbuilder.setUrl(url)
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", pageNum)
                .addReqBody("pageSize", pageSize)
                .addReqBody("newsId", newsId)
                .build();
        // The method returns right after handing off, and the outcome reaches the caller only
        // through callBack.
        HttpExecutor.execute(httpBean, callBack);
    }

    @Override
    public void onLoadCommentRepay(Integer commentId, BaseCallBack callBack) {
        String url = "http://apis.future-star.example/future_star_web/comment/accountcommentrepay/loadCommentRepay";
        HttpBean.Builder httpbuilder = new HttpBean.Builder<>();
        HttpBean httpBean = httpbuilder.setUrl(url)
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("commentId", commentId)
                .build();
        HttpExecutor.execute(httpBean, callBack);
    }

    @Override
    public void onLikeComment(String commentId, Integer operation, BaseCallBack callBack) {
        String url = "http://apis.future-star.example/future_star_web/comment/accountcomment/likeComment";
        HttpBean.Builder httpbuilder = new HttpBean.Builder<>();
        // commentId is sent as a String here, while the comment list and repay loading methods
        // take Integer ids.
        HttpBean httpBean = httpbuilder.setUrl(url)
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("commentId", commentId)
                .addReqBody("operation", operation)
                .build();
        HttpExecutor.execute(httpBean, callBack);
    }

    @Override
    public void onOneSaveComment(Integer newsId,
                                 String content,
                                 String commentImage,
                                 String image, BaseCallBack callBack) {
        String url = "http://apis.future-star.example/future_star_web/comment/accountcomment/saveComment";
        HttpBean.Builder httpbuilder = new HttpBean.Builder<>();
        // All four fields are added on every call, and no value is checked here before sending.
        HttpBean httpBean = httpbuilder.setUrl(url)
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("newsId", newsId)
                .addReqBody("content", content)
                .addReqBody("commentImage", commentImage)
                .addReqBody("image", image)
                .build();
        HttpExecutor.execute(httpBean, callBack);
    }

    @Override
    public void onTwoSaveCommentRepay(Map<String, Object> params, BaseCallBack callBack) {
        // URL, response type and class are set before the loop so the copied fields join an
        // already configured builder.
        HttpBean.Builder httpbuilder = new HttpBean.Builder<>();
        httpbuilder.setaClass(String.class)
                .setUrl("http://apis.future-star.example/future_star_web/comment/accountcommentrepay/saveCommentRepay")
                .setResDataType(HttpBean.getResDatatypeBean());
        // With null params the request is still built and executed, just with no body fields from
        // the map.
        if (params != null) {
            Set<String> set = params.keySet();
            // Each key is copied under its own name in the map's key-set order. For example,
            // {commentId: 5, content: "hi"} adds exactly two fields, and map keys cannot repeat.
            for (String str : set) {
                httpbuilder.addReqBody(str, params.get(str));
            }
        }
        HttpExecutor.execute(httpbuilder.build(), callBack);
    }

    @Override
    public void onSaveCommentRepayLike(String commentRepayId, Integer operation , BaseCallBack callBack) {
        String url = "http://apis.future-star.example/future_star_web/comment/accountcommentrepay/saveCommentRepayLike";
        HttpBean.Builder httpbuilder = new HttpBean.Builder<>();
        // The target is the repay id, not the top-level comment id used by onLikeComment.
        HttpBean httpBean = httpbuilder.setUrl(url)
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("commentRepayId", commentRepayId)
                .addReqBody("operation", operation)
                .build();
        HttpExecutor.execute(httpBean, callBack);
    }

    @Override
    public void onCommentReport(Map<String, Object> params, BaseCallBack callBack) {
        HttpBean.Builder httpbuilder = new HttpBean.Builder<>();
        // Uses the same copy-the-map pattern as onTwoSaveCommentRepay, so a null map also sends a
        // request with no fields.
        httpbuilder.setaClass(String.class)
                .setUrl("http://apis.future-star.example/future_star_web/comment/accountcommentreport/commentReport")
                .setResDataType(HttpBean.getResDatatypeBean());
        if (params != null) {
            Set<String> set = params.keySet();
            for (String str : set) {
                httpbuilder.addReqBody(str, params.get(str));
            }
        }
        HttpExecutor.execute(httpbuilder.build(), callBack);
    }

    @Override
    public void onNewsLike(Integer id, boolean islike,BaseCallBack callBack) {
        String url = "http://apis.future-star.example/future_star_web/app/news/giveLike";
        HttpBean.Builder httpbuilder = new HttpBean.Builder<>();
        // The boolean goes out under "like", so true and false each send a value rather than
        // omitting the field.
        HttpBean httpBean = httpbuilder.setUrl(url)
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("id", id)
                .addReqBody("like", islike)
                .build();
        HttpExecutor.execute(httpBean, callBack);
    }
}
