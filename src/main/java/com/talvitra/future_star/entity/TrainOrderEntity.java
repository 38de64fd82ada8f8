/*
 * Holds a training order detail in two parts read side by side. The order part carries the order
 * record: id, number, int status, pay type, goods type and creation time. The data part carries
 * what was bought (name, time, place, price) plus a nested user with name, sex and age. Callers go
 * through getOrder() or getData().getUser(). Order, data and user are each null until set, so a
 * chain of calls needs a check at every step.
 */
package com.talvitra.future_star.entity;

/**
 * 培训订单详情 (order + data)
 */
public class TrainOrderEntity {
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

    public static class OrderBean {
        private int id;
        private String orderNum;
        /**
         * Status is a primitive int, so an order whose status was never set reads 0.
         */
        private int status;
        /**
         * PayType is a String here, while VipOrderEntity.OrderBean keeps it as an int. The two
         * order beans are therefore not interchangeable.
         */
        private String payType;
        private String goodsType;
        /**
         * The creation time is a string and is neither parsed nor checked here.
         */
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

    public static class DataBean {
        private String name;
        private String time;
        private String place;
        /**
         * The price is a string, matching the other entities, and needs parsing before any
         * arithmetic.
         */
        private String price;
        private UserBean user;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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

        public static class UserBean {
            private String name;
            private int sex;
            /**
             * Age is a boxed Integer and can be null, while sex is a primitive int that defaults
             * to 0. Unboxing age without a check throws NullPointerException.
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
}
