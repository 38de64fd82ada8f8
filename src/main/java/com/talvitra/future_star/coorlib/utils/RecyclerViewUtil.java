package com.talvitra.future_star.coorlib.utils;

/**
 * 列表工具；调用方只创建它，没有用到其它方法
 */
public class RecyclerViewUtil {
}
