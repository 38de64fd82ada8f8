/*
 * Sends the news-share request for one id. It builds an HttpBean with the endpoint, the bean
 * response data type, String as its class and the id as body field "id". It then passes the bean
 * with the caller's callback to HttpExecutor.execute.
 */
package com.talvitra.future_star.fragment.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

public class NewsModel implements NewsContract.Model {
    @Override
    public void newsInfoShare(Integer id, BaseCallBack mCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<String>();
        builder.setUrl("http://news-api.example/future_star_web/app/news/infoShare")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("id", id);

        HttpExecutor.execute(builder.build(), mCallBack);
    }
}
