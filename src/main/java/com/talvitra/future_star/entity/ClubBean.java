package com.talvitra.future_star.entity;

/**
 * 会员单位列表项 (运动员认证选择会员单位)
 */
public class ClubBean {
}
