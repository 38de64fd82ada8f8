package com.talvitra.future_star.coorlib.network.netinterface;

import com.alibaba.fastjson.JSONObject;

/**
 * @Title: BaseCallBack
 * @Description: 回调接口
 */
public interface BaseCallBack {

    /**
     * 正在请求
     */
    void onRequesting();

    /**
     * 请求成功
     *
     * @param resp 返回结果
     */
    void onSuccess(JSONObject resp);

    /**
     * 请求失败
     *
     * @param errorMsg 超时提示、连接错误提示
     */
    void onError(String errorMsg);

    /**
     * 其他错误提示
     *
     * @param errorMsg 其他错误提示
     */
    void onErrorForOthers(String errorMsg);
}
