/*
 * Plain data holder for one student row in the make-up list, with a getter and setter for each
 * field and no other logic. It has the same fields as SginBean, plus className.
 */
package com.talvitra.future_star.coach.bean;

/**
 * 补签列表中的一名学员。sex 1 为男；status 1 未补签、2 已补签、4 已请假。
 */
public class MakeupBean {
    private int id;
    private String name;
    /**
     * age and sex are ints that default to 0 when never set. This class does not describe sex
     * values other than 1.
     */
    private int age;
    private int sex;
    private String className;
    /**
     * An int that stays 0 until set, which is outside the documented codes 1, 2 and 4.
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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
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
