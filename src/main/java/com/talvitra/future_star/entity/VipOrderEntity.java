/*
 * Holds a membership order detail in three parts: an account status int, the order bean and a user
 * bean. The order bean has number, title, price and total price strings, an int status and pay
 * type, and a creation time; the user bean has name, sex and age. Each nested bean is null until
 * set, so callers chaining through getOrder() or getUser() need a check first.
 */
package com.talvitra.future_star.entity;

/**
 * 会员订单详情 (order + user)
 */
public class VipOrderEntity {
    /**
     * AccountStatus sits beside the order rather than inside it, and reads 0 when unset.
     */
    private int accountStatus;
    private OrderBean order;
    private UserBean user;

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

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

    public static class OrderBean {
        private String orderNum;
        private String title;
        /**
         * Price and totalPrice are both strings. Any difference between them has to be computed by
         * parsing both.
         */
        private String price;
        private String totalPrice;
        private int status;
        /**
         * PayType is an int here, unlike the string payType in TrainOrderEntity. An unset value
         * reads 0.
         */
        private int payType;
        private String createTime;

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

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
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
         * Age is a boxed Integer and may be null, while sex is a primitive int that reads 0 when
         * unset.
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
}
