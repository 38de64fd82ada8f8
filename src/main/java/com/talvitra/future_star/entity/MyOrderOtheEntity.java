/*
 * Models an assessment order detail as two parts: the order header (OrderBean) and the assessment
 * data with its participant (DataBean holding a UserBean). Its nested classes repeat the shapes in
 * MyOrderInfoEntity but are separate types, so an instance of one cannot be passed where the other
 * is expected. There are no gift or address lists, and each part stays null until it is set.
 */
package com.talvitra.future_star.entity;

/**
 * 评测订单详情 (order + data)
 */
public class MyOrderOtheEntity {
    private OrderBean order;
    private DataBean data;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Same fields as the course order header: id, order number, int status and payType, and text
     * goodsType and createTime. Unset ints read 0.
     */
    public static class OrderBean {
        private int id;
        private String orderNum;
        private int status;
        private int payType;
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

    /**
     * Assessment data with name, start and end dates, place and price, all kept as text, plus the
     * participant.
     */
    public static class DataBean {
        private String name;
        /**
         * Dates are plain strings, so ordering or range checks between startDate and endDate need
         * parsing by the caller.
         */
        private String startDate;
        private String endDate;
        private String place;
        /**
         * price is text; convert it before doing arithmetic.
         */
        private String price;
        private UserBean user;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Participant details: sex is a primitive defaulting to 0 and age is a boxed Integer that
         * may be null, so unbox age only after a null check.
         */
        public static class UserBean {
            private String name;
            private int sex;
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
}
