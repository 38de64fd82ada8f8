/*
 * Holds the confirmation data for a training order: item name and price as text, the trainee as a
 * nested UserBean and a list of delivery addresses as nested AddressBean objects. Everything is
 * plain get and set storage; nothing is computed, and the user and address list stay null until
 * set.
 */
package com.talvitra.future_star.entity;

import java.util.List;

/**
 * 培训订单确认信息
 */
public class OrderficateEntity {
    private String name;
    private String price;
    private UserBean user;
    /**
     * The setter keeps the caller's list reference, so later changes to that list appear here; the
     * list may be null or empty.
     */
    private List<AddressBean> address;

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

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    /**
     * Here both age and sex are primitive ints, so neither can be null and both read 0 when unset,
     * unlike the Integer age in the order-detail beans.
     */
    public static class UserBean {
        private String name;
        private int age;
        private int sex;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }

    /**
     * Same fields as MyOrderInfoEntity.AddressBean but a separate type, so values must be copied
     * field by field to move between them.
     */
    public static class AddressBean {
        private int id;
        private String ssx;
        private String address;
        private String receiver_name;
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

        public String getReceiver_name() {
            return receiver_name;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
