/*
 * Declares member group lookups by club code or by provide code. Each Presenter method takes a
 * code plus a map of extra parameters and mirrors a Model method that adds a callback; View gets a
 * success and an error method per lookup.
 */
package com.talvitra.future_star.club.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface MemberContract {
    interface View {
        void onGroupListErrer(String error);

        void onGroupListSuccess(JSONObject jsonObject);

        void onGroupListByProvideCodeErrer(String error);

        void onGroupListByProvideCodeSuccess(JSONObject jsonObject);

    }

    interface Presenter {
        void onGroupList(String clubCode,Map<String,Object> params);

        void onGroupListByProvideCode(String provideCode,Map<String,Object> params);

    }

    interface Model {
        void onGroupList(String clubCode, Map<String, Object> map, BaseCallBack responseInfersce);

        void onGroupListByProvideCode(String provideCode, Map<String, Object> map, BaseCallBack responseInfersce);
    }
}
