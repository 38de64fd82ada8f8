/*
 * Holds the page callbacks and the data layer passed to its constructor in two private fields.
 */
package com.talvitra.future_star.match.mvp;

/**
 * 赛事回顾页的 Presenter，持有页面和数据层。
 */
public class MatchPostPresenter {
    private MatchPostContract.View mView;
    private MatchPostModel mModel;

    public MatchPostPresenter(MatchPostContract.View view, MatchPostModel model) {
        this.mView = view;
        this.mModel = model;
    }
}
