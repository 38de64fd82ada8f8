package com.talvitra.future_star.entity;

/**
 * EventBus 事件: 新闻分类变化 (首页订阅, 无数据)
 */
public class NewsTypeEntity {
}
