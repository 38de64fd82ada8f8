/*
 * Builds each medal query as an HTTP request through HttpBean.Builder and hands it, with the
 * caller's callback, to HttpExecutor, so results come back only through that callback. The two
 * medal queries use fixed endpoints and fixed body fields, while the level query takes its
 * endpoint and body from the caller. All three set the same response data type and String as the
 * response class.
 */
package com.talvitra.future_star.mine.medal.map;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;
import java.util.Set;

public class MedalModel implements MedalContract.Model {


    public MedalModel() {

    }


    @Override
    public void onSelectHaveMedalList(Integer pageNum, Integer pageSize, Integer accountId, BaseCallBack back) {
        HttpBean.Builder builder = new HttpBean.Builder<>();
        builder
                .setUrl("https://api.example/future_star_member_web/medal/selectHaveMedalList")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", pageNum)
                .addReqBody("pageSize", pageSize)
                .addReqBody("accountId", accountId);
        HttpExecutor.execute(builder.build(), back);
    }

    /**
     * This is the same request as the have-medal list, with one more body field, medalType, added
     * before accountId.
     */
    @Override
    public void onSelectHaveMedalMoreList(Integer pageNum, Integer pageSize, Integer medalType, Integer accountId, BaseCallBack back) {
        HttpBean.Builder builder = new HttpBean.Builder<>();
        builder
                .setUrl("https://api.example/future_star_member_web/medal/selectHaveMedalMoreList")
                .setResDataType(HttpBean.getResDatatypeBean())
                .setaClass(String.class)
                .addReqBody("pageNum", pageNum)
                .addReqBody("pageSize", pageSize)
                .addReqBody("medalType", medalType)
                .addReqBody("accountId", accountId);
        HttpExecutor.execute(builder.build(), back);
    }

    @Override
    public void onQuerySelfLevelList(String url, Map<String, Object> params, BaseCallBack back) {
        HttpBean.Builder builder = new HttpBean.Builder<>();
        builder
                .setaClass(String.class)
                .setUrl(url)
                .setResDataType(HttpBean.getResDatatypeBean());
        // A null map adds no body fields and does not fail. Otherwise each entry becomes one body
        // field under its key; for example, {"level": 2} adds the field level with value 2.
        if (params != null) {
            Set<String> keySet = params.keySet();
            for (String s : keySet) {
                builder.addReqBody(s, params.get(s));
            }
        }
        HttpExecutor.execute(builder.build(), back);
    }
}
