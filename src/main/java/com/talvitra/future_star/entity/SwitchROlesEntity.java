/*
 * Holds the member list used for role switching: data is a list of DataDTO, one per member under
 * the account. Each member has boxed id, sex and birthday values that can be null, plus a
 * headPortrait string, an int checked marker and a deleter flag.
 */
package com.talvitra.future_star.entity;

import java.util.List;

/**
 * 切换角色 (账号下的成员)
 */
public class SwitchROlesEntity {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * The boxed Integer and Long fields stay null when absent. Unboxing them into int or long
         * without a check throws NullPointerException.
         */
        private Integer id;
        private String name;
        private Integer sex;
        private Long birthdayLong;
        private String headPortrait;
        /**
         * Checked is a primitive int and deleter a primitive boolean, so unlike the boxed fields
         * above they default to 0 and false rather than null.
         */
        private int checked;
        private boolean deleter;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public Long getBirthdayLong() {
            return birthdayLong;
        }

        public void setBirthdayLong(Long birthdayLong) {
            this.birthdayLong = birthdayLong;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public boolean isDeleter() {
            return deleter;
        }

        public void setDeleter(boolean deleter) {
            this.deleter = deleter;
        }
    }
}
