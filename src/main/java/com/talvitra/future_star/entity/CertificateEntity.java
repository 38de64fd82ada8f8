/*
 * Collects a certificate-claim confirmation in one object: a price string, a DateBean with a name,
 * a dateTime, start and end dates and a place, a UserBean with name, age and sex, and a list of
 * AddressBean entries. Each part has its own getter and setter and stays null until set; nothing
 * here checks that the parts belong together.
 */
package com.talvitra.future_star.entity;

import java.util.List;

/**
 * 证书领取订单确认信息
 */
public class CertificateEntity {
    private String price;
    /**
     * Despite the name this is a DateBean with several fields, not a single date value.
     */
    private DateBean date;
    private UserBean user;
    /**
     * Zero, one or many addresses; a caller choosing one must cope with a null or empty list.
     */
    private List<AddressBean> address;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public DateBean getDate() {
        return date;
    }

    public void setDate(DateBean date) {
        this.date = date;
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

    public static class DateBean {
        private String name;
        /**
         * dateTime, startDate and endDate are all strings; no order between start and end is
         * checked, and any parsing is left to the reader.
         */
        private String dateTime;
        private String startDate;
        private String endDate;
        private String place;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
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
    }

    public static class UserBean {
        private String name;
        /**
         * Boxed Integer, so an absent age is null; sex below is a primitive int and reads 0 when
         * absent.
         */
        private Integer age;
        private int sex;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }

    public static class AddressBean {
        private int id;
        private String ssx;
        private String address;
        /**
         * Snake-case receiver_name with accessors named to match, unlike the camel-case
         * receiverName in CciwOrderEntity.AddressDTO.
         */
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
