/*
 * Data bean for a member unit's details that holds only the coach list; each nested TeacherListDTO
 * carries a coach's name, image URL and level code, all as Strings with plain getters and setters.
 */
package com.talvitra.future_star.coorlib.entity;

import java.util.List;

/**
 * 会员单位详情。teacherList 是单位的教练员列表，由 ClubDetailsHorizontalAdapter 逐个显示。
 */
public class ClubInfoEntity {
    /**
     * Null until set, so readers must check before iterating.
     */
    private List<TeacherListDTO> teacherList;

    public List<TeacherListDTO> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<TeacherListDTO> teacherList) {
        this.teacherList = teacherList;
    }

    /**
     * One coach of the unit. coachLevel is a code from "1" to "8" (业余D级 ... 国家级).
     */
    public static class TeacherListDTO {
        private String teacherName;
        private String imgUrl;
        /**
         * Stored as a String; any numeric use needs parsing, which fails on a null or non-digit
         * value.
         */
        private String coachLevel;

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCoachLevel() {
            return coachLevel;
        }

        public void setCoachLevel(String coachLevel) {
            this.coachLevel = coachLevel;
        }
    }
}
