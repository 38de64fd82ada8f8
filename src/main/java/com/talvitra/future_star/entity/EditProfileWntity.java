/*
 * Wraps a profile record one level down in a DataBean, so every value is reached through getData()
 * first, and that call returns null until setData runs. The DataBean keeps id and sex as ints and
 * every other attribute as a string, with no validation or conversion.
 */
package com.talvitra.future_star.entity;

/**
 * 编辑资料
 */
public class EditProfileWntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * id and sex are primitive ints, so an unset record reports 0 for both rather than null.
         */
        private int sex;
        private String headPortrait;
        /**
         * Birthday is a plain string; any date format or age calculation is left to the caller.
         */
        private String birthday;
        private String residence;
        private String throwingArm;
        /**
         * height and weight are strings; nothing here states their unit or parses them as numbers.
         */
        private String height;
        private String weight;
        /**
         * matchInfo is one free-text string, not a list of matches.
         */
        private String matchInfo;
        private String email;
        private String fromClub;
        /**
         * Stored and returned exactly as given; no format check is applied.
         */
        private String taxpayerNum;
        private String clothesSize;
        /**
         * shootSize sits beside clothesSize as another free string; neither has a list of allowed
         * sizes here.
         */
        private String shootSize;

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

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getResidence() {
            return residence;
        }

        public void setResidence(String residence) {
            this.residence = residence;
        }

        public String getThrowingArm() {
            return throwingArm;
        }

        public void setThrowingArm(String throwingArm) {
            this.throwingArm = throwingArm;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getMatchInfo() {
            return matchInfo;
        }

        public void setMatchInfo(String matchInfo) {
            this.matchInfo = matchInfo;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFromClub() {
            return fromClub;
        }

        public void setFromClub(String fromClub) {
            this.fromClub = fromClub;
        }

        public String getTaxpayerNum() {
            return taxpayerNum;
        }

        public void setTaxpayerNum(String taxpayerNum) {
            this.taxpayerNum = taxpayerNum;
        }

        public String getClothesSize() {
            return clothesSize;
        }

        public void setClothesSize(String clothesSize) {
            this.clothesSize = clothesSize;
        }

        public String getShootSize() {
            return shootSize;
        }

        public void setShootSize(String shootSize) {
            this.shootSize = shootSize;
        }
    }
}
