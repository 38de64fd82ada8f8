package com.talvitra.future_star.mine.setting.mvp;

import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

/**
 * None of these methods calls the callback, so presenter requests made through this model produce
 * no View call.
 */
public class AddressModel implements AddressContract.Model {
    @Override
    public void Address( BaseCallBack baseCallBack) {

    }

    @Override
    public void AddAddress(Map<String, Object> map ,BaseCallBack baseCallBack) {

    }

    @Override
    public void addresssetDefault(String id ,BaseCallBack baseCallBack) {

    }

    @Override
    public void adressdelete(String id ,BaseCallBack baseCallBack) {

    }

    @Override
    public void addressInfo(String id ,BaseCallBack baseCallBack) {

    }

    @Override
    public void addressupdate(Map<String, Object> map, BaseCallBack baseCallBack) {

    }
}
