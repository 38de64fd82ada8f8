package com.talvitra.future_star.entity;

/**
 * 视频详情
 */
public class HomeVideoEntity {
}
