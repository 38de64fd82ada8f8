/*
 * Declares the "mine" screen contract for three requests: account info, role point level and
 * sending an apply. Each Model method reports through a BaseCallBack, and the View has a success
 * and error method per request. The Presenter methods mirror the Model's but take no callback.
 */
package com.talvitra.future_star.fragment.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface MineContract {
    interface Model {

        void getAccountInfo(BaseCallBack callBack);

        /**
         * Keyed by accountId; the result is reported through callBack.
         */
        void RolePointLevel(Integer accountId, BaseCallBack callBack);

        /**
         * The Model's parameter is named id while the Presenter's sendApply passes accountId, so
         * the two are expected to be the same value.
         */
        void sendApply(Integer id, BaseCallBack callBack);

    }

    interface View {
        void ongetAccountInfoSuccess(JSONObject jsonObject);

        void ongetAccountInfoError(String error);

        /**
         * Unlike the other View methods, these two lack the "on" prefix.
         */
        void RolePointLevelSuccess(JSONObject jsonObject);

        void RolePointLevelError(String error);

        void onSendApplySuccess(JSONObject jsonObject);

        void onSendApplyError(String error);

    }

    interface Presenter {
        void getAccountInfo();

        void RolePointLevel(Integer accountId);

        /**
         * The value is expected to reach Model.sendApply as its id argument.
         */
        void sendApply(Integer accountId);
    }
}
