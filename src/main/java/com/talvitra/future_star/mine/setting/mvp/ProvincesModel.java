/*
 * Builds one parameterless request for the province code-and-name list and passes it to
 * HttpExecutor.getexecute with the caller's callback.
 */
package com.talvitra.future_star.mine.setting.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class ProvincesModel implements ProvincesContract.Model{
    @Override
    public void Provinces(BaseCallBack baseCallBack) {
        // Uses the raw HttpBean.Builder type, with String as the declared response class, as in
        // the other models.
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setaClass(String.class)
                .setUrl("https://api.example/future_star_member_web/common/dicCode/api/codeAndName")
                .setResDataType(HttpBean.getResDatatypeBean());
        HttpExecutor.getexecute(builder.build(), baseCallBack);
    }
}
