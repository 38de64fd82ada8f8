/*
 * Sends the account-cancel request with no body fields through HttpExecutor.execute, and the
 * caller's BaseCallBack receives the result.
 */
package com.talvitra.future_star.mine.setting.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class SafetyModel implements SafetyContract.Model{
    @Override
    public void accountCancel(BaseCallBack baseCallBack) {
        // HttpExecutor.execute decides which HTTP method is used; this builder sets only the
        // address, the response type and the String class.
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.example/future_star_member_web/app/user/accountCancel")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class);
        HttpExecutor.execute(builder.build(), baseCallBack);
    }
}
