/*
 * Declares the three roles of the media screen's MVP split. The model issues the type-list,
 * media-list and media-info requests through a BaseCallBack, the presenter triggers them, and the
 * view receives each result as a JSONObject or an error message.
 */
package com.talvitra.future_star.media.mvp;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;

import java.util.Map;

public interface MediaContract {
    interface View {
        void onTypeListSeccuss(JSONObject resultMap);

        void onTypeListError(String message);

        void onMediaListSeccuss(JSONObject resultMap);

        void onMediaListError(String message);

        void onMediaInfoSeccuss(JSONObject resultMap);

        void onMediaInfoError(String message);
    }

    interface Parsenter {
        void onTypeList();

        void onMediaList(String url, Map<String, Object> reqMap);

        void onMediaInfo(Integer mediaInfoId);
    }

    interface Model {

        void onTypeList(BaseCallBack baseCallBack);

        void onMediaList(String url, Map<String, Object> reqMap, BaseCallBack baseCallBack);

        void onMediaInfo(Integer mediaInfoId, BaseCallBack baseCallBack);
    }
}
