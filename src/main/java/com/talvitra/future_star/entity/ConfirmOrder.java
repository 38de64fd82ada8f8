/*
 * Holds a name, price, time and place, all strings, and a nested UserBean for the person; no
 * values are computed or checked.
 */
package com.talvitra.future_star.entity;

/**
 * 培训确认订单信息
 */
public class ConfirmOrder {
    private String name;
    private String price;
    /**
     * One time string, rather than separate start and end fields as in CertificateEntity.DateBean.
     */
    private String time;
    private String place;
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

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {
        private String name;
        /**
         * Unlike the other UserBean classes, where sex is an int, sex and age here are strings, so
         * a missing value is null rather than 0 and arithmetic on age needs parsing first.
         */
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
