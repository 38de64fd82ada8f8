/*
 * Implements the model role by building HttpBean requests and handing them to HttpExecutor with
 * the caller's callback, so results arrive only through that callback. The media list takes its
 * URL and body from the caller, the type list uses a fixed URL with no body, and media info is a
 * GET with the id in the query string.
 */
package com.talvitra.future_star.media.mvp;

import com.talvitra.future_star.coorlib.network.netbean.HttpBean;
import com.talvitra.future_star.coorlib.network.netbean.HttpExecutor;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;
import java.util.Set;

public class MediaModel implements MediaContract.Model {

    @Override
    public void onMediaList(String url, Map<String, Object> reqMap, BaseCallBack baseCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<String>();
        builder.setaClass(String.class)
                .setUrl(url)
                .setResDataType(HttpBean.getResDatatypeBean());
        // A null map sends the request with no body fields; otherwise each entry becomes one body
        // field under the same key.
        if (reqMap != null) {
            Set<String> keys = reqMap.keySet();
            for (String key : keys) {
                builder.addReqBody(key, reqMap.get(key));
            }
        }
        HttpExecutor.execute(builder.build(), baseCallBack);
    }

    @Override
    public void onTypeList(BaseCallBack baseCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<String>();
        builder.setaClass(String.class)
                .setUrl("http://api.media-host.example/future_star_web/app/mediaLibrary/typeList")
                .setResDataType(HttpBean.getResDatatypeBean());
        HttpExecutor.execute(builder.build(), baseCallBack);
    }

    @Override
    public void onMediaInfo(Integer mediaId, BaseCallBack baseCallBack) {
        // The id is joined into the URL by string concatenation, with no encoding step.
        String url = "http://api.media-host.example/future_star_web/app/mediaLibrary/info?id=" + mediaId;
        HttpExecutor.executeGET(url, baseCallBack);
    }

}
