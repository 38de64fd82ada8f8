package com.talvitra.future_star.teaching.mvp;

import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

/**
 * Model for saving a training order.
 */
public class TrainPayModel implements TrainPayContract.Model {


    @Override
    public void onsaveOrder(Integer evaluatingId, Integer accountId, BaseCallBack baseCallBack) {
        // no request is sent here; the callback is never invoked
    }
}
