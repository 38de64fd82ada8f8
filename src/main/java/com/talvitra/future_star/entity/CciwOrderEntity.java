/*
 * Groups three separately settable parts of one order view: an OrderBean with the order number,
 * title, price, status, pay type, goods type and creation time; a UserBean with name, sex and age;
 * and a list of AddressDTO entries. The parts are independent objects with no links between them,
 * so a caller reads each through its own getter and must handle any of them being null.
 */
package com.talvitra.future_star.entity;

import java.util.List;

/**
 * 证书订单详情 (order + user + address)
 */
public class CciwOrderEntity {
    private OrderBean order;
    private UserBean user;
    /**
     * A list rather than a single address; it may be null or empty, and nothing here marks which
     * entry is chosen.
     */
    private List<AddressDTO> address;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<AddressDTO> getAddress() {
        return address;
    }

    public void setAddress(List<AddressDTO> address) {
        this.address = address;
    }

    public static class OrderBean {
        private int id;
        private String orderNum;
        private String title;
        /**
         * Price is kept as a String, so comparing or summing prices needs parsing by the caller.
         */
        private String price;
        /**
         * Integer status code that reads 0 when unset; its values are not defined in this class.
         */
        private int status;
        private String payType;
        private String goodsType;
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    public static class UserBean {
        private String name;
        private int sex;
        /**
         * Integer rather than int, so a missing age stays null, while sex, a primitive, falls back
         * to 0.
         */
        private Integer age;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }
    }

    /**
     * Same shape as the address entries in CertificateEntity and CourseEntity, except that the
     * receiver field is named receiverName in camel case rather than receiver_name.
     */
    public static class AddressDTO {
        private int id;
        /**
         * Holds the ssx text as one ready string, unlike AddressEntity, which builds it from three
         * parts.
         */
        private String ssx;
        private String address;
        private String receiverName;
        private String phone;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSsx() {
            return ssx;
        }

        public void setSsx(String ssx) {
            this.ssx = ssx;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
