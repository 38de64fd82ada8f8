package com.talvitra.future_star.coorlib.entity;

/**
 * EventBus 文本消息：微信支付回调的结果码（"0" 成功、"-1" 出错、"-2" 取消），
 * 或退出登录的 "LOGINOUT"。订阅方直接调用 getMessage().equals(...)，所以 message 不能为 null。
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        // Subscribers compare by equals, so pass the exact code text.
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
