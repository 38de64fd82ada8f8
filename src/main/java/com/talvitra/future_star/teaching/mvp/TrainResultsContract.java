/*
 * Declares the training-results roles for four requests: onTrainInfo, onTrainOder, onScoreList and
 * onCheckOrder. Each has a Model method taking a trailing BaseCallBack and a matching pair of View
 * success and error methods.
 */
package com.talvitra.future_star.teaching.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface TrainResultsContract {


    interface Presenter {
        void onTrainInfo(Integer trainingId);

        /**
         * onTrainOder takes trainingId first and paging last, while onScoreList puts paging first
         * and applyId last, so the argument order differs between the two.
         */
        void onTrainOder(Integer trainingId, Integer pageNum, Integer pageSize);

        void onScoreList(Integer pageNum, Integer pageSize, Integer applyId);

        void onCheckOrder(Integer accountId, Integer trainingId);
    }

    interface Model {
        void onTrainInfo(Integer trainingId, BaseCallBack baseCallBack);

        void onTrainOder(Integer trainingId, Integer pageNum, Integer pageSize, BaseCallBack baseCallBack);

        void onScoreList(Integer pageNum, Integer pageSize, Integer applyId, BaseCallBack baseCallBack);

        /**
         * onCheckOrder takes accountId before trainingId, matching the Presenter signature.
         */
        void onCheckOrder(Integer accountId, Integer trainingId, BaseCallBack baseCallBack);

    }

    interface View {
        void onTrainInfoError(String message);

        void onTrainInfoSuccess(JSONObject result);

        void onTrainOderError(String s);

        void onTrainOderSuccess(JSONObject jsonObject);

        void onScoreListError(String s);

        void onScoreListSuccess(JSONObject jsonObject);

        void onCheckOrderError(String s);

        void onCheckOrderSuccess(JSONObject jsonObject);
    }
}
