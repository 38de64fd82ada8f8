package com.talvitra.future_star.coorlib.network.netinterface;

import android.app.Application;

import java.io.File;
import java.util.Map;

/**
 * Class: NetFramework <br>
 * Description: 网络框架接口，由 NetManager 持有，HttpExecutor 通过它发请求 <br>
 */
public interface NetFramework {

    /**
     * 初始化网络框架
     */
    void init(Application application);

    /**
     * 表单 POST
     */
    void postData(Map<String, Object> paramsMap, Map<String, Object> headMap, String url, BaseCallBack baseCallBack);

    /**
     * json POST
     */
    void postDatajson(String jsonBody, Map<String, Object> headMap, String url, BaseCallBack baseCallBack);

    /**
     * 表单 POST，结果写入本地缓存，断网时读缓存
     */
    void cachePostData(Map<String, Object> data, Map<String, Object> head, String url, BaseCallBack baseCallBack);

    /**
     * GET，参数拼在地址后面
     */
    void getcachePostData(Map<String, Object> data, Map<String, Object> head, String url, BaseCallBack baseCallBack);

    /**
     * 上传文件
     */
    void postFileData(Map<String, String> data, Map<String, File> fileMap, String url, BaseCallBack baseCallBack);

    /**
     * GET，头字段带 token
     */
    void getData(String url, BaseCallBack baseCallBack);

    /**
     * 取消指定地址的请求
     */
    void cancleReq(String... urls);

    /**
     * 取消全部请求
     */
    void cancleAllRequest();
}
