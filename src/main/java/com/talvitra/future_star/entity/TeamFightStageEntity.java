/*
 * Holds one match entry for a stage listing, with two teams (int ids, names, logo addresses),
 * stage codes and names, status flags and two forms of each side's score. Unlike TeamFightEntity,
 * it is not Parcelable, and its getters return fields exactly as stored, null included.
 */
package com.talvitra.future_star.entity;

public class TeamFightStageEntity {

    /**
     * Team ids here are ints (mTeamIda, mTeamIdb), while TeamFightEntity keeps its team ids as
     * Strings, so moving values between the two classes needs a conversion.
     */
    private int teamFightId;
    private int mMatchNo;
    private String mTime;
    private int mTeamIda;
    private String teamNameA;
    private String logoUrlA;
    private int mTeamIdb;
    private String teamNameB;
    private String logoUrlB;
    private String mStage;
    private String mStageName;
    private int isComplete;
    private int isSource;
    /**
     * Each side's score is kept twice, as a String (sahalf, sbhalf) and as a double (sahalf1,
     * sbhalf1). No code links each pair, so setting one form leaves the other unchanged.
     */
    private String sahalf;
    private double sahalf1;
    private String sbhalf;
    private double sbhalf1;
    private int isFollow;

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
        // Returns null when the time was never set; unlike the getters in TeamFightEntity, this
        // class does not map null to an empty string.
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

    /**
     * Returns 0.0 when never set, which is the same as a real zero score.
     */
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

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
