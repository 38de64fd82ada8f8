/*
 * Declares the main screen's single flow: the presenter's equipmentInfo triggers the model
 * request, and the view receives the JSON result or an error string.
 */
package com.talvitra.future_star.activity.module;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public interface MainContract {

    interface View {
        void onEquipmentSuccess(JSONObject jt);

        void onEquipmentError(String str);
    }

    interface Presenter {
        void equipmentInfo();

    }

    interface Model {
        void equipmentInfo(BaseCallBack baseCallBack);
    }
}
