/*
 * Pairs a check string with the order data for an assessment: DataBean holds name, price, dates
 * and place as text, and a nested UserBean holds the participant. Values are only stored and
 * returned; nothing here interprets check or validates the data.
 */
package com.talvitra.future_star.entity;

/**
 * 评测下单检查结果 (check) 与订单信息 (data)
 */
public class ProfilerDetailsEntity {
    /**
     * check is a free-form String; nothing in this class limits its values, so its meaning is left
     * to the caller.
     */
    private String check;
    private DataBean data;

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String price;
        /**
         * Dates are strings, so comparing startDate and endDate needs parsing.
         */
        private String startDate;
        private String endDate;
        private String place;
        /**
         * Null until set, so callers reading the participant should check it first.
         */
        private UserBean user;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Unlike the other user beans, sex and age are Strings here, so they can be null and need
         * parsing before numeric use.
         */
        public static class UserBean {
            private String name;
            private String sex;
            private String age;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }
        }
    }
}
