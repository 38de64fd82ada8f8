/*
 * Wraps a schedule response in two layers: the top object holds a DataBean, which holds a list of
 * ListBean entries, one per scheduled lesson. Callers reach an entry through getData().getList().
 * Either level stays null until it is set, so each step needs its own null check. Each entry
 * carries the lesson name, coach and club names, a photo URL, start, end and display time strings,
 * and a numeric status.
 */
package com.talvitra.future_star.entity;

import java.util.List;

/**
 * 我的服务 (课时日程)
 */
public class ServiceEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One lesson slot. The start, end and display times are all strings, so any ordering or
         * time arithmetic must parse them first.
         */
        public static class ListBean {
            /**
             * The id is a primitive int and reads 0 when it was never set.
             */
            private int id;
            private String name;
            private String coachName;
            private String clubName;
            private String photoUrl;
            private String startTime;
            private String endTime;
            private String time;
            private int status; // 1 正常, 4 请假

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

            public String getCoachName() {
                return coachName;
            }

            public void setCoachName(String coachName) {
                this.coachName = coachName;
            }

            public String getClubName() {
                return clubName;
            }

            public void setClubName(String clubName) {
                this.clubName = clubName;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            /**
             * Returns the raw code. An unset status reads 0, which matches neither of the two
             * values documented on the field.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
