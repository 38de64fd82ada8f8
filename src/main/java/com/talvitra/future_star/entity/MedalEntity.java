/*
 * Gathers medal data for three roles, player, referee and coach, in parallel: for each role a
 * count string, a single MedalBean and a list of entries, plus an overall int totalNum and a
 * playerIntegral string that only the player side has. The three list-entry classes have identical
 * fields but are distinct types. Nothing here ties totalNum to the three counts or to the list
 * sizes; each value is stored as received.
 */
package com.talvitra.future_star.entity;

import java.util.List;

/**
 * 我的勋章
 */
public class MedalEntity {
    /**
     * Primitive int, so it reads 0 when absent, while the per-role counts below are strings that
     * read null.
     */
    private int totalNum;
    /**
     * Only the player side has an integral value; referee and coach have no counterpart field.
     */
    private String playerIntegral;
    /**
     * The per-role counts are strings, so adding them up, or comparing them with totalNum or a
     * list size, needs parsing first.
     */
    private String playerMedalNum;
    private String refereeMedalNum;
    private String coachMedalNum;
    /**
     * One MedalBean per role, separate from that role's list; it is the only medal type here that
     * carries minScore and maxScore.
     */
    private MedalBean playerMedal;
    private MedalBean refereeMedal;
    private MedalBean coachMedal;
    /**
     * Each role has its own list type; a list may be null or empty, and its length is not checked
     * against the matching count string.
     */
    private List<PlayerMedalListBean> playerMedalList;
    private List<RefereeMedalListBean> refereeMedalList;
    private List<CoachMedalListBean> coachMedalList;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getPlayerIntegral() {
        return playerIntegral;
    }

    public void setPlayerIntegral(String playerIntegral) {
        this.playerIntegral = playerIntegral;
    }

    public String getPlayerMedalNum() {
        return playerMedalNum;
    }

    public void setPlayerMedalNum(String playerMedalNum) {
        this.playerMedalNum = playerMedalNum;
    }

    public String getRefereeMedalNum() {
        return refereeMedalNum;
    }

    public void setRefereeMedalNum(String refereeMedalNum) {
        this.refereeMedalNum = refereeMedalNum;
    }

    public String getCoachMedalNum() {
        return coachMedalNum;
    }

    public void setCoachMedalNum(String coachMedalNum) {
        this.coachMedalNum = coachMedalNum;
    }

    public MedalBean getPlayerMedal() {
        return playerMedal;
    }

    public void setPlayerMedal(MedalBean playerMedal) {
        this.playerMedal = playerMedal;
    }

    public MedalBean getRefereeMedal() {
        return refereeMedal;
    }

    public void setRefereeMedal(MedalBean refereeMedal) {
        this.refereeMedal = refereeMedal;
    }

    public MedalBean getCoachMedal() {
        return coachMedal;
    }

    public void setCoachMedal(MedalBean coachMedal) {
        this.coachMedal = coachMedal;
    }

    public List<PlayerMedalListBean> getPlayerMedalList() {
        return playerMedalList;
    }

    public void setPlayerMedalList(List<PlayerMedalListBean> playerMedalList) {
        this.playerMedalList = playerMedalList;
    }

    public List<RefereeMedalListBean> getRefereeMedalList() {
        return refereeMedalList;
    }

    public void setRefereeMedalList(List<RefereeMedalListBean> refereeMedalList) {
        this.refereeMedalList = refereeMedalList;
    }

    public List<CoachMedalListBean> getCoachMedalList() {
        return coachMedalList;
    }

    public void setCoachMedalList(List<CoachMedalListBean> coachMedalList) {
        this.coachMedalList = coachMedalList;
    }

