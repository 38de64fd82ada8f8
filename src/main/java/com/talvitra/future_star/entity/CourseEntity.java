/*
 * Packs an order view into three top-level parts: a DataBean with name, type name, instruction
 * text, club name, two price strings, class hours, creation date and a nested UserBean; a list of
 * GiftsBean items; and a list of AddressBean entries. The person sits two levels deep, reached as
 * getData().getUser(), and either step may return null. Nothing here computes totals or checks the
 * gifts against the price.
 */
package com.talvitra.future_star.entity;

import java.util.List;

/**
 * 课程订单确认/退款信息 (data + gifts + address)
 */
public class CourseEntity {
    private DataBean data;
    /**
     * Gifts come as a separate list beside data, not inside it; the list may be null or empty.
     */
    private List<GiftsBean> gifts;
    private List<AddressBean> address;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<GiftsBean> getGifts() {
        return gifts;
    }

    public void setGifts(List<GiftsBean> gifts) {
        this.gifts = gifts;
    }

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    public static class DataBean {
        private String name;
        private String typeName;
        private String instruction;
        private String clubName;
        /**
         * price and falsePrice are both strings, while GiftsBean.price is an int, so combining
         * them needs a conversion first.
         */
        private String price;
        private String falsePrice;
        /**
         * Boxed Integer, so an unknown class-hour count stays null instead of becoming 0.
         */
        private Integer classHour;
        private String createDate;
        /**
         * The person is nested inside DataBean here, whereas CertificateEntity and CciwOrderEntity
         * keep their UserBean at the top level.
         */
        private UserBean user;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getInstruction() {
            return instruction;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public String getClubName() {
            return clubName;
        }

        public void setClubName(String clubName) {
            this.clubName = clubName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getFalsePrice() {
            return falsePrice;
        }

        public void setFalsePrice(String falsePrice) {
            this.falsePrice = falsePrice;
        }

        public Integer getClassHour() {
            return classHour;
        }

        public void setClassHour(Integer classHour) {
            this.classHour = classHour;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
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
             * age is a primitive int in this UserBean, unlike the Integer age in
             * CertificateEntity.UserBean and CciwOrderEntity.UserBean, so an absent age reads 0.
             */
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
    }

    /**
     * One gift entry with a name and a whole-number price.
     */
    public static class GiftsBean {
        private String name;
        /**
         * An int, so it reads 0 when absent and cannot hold a fractional amount.
         */
        private int price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }

    /**
     * Same fields and snake-case receiver_name accessors as CertificateEntity.AddressBean; the two
     * are separate types, so an instance of one cannot be passed where the other is expected.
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
