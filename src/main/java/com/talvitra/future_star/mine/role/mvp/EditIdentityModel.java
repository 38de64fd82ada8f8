/*
 * Sends identity requests to whatever URL the caller passes, so one model serves any identity
 * endpoint. Both methods build the request the same way. Only the callbacks the presenter attaches
 * tell the read and the edit apart.
 */
package com.talvitra.future_star.mine.role.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class EditIdentityModel implements EditIdentityContract.Model {
    @Override
    public void onIdentityInfo(String url, Map<String, Object> map, BaseCallBack back) {
        HttpBean.Builder<String> httpBean = new HttpBean.Builder<>();
        httpBean.setaClass(String.class)
                .setUrl(url)
                .setResDataType(HttpBean.getResDatatypeBean());
        // Each map entry becomes a body field under its key, and a null map sends none.
        if (map != null) {
            for (String s : map.keySet()) {
                httpBean.addReqBody(s, map.get(s));
            }
        }
        HttpExecutor.execute(httpBean.build(), back);
    }

    @Override
    public void onEditIdentityInfo(String url, Map<String, Object> map, BaseCallBack back) {
        HttpBean.Builder<String> httpBean = new HttpBean.Builder<>();
        httpBean.setaClass(String.class)
                .setUrl(url)
                .setResDataType(HttpBean.getResDatatypeBean());
        // Same copy as in onIdentityInfo.
        if (map != null) {
            for (String s : map.keySet()) {
                httpBean.addReqBody(s, map.get(s));
            }
        }
        HttpExecutor.execute(httpBean.build(), back);
    }
}
