/*
 * Plain data holder for one student row in the sign-in or evaluation list, with a getter and
 * setter for each field and no other logic.
 */
package com.talvitra.future_star.coach.bean;

/**
 * 签到或评价列表中的一名学员。sex 1 为男；签到时 status 1 未签到、2 已签到、4 已请假，
 * 评价列表里 status 0 表示未评价。
 */
public class SginBean {
    private int id;
    private String name;
    private int age;
    private int sex;
    /**
     * One field serves both lists, so a value's meaning depends on which list holds the bean. Left
     * unset it stays 0, which in the evaluation list reads as not evaluated.
     */
    private int status;
    private String headPortrait;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }
}
