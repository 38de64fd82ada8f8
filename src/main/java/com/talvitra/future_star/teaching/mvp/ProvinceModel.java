/*
 * Fetches the city list with a single executeGET call to a fixed endpoint; no parameters are sent,
 * and the reply goes straight to the given callback.
 */
package com.talvitra.future_star.teaching.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class ProvinceModel implements ProvinceContract.Model {


    @Override
    public void onCity(BaseCallBack baseCallBack) {

        HttpExecutor.executeGET("https://api.sports-app.example/future_star_member_web/common/dicCode/api/city",baseCallBack);

    }
}
