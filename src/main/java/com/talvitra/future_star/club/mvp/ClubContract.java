/*
 * Declares the join-status check: the presenter passes an account id to the model with a callback,
 * and the view receives either an error string or the JSON result.
 */
package com.talvitra.future_star.club.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface ClubContract {

    interface View {

        void onJoinClubStatusError(String error);

        void onJoinClubStatusSerssecc(JSONObject jsonObject);
    }

    interface Presenter {
        void onJoinClubStatus(Integer accountId);
    }

    interface Model {
        void onJoinClubStatus(Integer accountId, BaseCallBack responseInfersce);
    }

}
