/*
 * Holds two lists: list, of ListBean entries with team, stage, timing and stream values, and
 * listCollection, of ListCollectionBean entries. teamFightId is the only field name the two nested
 * types share, so a caller can pair collection entries with list entries by comparing it; nothing
 * here does that pairing. All three types rely on default constructors and plain setters, so every
 * field is 0, 0.0 or null until set, and no value is checked or converted.
 */
package com.talvitra.future_star.entity;

import java.util.List;

public class MatchPlayentity {


    /**
     * Null until setList is called. The getter returns the stored reference, so callers that
     * iterate must handle null, and any change they make to the returned list changes this
     * object's list.
     */
    private List<ListBean> list;
    /**
     * Set separately from list; nothing here keeps the two lists the same length or in matching
     * order.
     */
    private List<ListCollectionBean> listCollection;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ListCollectionBean> getListCollection() {
        return listCollection;
    }

    public void setListCollection(List<ListCollectionBean> listCollection) {
        this.listCollection = listCollection;
    }

    /**
     * One entry with ids, two sides named A and B, a stage, int flags and a group of stream
     * addresses. Every getter returns its field as stored; none derives or converts a value.
     */
    public static class ListBean {

        /**
         * Four short-named strings whose getters and setters sit at the end of the class.
         */
        private String ftr;
        private String mtr;
        private String pbp;
        private String omr;

        /**
         * The accessors for mMatchNo are getMMatchNo and setMMatchNo, with the m kept as a capital
         * M; mTime, mTeamIda, mTeamIdb, mStage and mStageName follow the same pattern.
         */
        private int mMatchNo;
        private String mTime;
        /**
         * Side A is held in mTeamIda, teamNameA and logoUrlA, and side B in mTeamIdb, teamNameB
         * and logoUrlB. The class does not check that a name or logo matches its id.
         */
        private int mTeamIda;
        private String teamNameA;
        private String logoUrlA;
        private int mTeamIdb;
        private String teamNameB;
        private String logoUrlB;
        /**
         * The same pair of field names appears in EventsDetailEntity, but the two types are not
         * linked in code.
         */
        private String mStage;
        private String mStageName;
        /**
         * isComplete and isSource are ints rather than booleans, with no range enforced; both read
         * 0 when unset.
         */
        private int isComplete;
        private int isSource;
        /**
         * Each side has a String field and a double field ending in 1. They are set separately, so
         * the class keeps no relation between the string and the number, and the double reads 0.0
         * when unset.
         */
        private String sahalf;
        private double sahalf1;
        private String sbhalf;
        private double sbhalf1;
        /**
         * All stream fields are plain strings with no format check. A missing one is null, so code
         * choosing among the pull addresses must test each for null itself.
         */
        private String streamName;
        private String streamPush;
        private String streamPullRtmp;
        private String streamPullHls;
        private String streamPullHdl;
        private String streamPullSnapshot;
        private String streamPlayback;
        private String streamPlayback480;
        private String streamPlayback720;
        /**
         * Start and end times are stored as strings, not parsed, so ordering or comparing them
         * means parsing them outside this class.
         */
        private String streamStartTime;
        private String streamEndTime;
        private String matchName;
        /**
         * Shared by name with ListCollectionBean, and it is the only field the two nested types
         * have in common.
         */
        private int teamFightId;

        public int getTeamFightId() {
            return teamFightId;
        }

        public void setTeamFightId(int teamFightId) {
            this.teamFightId = teamFightId;
        }

        public int getMMatchNo() {
            return mMatchNo;
        }

        public void setMMatchNo(int mMatchNo) {
            this.mMatchNo = mMatchNo;
        }

        public String getMTime() {
            return mTime;
        }

        public void setMTime(String mTime) {
            this.mTime = mTime;
        }

        public int getMTeamIda() {
            return mTeamIda;
        }

        public void setMTeamIda(int mTeamIda) {
            this.mTeamIda = mTeamIda;
        }

        public String getTeamNameA() {
            return teamNameA;
        }

        public void setTeamNameA(String teamNameA) {
            this.teamNameA = teamNameA;
        }

        public String getLogoUrlA() {
            return logoUrlA;
        }

        public void setLogoUrlA(String logoUrlA) {
            this.logoUrlA = logoUrlA;
        }

        public int getMTeamIdb() {
            return mTeamIdb;
        }

        public void setMTeamIdb(int mTeamIdb) {
            this.mTeamIdb = mTeamIdb;
        }

        public String getTeamNameB() {
            return teamNameB;
        }

        public void setTeamNameB(String teamNameB) {
            this.teamNameB = teamNameB;
        }

        public String getLogoUrlB() {
            return logoUrlB;
        }

        public void setLogoUrlB(String logoUrlB) {
            this.logoUrlB = logoUrlB;
        }

        public String getMStage() {
            return mStage;
        }

        public void setMStage(String mStage) {
            this.mStage = mStage;
        }

        public String getMStageName() {
            return mStageName;
        }

        public void setMStageName(String mStageName) {
            this.mStageName = mStageName;
        }

        public int getIsComplete() {
            return isComplete;
        }

        public void setIsComplete(int isComplete) {
            this.isComplete = isComplete;
        }

        public int getIsSource() {
            return isSource;
        }

        public void setIsSource(int isSource) {
            this.isSource = isSource;
        }

