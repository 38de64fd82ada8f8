/*
 * Member course record with name, creation date, club name and class hours, held in private fields
 * behind plain getters and setters.
 */
package com.talvitra.future_star.entity;

/**
 * 会员课程记录
 */
public class MyResumeCourseEntity {
    private String name;
    private String createDate;
    private String clubName;
    /**
     * Boxed Integer, so missing hours stay null; check for null before unboxing to avoid
     * NullPointerException.
     */
    private Integer classHour;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public Integer getClassHour() {
        return classHour;
    }

    public void setClassHour(Integer classHour) {
        this.classHour = classHour;
    }
}
