/*
 * Holds an account as flat fields plus one nested profile: the outer object carries the numeric
 * userId and the phone string, while UserInfoBean carries its own numeric id, a name, an
 * integer-coded sex and a headPortrait string.
 */
package com.talvitra.future_star.entity;

public class AccountInfoEntity {
    private int userId;
    private String phone;
    /**
     * Null until setUserInfo runs; the outer userId and UserInfoBean.id are separate fields, and
     * nothing here keeps them equal.
     */
    private UserInfoBean userInfo;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static, so it can be built and filled without an outer AccountInfoEntity instance.
     */
    public static class UserInfoBean {
        private int id;
        private String name;
        private int sex;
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
    }
}
