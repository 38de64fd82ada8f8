/*
 * Turns the map returned by authorization into fields by copying only the values under the three
 * known keys. Keys it does not recognise are skipped, and a key that is absent leaves its field
 * null. Only resultStatus has a getter; result and memo are visible only through toString.
 */
package com.talvitra.future_star.pay.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权（AuthTask.authV2）返回的结果（Map：resultStatus、result、memo）。
 * removeBrackets 为 true 时去掉 result 两端的双引号。
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // Checking each key by name makes the map's order irrelevant, and TextUtils.equals returns
        // false for a null key instead of throwing.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        // The length test keeps a lone quote from counting as both the opening and the closing
        // one: for "\"" substring(1, 0) would throw. For "\"abc\"" the result becomes abc.
        if (removeBrackets && result != null && result.length() >= 2
                && result.startsWith("\"") && result.endsWith("\"")) {
            result = result.substring(1, result.length() - 1);
        }
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the braces.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
