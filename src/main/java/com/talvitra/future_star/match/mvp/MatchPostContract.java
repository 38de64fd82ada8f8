/*
 * Declares the four callbacks the review page implements: a success with JSON data and an error
 * with a message, for return visits and for inquiries.
 */
package com.talvitra.future_star.match.mvp;

import com.alibaba.fastjson.JSONObject;

/**
 * 赛事回顾页（MatchReviewFragment）的契约：回访与查询两类结果。
 */
public interface MatchPostContract {

    interface View {
        void onMatchReturnVisitSuccess(JSONObject data);

        void onMatchReturnVisitError(String errorMsg);

        void onMatchInquirySuccess(JSONObject data);

        void onMatchInquiryError(String errorMsg);
    }
}
