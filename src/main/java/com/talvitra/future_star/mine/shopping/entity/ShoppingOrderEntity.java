package com.talvitra.future_star.mine.shopping.entity;

/**
 * 商城订单详情。OrderShoppingActivity 只声明了这个字段，订单内容直接从 JSON 读取。
 */
public class ShoppingOrderEntity {
}
