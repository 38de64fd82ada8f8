/*
 * Data holder for one client and the client's contacts, with a getter and setter per field and no
 * logic. The client screen fills it with fastjson parseArray, which matches JSON keys to these
 * property names. Sex and both dates stay as text, so any comparison or date arithmetic has to
 * parse them first.
 */
package com.talvitra.future_star.sell.bean;

import java.util.List;

/**
 * 销售的一个客户（data.list 的元素），选中后也经 EventBus 交给课程详情页。
 * sex 是文本，"1" 为男；birthday 与 createDate 以 "yyyy-MM-dd HH:mm:ss" 文本给出。
 */
public class ClientListBean {
    /**
     * A primitive int, so a missing id parses as 0.
     */
    private int id;
    private String name;
    /**
     * Being a String, it must be compared with equals("1"), not ==.
     */
    private String sex;
    /**
     * Stored as text; to compute an age or sort by date it has to be parsed with the pattern given
     * in the class comment.
     */
    private String birthday;
    private String school;
    private String classInfo;
    private String createDate;
    /**
     * Null when the key is absent; check before iterating.
     */
    private List<ContactListBean> contactList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(String classInfo) {
        this.classInfo = classInfo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<ContactListBean> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactListBean> contactList) {
        this.contactList = contactList;
    }

    /**
     * 客户的一个联系人（监护人）。
     */
    public static class ContactListBean {
        /**
         * All three contact values are text, so a phone number keeps any leading zeros or plus
         * sign.
         */
        private String name;
        private String phone;
        private String relation;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }
    }
}
