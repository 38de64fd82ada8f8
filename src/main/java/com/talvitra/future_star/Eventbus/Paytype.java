package com.talvitra.future_star.Eventbus;

/**
 * EventBus 事件：商城订单支付或状态变化后发出，订单列表收到后重新加载。不带数据。
 */
public class Paytype {
}
