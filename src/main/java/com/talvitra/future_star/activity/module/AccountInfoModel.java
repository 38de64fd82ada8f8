package com.talvitra.future_star.activity.module;

import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

/**
 * Because the callback never fires, the view gets neither success nor error from this model.
 */
public class AccountInfoModel implements AccountInfoContract.Model {
    @Override
    public void onAccountInfo(BaseCallBack baseCallBack) {
        // No request is sent; the callback is never invoked.
    }
}
