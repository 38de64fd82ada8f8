/*
 * Plain data holders for one medal's state: a status number, a level name and two picture paths,
 * one for the default look and one for the lit look. The two nested classes carry the same four
 * fields with getters and setters and no logic of their own.
 */
package com.talvitra.future_star.entity;

/**
 * 勋章类型详情
 */
public class MedalTypeEntity {

    public static class MedalBean {
        /**
         * Status of the medal for the user; the medal screen test feeds 1 for a held medal, whose
         * lit picture is then shown.
         */
        private int havedStatus;
        /**
         * Relative picture path, such as medal/grey.png in the tests, for the medal in its default
         * look.
         */
        private String defaultMedalUrl;
        private String lightingMedalUrl;
        private String levelName;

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

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }

    /**
     * Holds the same four values as MedalBean in a different field order, one object per medal.
     */
    public static class MedalListBean {
        private int havedStatus;
        private String levelName;
        private String defaultMedalUrl;
        private String lightingMedalUrl;

        public int getHavedStatus() {
            return havedStatus;
        }

        public void setHavedStatus(int havedStatus) {
            this.havedStatus = havedStatus;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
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
