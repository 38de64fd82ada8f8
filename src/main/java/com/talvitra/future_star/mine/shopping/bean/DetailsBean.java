/*
 * Holds a product's detail data as used when choosing options: pictures, two parameter labels, a
 * base price, and a two-level option tree. Each SkuNameBean is a first-level choice with its own
 * stock, cover image and list of SkuEntitiesBean second-level choices, and each of those carries
 * its own stock and price. Every member is a plain getter or setter with no checks, so the field
 * names are the only contract with the data that fills them.
 */
package com.talvitra.future_star.mine.shopping.bean;

import java.util.List;

/**
 * 商品详情（规格弹窗用）：picList 为商品图，skuName 为第一级规格（颜色），
 * 每个颜色下的 skuEntities 为第二级规格（尺码），各带库存 number 与价格 webPrice。
 */
public class DetailsBean {
    /**
     * Null until it is set, so callers must check before iterating.
     */
    private List<PicListBean> picList;
    private String parameter1;
    private String parameter2;
    /**
     * price is a double, while SkuEntitiesBean.webPrice is a String. Comparing or adding them
     * requires parsing the string first.
     */
    private double price;
    /**
     * The top level of the option tree; null when it has not been set.
     */
    private List<SkuNameBean> skuName;

    public List<PicListBean> getPicList() {
        return picList;
    }

    public void setPicList(List<PicListBean> picList) {
        this.picList = picList;
    }

    public String getParameter1() {
        return parameter1;
    }

    public void setParameter1(String parameter1) {
        this.parameter1 = parameter1;
    }

    public String getParameter2() {
        return parameter2;
    }

    public void setParameter2(String parameter2) {
        this.parameter2 = parameter2;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<SkuNameBean> getSkuName() {
        return skuName;
    }

    public void setSkuName(List<SkuNameBean> skuName) {
        this.skuName = skuName;
    }

    /**
     * One product picture.
     */
    public static class PicListBean {
        /**
         * Stored as given, with no check that it is a well-formed address.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A first-level choice (colour) with its own stock and second-level choices.
     */
    public static class SkuNameBean {
        /**
         * int fields read 0 when they are never set, so a missing id looks the same as an id of 0.
         */
        private int id;
        private int spuId;
        private String parameter;
        private String coverUrl;
        /**
         * Stock for this first-level choice. Unset reads as 0, which cannot be told apart from out
         * of stock.
         */
        private int number;
        private String model;
        /**
         * Second-level choices under this one; null when not set, and possibly empty.
         */
        private List<SkuEntitiesBean> skuEntities;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSpuId() {
            return spuId;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public String getParameter() {
            return parameter;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public List<SkuEntitiesBean> getSkuEntities() {
            return skuEntities;
        }

        public void setSkuEntities(List<SkuEntitiesBean> skuEntities) {
            this.skuEntities = skuEntities;
        }
    }

    /**
     * A second-level choice (size).
     */
    public static class SkuEntitiesBean {
        private int id;
        private String parameter;
        /**
         * Stock for this exact combination. It is separate from the parent's number, and this
         * class does not keep the two consistent.
         */
        private int number;
        private String model;
        /**
         * Kept as text; Double.parseDouble turns "99.00" into 99.0, but throws on null or on text
         * that is not a number.
         */
        private String webPrice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getParameter() {
            return parameter;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getWebPrice() {
            return webPrice;
        }

        public void setWebPrice(String webPrice) {
            this.webPrice = webPrice;
        }
    }
}
