/*
 * Builds and sends one HTTP request per contract method, each through the same steps: create an
 * HttpBean.Builder, set the URL, declare the response data type and String as the target class,
 * add the body fields, then pass the built bean and the caller's callback to HttpExecutor.execute.
 * The class holds no fields, so every call is independent and instances are interchangeable. When
 * and how the callback fires is decided by HttpExecutor, not here.
 */
package com.talvitra.future_star.mine.setting.safety.module;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class CharacterTransModel implements CharacterTransContract.Model {
    @Override
    public void onPhoneVerificationCode(String phone, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // This method, onPasswordVerificationCode and onAlterPhoneSendCode use the same URL and a
        // single "phone" field, so all three build identical requests; editing one of them leaves
        // the other two unchanged.
        builder.setUrl("https://api.member-service.example/future_star_member_web/common/user/sendCode")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("phone", phone);
        // The callback is handed over unchanged; this class neither wraps nor inspects the result,
        // so success and failure reach the caller's BaseCallBack directly.
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void onPasswordVerificationCode(String phone, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.member-service.example/future_star_member_web/common/user/sendCode")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("phone", phone);
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void onRoleShiftCode(String phone, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Unlike the other three code-sending methods, this one targets a different endpoint,
        // though it still sends the same single phone field.
        builder.setUrl("https://api.member-service.example/future_star_member_web/web/user/sendVerificationCode")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("phone", phone);
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void onTransferRoleCurrentPhone(String code, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // The body carries the code alone; no phone or account field is added to this request.
        builder.setUrl("https://api.member-service.example/future_star_member_web/app/user/transferRoleCurrentPhone")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("code", code);
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void ontransferRoleNewPhone(Integer accountId, String transferPhone, String code, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Body keys go out exactly as spelled here, including the capitalised "TransferPhone",
        // which does not match the Java parameter name, so renaming either one does not change the
        // other.
        builder.setUrl("https://api.member-service.example/future_star_member_web/app/user/transferRoleNewPhone")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("accountId", accountId)
                .addReqBody("TransferPhone", transferPhone)
                .addReqBody("code", code);
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void onAlterPhoneSendCode(String phone, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.member-service.example/future_star_member_web/common/user/sendCode")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("phone", phone);
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void changePhoneNumber(String phone, String code, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.member-service.example/future_star_member_web/app/user/changePhoneNumber")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("phone", phone)
                .addReqBody("code", code);
        HttpExecutor.execute(builder.build(), callBack);
    }

    @Override
    public void accountChangePhone(String code, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // This is the same URL and code-only body as SubmitPasswordModel.accountChangePhone, so
        // both models send the same request.
        builder.setUrl("https://api.member-service.example/future_star_member_web/common/user/accountChangePhone")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("code", code);
        HttpExecutor.execute(builder.build(), callBack);
    }
}
