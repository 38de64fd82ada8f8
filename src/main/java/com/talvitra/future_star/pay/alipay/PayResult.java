/*
 * Copies the resultStatus, result and memo values out of the map the payment call returns,
 * ignoring any other key and leaving a field null when its key is absent. Unlike AuthResult, the
 * result text is kept exactly as given, with any quotes still in place.
 */
package com.talvitra.future_star.pay.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝 SDK 返回的结果（Map：resultStatus、result、memo）。
 * resultStatus 为 9000 表示成功，6001 取消，4000 失败，8000 处理中。
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // The keys are matched by name, so the map's iteration order does not matter.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    /**
     * The status is text, so compare it with the string "9000" and not a number.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
