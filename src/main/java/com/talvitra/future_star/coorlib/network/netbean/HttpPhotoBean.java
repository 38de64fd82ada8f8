/*
 * Upload request description built through the nested Builder: string header fields and named File
 * parts are collected in insertion-ordered maps, then handed by reference to the bean at build().
 */
package com.talvitra.future_star.coorlib.network.netbean;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @title: HttpPhotoBean
 * @description: 上传文件的请求报文：头字段（fileName 等）和文件字段，由 HttpExecutor.executeFile 发送
 */
public class HttpPhotoBean<T> {

    private String url;
    private int resDataType;
    private Map<String, String> header;
    private Map<String, File> reqBody;

    /**
     * Shares the Builder's maps rather than copying them; later Builder calls change this bean
     * too.
     */
    private HttpPhotoBean(Builder<T> builder) {
        this.url = builder.url;
        this.resDataType = builder.resDataType;
        this.header = builder.header;
        this.reqBody = builder.reqBody;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public Map<String, File> getReqBody() {
        return reqBody;
    }

    public static class Builder<T> {
        private String url;
        private int resDataType;
        private Map<String, String> header = new LinkedHashMap<>();
        private Map<String, File> reqBody = new LinkedHashMap<>();

        public Builder<T> setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder<T> setResDataType(int resDataType) {
            this.resDataType = resDataType;
            return this;
        }

        /**
         * Header values are Strings here, unlike HttpBean's Object values.
         */
        public Builder<T> addHeader(String key, String value) {
            header.put(key, value);
            return this;
        }

        /**
         * A repeated key replaces the earlier file in place; the File is stored as given, with no
         * check that it exists.
         */
        public Builder<T> addReqBody(String key, File file) {
            reqBody.put(key, file);
            return this;
        }

        public HttpPhotoBean<T> build() {
            return new HttpPhotoBean<>(this);
        }
    }
}
