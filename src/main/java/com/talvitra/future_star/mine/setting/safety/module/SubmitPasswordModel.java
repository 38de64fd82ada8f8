/*
 * Builds one HTTP request per Model method with HttpBean.Builder, declaring the shared response
 * data type and String as the target class, then passes the request and the caller's callback to
 * HttpExecutor.execute. No state is kept between calls.
 */
package com.talvitra.future_star.mine.setting.safety.module;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

/**
 * The code and the new password go to the auth service's /auth/sendCode (type 3) and
 * /auth/forgetPassword, the requests ResetPasswordActivity makes.
 */
public class SubmitPasswordModel implements SubmitPasswordContract.Model {
    @Override
    public void onVerificationCode(String phone, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Unlike the other requests, the phone is concatenated verbatim into the query string with
        // type fixed at 3, and no body field is added.
        builder.setUrl("https://service.example/auth/sendCode?phone=" + phone + "&type=3")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class);
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void onForgetPassword(String phone, String code, String password, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // platformType is always the literal string "1", not a parameter, and the body keys
        // (phonenumber, phoneCode, newPassword) differ from the Java names, so they have to stay
        // spelled exactly as written.
        builder.setUrl("https://service.example/auth/forgetPassword")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("platformType", "1")
                .addReqBody("phonenumber", phone)
                .addReqBody("phoneCode", code)
                .addReqBody("newPassword", password);
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void accountChangePhone(String code, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // This builds the same request as CharacterTransModel.accountChangePhone.
        builder.setUrl("https://api.member-service.example/future_star_member_web/common/user/accountChangePhone")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("code",code);
        HttpExecutor.execute(builder.build(),callBack);
    }
}
