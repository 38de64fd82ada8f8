package com.talvitra.future_star.mine.setting.safety.module;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

/**
 * Only accountChangePhone actually sends a request. The other two methods do nothing, so
 * presenters that call them never hear back.
 */
public class SubmitPasswordModel implements SubmitPasswordContract.Model {
    @Override
    public void onVerificationCode(String phone, BaseCallBack callBack) {
        // No request is sent; the callback is never invoked.
    }

    @Override
    public void onForgetPassword(String phone, String code, String password, BaseCallBack callBack) {
        // No request is sent; the callback is never invoked.
    }

    @Override
    public void accountChangePhone(String code, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // This duplicates CharacterTransModel.accountChangePhone: same endpoint, same data type,
        // same "code" body.
        builder.setUrl("https://api.member-service.example/future_star_member_web/common/user/accountChangePhone")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("code",code);
        HttpExecutor.execute(builder.build(),callBack);
    }
}
