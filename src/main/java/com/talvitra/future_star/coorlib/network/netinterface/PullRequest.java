package com.talvitra.future_star.coorlib.network.netinterface;

/**
 * Class: PullRequest <br>
 * Description: 填充请求的头字段与报文字段有不同的方法而添加的接口 <br>
 */
public interface PullRequest {
    /**
     * 请求头参数
     */
    Object pullRequestHeadData(Object... params);

    /**
     * 请求报文参数
     */
    Object pullRequestBodyData(Object... params);
}
