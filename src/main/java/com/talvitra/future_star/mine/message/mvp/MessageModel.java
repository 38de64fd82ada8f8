/*
 * Implements the message model by building one HTTP request per call and passing it, with the
 * caller's callback, to HttpExecutor. Results reach the caller only through that callback.
 */
package com.talvitra.future_star.mine.message.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class MessageModel implements MessageContract.Model{

    @Override
    public void onMessageList(Integer pageNum, Integer pageSize, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // The paging values go into the request body under the keys pageNum and pageSize, and the
        // response is typed as String.
        builder.setUrl("https://api.example/future_star_member_web/sysMessage/list")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", pageNum)
                .addReqBody("pageSize", pageSize);
        HttpExecutor.execute(builder.build(),callBack);
    }

    @Override
    public void onMessageDelete(String ids, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // This has the same request shape as the list call but carries only the ids string.
        builder.setUrl("https://api.example/future_star_member_web/sysMessage/delete")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("ids", ids);
        HttpExecutor.execute(builder.build(),callBack);
    }
}
