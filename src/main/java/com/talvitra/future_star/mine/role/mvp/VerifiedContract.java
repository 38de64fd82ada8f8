/*
 * Declares the verification flow's contract: three dictionary lookups and one certification
 * submit, each with a success and error pair on the view. The model interface is named Modle and
 * its lookup methods carry the on prefix. The presenter's NationalityList drops that prefix, while
 * its other lookups keep it.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface VerifiedContract {

    interface View {
        void onNationalListSuccess(JSONObject object);
        void onNationalListError(String error);
        void onNationalityListSuccess(JSONObject object);
        void onNationalityListError(String error);
        void onCardTypeListSuccess(JSONObject object);
        void onCardTypeListError(String error);
        void onSendCertificationInfoSuccess(JSONObject object);
        void onSendCertificationInfoError(String error);
    }

    interface Modle {
        void onNationalList(BaseCallBack back);
        void onNationalityList(BaseCallBack back);
        void onCardTypeList(BaseCallBack back);
        void sendCertificationInfo(Map<String, Object> map, BaseCallBack back);
    }

    interface Presenter {
        void onNationalList();
        void NationalityList();
        void onCardTypeList();
        void sendCertificationInfo(Map<String, Object> map);
    }
}
