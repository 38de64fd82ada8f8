/*
 * Builds a request from a URL, the expected response class, a response data type, an optional
 * header and a map of body fields. It then hands the request and the caller's callback to
 * HttpExecutor. Results come back only through that callback, since the method returns nothing.
 */
package com.talvitra.future_star.coorlib.mvp.model;

import android.text.TextUtils;

import com.talvitra.future_star.coorlib.mvp.contract.BaseApiVersionContract;
import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public class BaseApiVersionModel implements BaseApiVersionContract.Model {
  @Override
  public void initData(String url,
                       Map<String, String> map,
                       Class aClass,
                       int resDataType,
                       String apiVersion,
                       final BaseCallBack callBack) {
    HttpBean.Builder builder = new HttpBean.Builder<>();
    builder.setaClass(aClass).setUrl(url).setResDataType(resDataType);
    // A null or empty version adds no header, so the request goes out without an api-version
    // entry.
    if (!TextUtils.isEmpty(apiVersion)) {
      builder.addHeader("api-version", apiVersion);
    }
    if(map!=null) {
      for (String key : map.keySet()) {
        builder.addReqBody(key, map.get(key));
      }
    }

    HttpExecutor.execute(builder.build(), callBack);
  }
}
