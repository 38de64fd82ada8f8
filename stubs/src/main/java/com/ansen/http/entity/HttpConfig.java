// Stand-in for com.ansen.http:okhttpencapsulation (not on Maven Central): only what the app calls.
package com.ansen.http.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HTTPCaller 的配置：是否走系统代理（agent）、是否打日志、日志 tag、每个请求都带的公共参数。
 */
public class HttpConfig {
    private boolean agent = true;
    private boolean debug;
    private String tagName = "HTTPCaller";
    private final Map<String, String> commonField = new LinkedHashMap<>();

    public void setAgent(boolean agent) {
        this.agent = agent;
    }

    public boolean isAgent() {
        return agent;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }

    public void addCommonField(String key, String value) {
        commonField.put(key, value);
    }

    public Map<String, String> getCommonField() {
        return commonField;
    }
}
