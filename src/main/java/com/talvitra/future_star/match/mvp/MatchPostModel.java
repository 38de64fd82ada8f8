package com.talvitra.future_star.match.mvp;

/**
 * 赛事回顾页的数据层；页面目前不发请求（requestData 为空），这里没有接口。
 */
public class MatchPostModel {
}
