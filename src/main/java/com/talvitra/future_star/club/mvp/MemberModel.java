/*
 * Implements MemberContract.Model, whose two group lookups take a code, a parameter map and the
 * callback that reports results.
 */
package com.talvitra.future_star.club.mvp;

import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class MemberModel implements MemberContract.Model {


    @Override
    public void onGroupList(String clubCode, Map<String, Object> map, BaseCallBack responseInfersce) {

    }

    @Override
    public void onGroupListByProvideCode(String provideCode, Map<String, Object> map, BaseCallBack responseInfersce) {

    }
}
