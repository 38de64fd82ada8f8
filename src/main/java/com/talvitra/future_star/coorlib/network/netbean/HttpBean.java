/*
 * Request description assembled through the nested Builder: callers chain setters and
 * addReqBody/addHeader, then build() hands the builder's values, maps included, to a new HttpBean.
 * Both maps keep insertion order, and getJson serializes the body with fastjson on every call.
 */
package com.talvitra.future_star.coorlib.network.netbean;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @title: HttpBean
 * @description: 请求报文：地址、报文字段、头字段，由 Builder 构建后交给 HttpExecutor
 */
public class HttpBean<T> {

    /**
     * 返回数据按实体（aClass）处理
     */
    private static final int RES_DATA_TYPE_BEAN = 1;

    private Class<?> aClass;
    private String url;
    /**
     * Compared against getResDatatypeBean(); it stays 0 unless setResDataType is called.
     */
    private int resDataType;
    private Map<String, Object> reqBody;
    private Map<String, Object> header;

    /**
     * The maps are passed by reference, not copied, so adding to the Builder after build() also
     * changes this bean.
     */
    private HttpBean(Builder<T> builder) {
        this.aClass = builder.aClass;
        this.url = builder.url;
        this.resDataType = builder.resDataType;
        this.reqBody = builder.reqBody;
        this.header = builder.header;
    }

    public static int getResDatatypeBean() {
        return RES_DATA_TYPE_BEAN;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getReqBody() {
        return reqBody;
    }

    public Map<String, Object> getHeader() {
        return header;
    }

    /**
     * 报文字段转成的 json 串（json 报文请求用）
     */
    public String getJson() {
        // Because addReqBody stores null as "", every added key appears in the output, e.g.
        // {"name":""}.
        return JSON.toJSONString(reqBody);
    }

    public static class Builder<T> {
        private Class<?> aClass;
        private String url;
        private int resDataType;
        // 按添加顺序发送
        private Map<String, Object> reqBody = new LinkedHashMap<>();
        private Map<String, Object> header = new LinkedHashMap<>();

        public Builder<T> setaClass(Class<?> aClass) {
            this.aClass = aClass;
            return this;
        }

        public Builder<T> setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder<T> setResDataType(int resDataType) {
            this.resDataType = resDataType;
            return this;
        }

        /**
         * A repeated key overwrites the earlier value but keeps its original position in the
         * LinkedHashMap.
         */
        public Builder<T> addReqBody(String key, Object value) {
            // OKHttpPullRequest sends an empty value as ""; a null one goes the same way.
            reqBody.put(key, value == null ? "" : value);
            return this;
        }

        /**
         * Unlike addReqBody, a null value is stored as is.
         */
        public Builder<T> addHeader(String key, Object value) {
            header.put(key, value);
            return this;
        }

        public HttpBean<T> build() {
            return new HttpBean<>(this);
        }
    }
}
