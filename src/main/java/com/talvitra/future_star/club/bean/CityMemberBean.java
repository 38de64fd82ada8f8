/*
 * Holds one city with its list of member units, through plain getters and setters that are filled
 * from parsed server data. Each unit is a ListDTO carrying two ids, a name, a cover image address,
 * a phone number and a postal address.
 */
package com.talvitra.future_star.club.bean;

import java.util.List;

/**
 * 一个城市及其会员单位（由 rows 的 regionDesc/regionCode/unitList 拼成）。
 */
public class CityMemberBean {
    private String city;
    private String city_code;
    /**
     * Stays null until setList is called, so readers must handle both a null list and an empty
     * one.
     */
    private List<ListDTO> list;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One member unit of the city. clubId and id go to the unit's detail screen as ints.
     */
    public static class ListDTO {
        /**
         * As primitive ints, id and clubId read as 0 when the parsed data has no value for them.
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