        public String getSahalf() {
            return sahalf;
        }

        public void setSahalf(String sahalf) {
            this.sahalf = sahalf;
        }

        public double getSahalf1() {
            return sahalf1;
        }

        public void setSahalf1(double sahalf1) {
            this.sahalf1 = sahalf1;
        }

        public String getSbhalf() {
            return sbhalf;
        }

        public void setSbhalf(String sbhalf) {
            this.sbhalf = sbhalf;
        }

        public double getSbhalf1() {
            return sbhalf1;
        }

        public void setSbhalf1(double sbhalf1) {
            this.sbhalf1 = sbhalf1;
        }

        public String getStreamName() {
            return streamName;
        }

        public void setStreamName(String streamName) {
            this.streamName = streamName;
        }

        public String getStreamPush() {
            return streamPush;
        }

        public void setStreamPush(String streamPush) {
            this.streamPush = streamPush;
        }

        public String getStreamPullRtmp() {
            return streamPullRtmp;
        }

        public void setStreamPullRtmp(String streamPullRtmp) {
            this.streamPullRtmp = streamPullRtmp;
        }

        public String getStreamPullHls() {
            return streamPullHls;
        }

        public void setStreamPullHls(String streamPullHls) {
            this.streamPullHls = streamPullHls;
        }

        public String getStreamPullHdl() {
            return streamPullHdl;
        }

        public void setStreamPullHdl(String streamPullHdl) {
            this.streamPullHdl = streamPullHdl;
        }

        public String getStreamPullSnapshot() {
            return streamPullSnapshot;
        }

        public void setStreamPullSnapshot(String streamPullSnapshot) {
            this.streamPullSnapshot = streamPullSnapshot;
        }

        /**
         * Returns the stored address as the server gave it; a secure address stays secure.
         */
        public String getStreamPlayback() {
            return streamPlayback;
        }

        public void setStreamPlayback(String streamPlayback) {
            this.streamPlayback = streamPlayback;
        }

        /**
         * Like getStreamPlayback, the 480 and 720 getters return the stored value unchanged.
         */
        public String getStreamPlayback480() {
            return streamPlayback480;
        }

        public void setStreamPlayback480(String streamPlayback480) {
            this.streamPlayback480 = streamPlayback480;
        }

        public String getStreamPlayback720() {
            return streamPlayback720;
        }

        public void setStreamPlayback720(String streamPlayback720) {
            this.streamPlayback720 = streamPlayback720;
        }

        public String getStreamStartTime() {
            return streamStartTime;
        }

        public void setStreamStartTime(String streamStartTime) {
            this.streamStartTime = streamStartTime;
        }

        public String getStreamEndTime() {
            return streamEndTime;
        }

        public void setStreamEndTime(String streamEndTime) {
            this.streamEndTime = streamEndTime;
        }

        /**
         * Accessors for the four short-named strings declared at the top of the class; each
         * returns exactly what was set.
         */
        public String getFtr() {
            return ftr;
        }

        public void setFtr(String ftr) {
            this.ftr = ftr;
        }

        public String getMtr() {
            return mtr;
        }

        public void setMtr(String mtr) {
            this.mtr = mtr;
        }

        public String getPbp() {
            return pbp;
        }

        public void setPbp(String pbp) {
            this.pbp = pbp;
        }

        public String getOmr() {
            return omr;
        }

        public void setOmr(String omr) {
            this.omr = omr;
        }

        /**
         * matchName is independent of mStageName and the team names; nothing here builds it from
         * them.
         */
        public String getMatchName() {
            return matchName;
        }

        public void setMatchName(String matchName) {
            this.matchName = matchName;
        }
    }

    /**
     * One entry of listCollection: three int ids, a title, an address string, a collectionType
     * held as Object and a creation time string.
     */
    public static class ListCollectionBean {

        private int teamFightCollectionId;
        private int matchInfoId;
        private int teamFightId;
        private String collectionTitle;
        private String collectionAddress;
        /**
         * Declared as Object, so whatever was stored comes back untyped, and callers must check
         * its type before casting; it is null when unset.
         */
        private Object collectionType;
        /**
         * The creation time is kept as a string with no parsing.
         */
        private String createTime;

        public int getTeamFightCollectionId() {
            return teamFightCollectionId;
        }

        public void setTeamFightCollectionId(int teamFightCollectionId) {
            this.teamFightCollectionId = teamFightCollectionId;
        }

        public int getMatchInfoId() {
            return matchInfoId;
        }

        public void setMatchInfoId(int matchInfoId) {
            this.matchInfoId = matchInfoId;
        }

        public int getTeamFightId() {
            return teamFightId;
        }

        public void setTeamFightId(int teamFightId) {
            this.teamFightId = teamFightId;
        }

        public String getCollectionTitle() {
            return collectionTitle;
        }

        public void setCollectionTitle(String collectionTitle) {
            this.collectionTitle = collectionTitle;
        }

        public String getCollectionAddress() {
            return collectionAddress;
        }

        public void setCollectionAddress(String collectionAddress) {
            this.collectionAddress = collectionAddress;
        }

        /**
         * Returns the stored Object unchanged, so a cast to the wrong type fails at the caller
         * with ClassCastException.
         */
        public Object getCollectionType() {
            return collectionType;
        }

        public void setCollectionType(Object collectionType) {
            this.collectionType = collectionType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
