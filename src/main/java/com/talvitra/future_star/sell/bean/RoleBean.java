/*
 * Data holder for one role, also posted as an event. Each field has a getter and setter and no
 * logic, and every field but name and headPortrait is a primitive int, so unset values read as 0.
 */
package com.talvitra.future_star.sell.bean;

/**
 * 客户名下的一个角色（saleCourse/selectRole 的 data 元素），也作为 EventBus 事件使用：
 * 认证页提交后只带 type（5 评定员、6 技术统计员、8 裁判员）发出；userId 区分订阅方要处理的场景。
 */
public class RoleBean {
    private int id;
    /**
     * Defaults to 0, so an event built without setUserId carries 0.
     */
    private int userId;
    private String name;
    /**
     * An int here, whereas ClientListBean keeps sex as text.
     */
    private int sex;
    private String headPortrait;
    /**
     * 0 when never set, a value distinct from every type number named in the class comment.
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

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

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
