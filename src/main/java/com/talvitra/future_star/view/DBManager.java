package com.talvitra.future_star.view;

/**
 * 城市数据库管理；选择城市页只持有它，城市列表来自网络
 */
public class DBManager {
}
