/*
 * Fills in the requesting and other-error hooks with empty bodies, so a subclass implements only
 * the rest.
 */
package com.talvitra.future_star.coorlib.network.netinterface;

public abstract class MyCallBack implements BaseCallBack {
    @Override
    public void onRequesting() {

    }

    @Override
    public void onErrorForOthers(String msg) {

    }


}
