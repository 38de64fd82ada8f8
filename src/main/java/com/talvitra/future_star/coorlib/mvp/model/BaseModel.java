/*
 * Copies each map entry into the request body and passes the built request and callback to
 * HttpExecutor, with no version header.
 */
package com.talvitra.future_star.coorlib.mvp.model;

import com.talvitra.future_star.coorlib.mvp.contract.BaseContract;
import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class BaseModel implements BaseContract.BaseModel {
  @Override
  public void initDataFromServer(String url, Map<String, String> map,
                                 Class aClass,
                                 int resDataType,
                                 final BaseCallBack callBack) {
    HttpBean.Builder builder = new HttpBean.Builder<>();
    builder.setaClass(aClass).setUrl(url).setResDataType(resDataType);
    // A null map still sends the request, just with no body fields.
    if(map!=null) {
      for (String key : map.keySet()) {
        builder.addReqBody(key, map.get(key));
      }
    }

    HttpExecutor.execute(builder.build(), callBack);
  }
}
