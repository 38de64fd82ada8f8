/*
 * Implements HomeContract.Model with two empty methods, so neither method sends a request or ever
 * calls the callback it receives.
 */
package com.talvitra.future_star.fragment.mvp;

import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class HomeModel  implements HomeContract.Model{
    @Override
    public void indexbanner(BaseCallBack callBack) {

    }

    @Override
    public void typeList(BaseCallBack callBack) {

    }
}
