/*
 * Holds one regional group of member units through plain getters and setters: a display name, a
 * code, and the units in that group. Its nested ListDTO has the same fields as
 * CityMemberBean.ListDTO, but the two are separate types and cannot be assigned to each other.
 */
package com.talvitra.future_star.club.bean;

import java.util.List;

/**
 * 一个省及其会员单位（由 rows 的 regionDesc/regionCode/unitList 拼成）。
 */
public class MemberBean {
    private String provide;
    private String provideCode;
    /**
     * Stays null until setList is called.
     */
    private List<ListDTO> list;

    public String getProvide() {
        return provide;
    }

    public void setProvide(String provide) {
        this.provide = provide;
    }

    public String getProvideCode() {
        return provideCode;
    }

    public void setProvideCode(String provideCode) {
        this.provideCode = provideCode;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One member unit; also parsed straight from the club list's page.list.
     * clubId and id go to the unit's detail screen as ints.
     */
    public static class ListDTO {
        /**
         * As ints, id and clubId read as 0 when missing from the parsed data, which cannot be told
         * apart from a real 0.
         */
        private int id;
        private int clubId;
        private String name;
        private String coverUrl;
        private String phone;
        private String address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getClubId() {
            return clubId;
        }

        public void setClubId(int clubId) {
            this.clubId = clubId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
