package com.talvitra.future_star.coorlib.widget;

/**
 * 软键盘弹出/收起的监听。新闻、图集、视频详情页只留有这个字段，没有注册监听。
 */
public class SoftKeyBoardListener {
}