    /**
     * Shared by all three roles' single-medal fields; it adds a score range to the havedStatus and
     * the two url fields that the list entries also have.
     */
    public static class MedalBean {
        /**
         * minScore and maxScore are strings, so testing whether a score falls in the range needs
         * parsing; nothing here checks that min does not exceed max.
         */
        private String minScore;
        private String maxScore;
        /**
         * Integer state code that reads 0 when unset; its values are not defined in this class.
         */
        private int havedStatus;
        /**
         * Two addresses per medal, defaultMedalUrl and lightingMedalUrl; this class does not
         * choose between them.
         */
        private String defaultMedalUrl;
        private String lightingMedalUrl;

        public String getMinScore() {
            return minScore;
        }

        public void setMinScore(String minScore) {
            this.minScore = minScore;
        }

        public String getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(String maxScore) {
            this.maxScore = maxScore;
        }

        public int getHavedStatus() {
            return havedStatus;
        }

        public void setHavedStatus(int havedStatus) {
            this.havedStatus = havedStatus;
        }

        public String getDefaultMedalUrl() {
            return defaultMedalUrl;
        }

        public void setDefaultMedalUrl(String defaultMedalUrl) {
            this.defaultMedalUrl = defaultMedalUrl;
        }

        public String getLightingMedalUrl() {
            return lightingMedalUrl;
        }

        public void setLightingMedalUrl(String lightingMedalUrl) {
            this.lightingMedalUrl = lightingMedalUrl;
        }
    }

    /**
     * Same three fields as RefereeMedalListBean and CoachMedalListBean, without MedalBean's score
     * range; a field added to one of these classes has to be added to the others to keep the three
     * lists alike.
     */
    public static class PlayerMedalListBean {
        private int havedStatus;
        private String defaultMedalUrl;
        private String lightingMedalUrl;

        public int getHavedStatus() {
            return havedStatus;
        }

        public void setHavedStatus(int havedStatus) {
            this.havedStatus = havedStatus;
        }

        public String getDefaultMedalUrl() {
            return defaultMedalUrl;
        }

        public void setDefaultMedalUrl(String defaultMedalUrl) {
            this.defaultMedalUrl = defaultMedalUrl;
        }

        public String getLightingMedalUrl() {
            return lightingMedalUrl;
        }

        public void setLightingMedalUrl(String lightingMedalUrl) {
            this.lightingMedalUrl = lightingMedalUrl;
        }
    }

    /**
     * Referee entries, field for field the same as PlayerMedalListBean.
     */
    public static class RefereeMedalListBean {
        private int havedStatus;
        private String defaultMedalUrl;
        private String lightingMedalUrl;

        public int getHavedStatus() {
            return havedStatus;
        }

        public void setHavedStatus(int havedStatus) {
            this.havedStatus = havedStatus;
        }

        public String getDefaultMedalUrl() {
            return defaultMedalUrl;
        }

        public void setDefaultMedalUrl(String defaultMedalUrl) {
            this.defaultMedalUrl = defaultMedalUrl;
        }

        public String getLightingMedalUrl() {
            return lightingMedalUrl;
        }

        public void setLightingMedalUrl(String lightingMedalUrl) {
            this.lightingMedalUrl = lightingMedalUrl;
        }
    }

    /**
     * Coach entries, field for field the same as PlayerMedalListBean; because this is a distinct
     * type, a List of these cannot be assigned to a List of the player type.
     */
    public static class CoachMedalListBean {
        private int havedStatus;
        private String defaultMedalUrl;
        private String lightingMedalUrl;

        public int getHavedStatus() {
            return havedStatus;
        }

        public void setHavedStatus(int havedStatus) {
            this.havedStatus = havedStatus;
        }

        public String getDefaultMedalUrl() {
            return defaultMedalUrl;
        }

        public void setDefaultMedalUrl(String defaultMedalUrl) {
            this.defaultMedalUrl = defaultMedalUrl;
        }

        public String getLightingMedalUrl() {
            return lightingMedalUrl;
        }

        public void setLightingMedalUrl(String lightingMedalUrl) {
            this.lightingMedalUrl = lightingMedalUrl;
        }
    }
}
