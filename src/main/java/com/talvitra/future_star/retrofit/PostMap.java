/*
 * Form-parameter map for the POST calls. Its private constructor pre-fills appKey, a millisecond
 * timestamp and the platform name, and setKeyValue stores a null value as an empty string and
 * returns the map for chaining.
 */
package com.talvitra.future_star.retrofit;

import java.util.HashMap;

/**
 * 类描述：请求POST参数集合
 *
 */
public class PostMap extends HashMap<String, Object> {


    public static PostMap getInstance() {
        return new PostMap();
    }

    public PostMap setKeyValue(String key, String value) {
        put(key, (null == value ? "" : value));
        return this;
    }


    private PostMap() {
        init();
    }


    private void init() {
        put("appKey", "");
        put("cstamp", String.valueOf(System.currentTimeMillis()));
        put("platform", "android");
    }

    public String getValueByKey(String key) {
        return containsKey(key) ? get(key).toString() : null;
    }

}
