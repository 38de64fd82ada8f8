/*
 * Holds one identity's status as three ints: role id, expire and inspectMaterialStatus, each with
 * a getter and setter. All are primitives, so fields that are never set read as 0, not null.
 */
package com.talvitra.future_star.entity;

/**
 * 身份认证状态
 */
public class MoreIdentitiesEntity {
    private int roleId;
    private int expire;
    private int inspectMaterialStatus;

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public int getInspectMaterialStatus() {
        return inspectMaterialStatus;
    }

    public void setInspectMaterialStatus(int inspectMaterialStatus) {
        this.inspectMaterialStatus = inspectMaterialStatus;
    }
}
