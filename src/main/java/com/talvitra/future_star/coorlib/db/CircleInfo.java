/*
 * Mutable value holder with 36 private fields. Each field has a getter and a setter that read or
 * write it directly, and the class has an all-fields constructor and an empty one. The class does
 * no validation, parsing or derivation, so every value comes back exactly as stored, and any
 * meaning of the int flags or the String times lives in the code that fills or reads them. Several
 * fields look alike but are independent: laseReplyTime and lastReplyTime, createrImg and
 * createrImage, creater and createrName. Writing one of a pair never updates the other.
 */
package com.talvitra.future_star.coorlib.db;

/**
 * @Description:学圈帖子实体信息
 */

public class CircleInfo {

    /**
     * This is a boxed Long, unlike the other numeric fields, so it is null on an instance built
     * with the empty constructor. Unboxing it to a long in that state throws a
     * NullPointerException.
     */
    private Long index;
    /**
     * Like isTodaySelect, isRecommend, isSticky, supportStatus and deleteStatus, this is a raw int
     * with no range checked here. The constructor and setter accept any value, and a
     * default-constructed instance holds 0.
     */
    private int enshrineStatus;
    private int isTodaySelect;
    /**
     * This primitive long is kept apart from the String lastReplyTime further down, and neither is
     * computed from the other. Code that changes the reply time must set both if both are read.
     */
    private long laseReplyTime;
    /**
     * This is a separate field from createrImage below, and the constructor takes the two in
     * different positions. A caller that fills only one leaves the other null.
     */
    private String createrImg;
    /**
     * This time, like lastReplyTime, delTime and enshrineTime, is kept as a String, and this class
     * enforces or parses no format.
     */
    private String createTime;
    private String creater;
    private String createrImage;
    private String createrLevel;
    private String createrName;
    /**
     * The whole value is held in one String, as with videoUrls. Any splitting into several URLs
     * happens outside this class.
     */
    private String fileUrls;
    private String id;
    private String info;
    private String infoAts;
    private int isRecommend;
    private int isSticky;
    private String lastReplyTime;
    private String name;
    private String originalCreater;
    /**
     * originalId, originalCreater and originalcreaterName are set independently of id and creater.
     * Nothing here ties them together or checks that they are filled as a group.
     */
    private String originalId;
    private String originalcreaterName;
    private String postBarId;
    private String postBarName;
    /**
     * The counters postNum, readerNum, supportNum, transpondNmu and replyNum are plain ints with
     * no lower bound. A default-constructed instance starts them at 0, and the setters overwrite
     * the value rather than increment it.
     */
    private int postNum;
    private int readerNum;
    private int supportNum;
    private int supportStatus;
    private String transpondInfo;
    private String transpondInfoAts;
    private int transpondNmu;
    private String type;
    private String videoUrls;
    private String delTime;
    private int replyNum;
    private int deleteStatus;
    private String enshrineTime;

    /**
     * Takes one argument per field, 36 in all, in the same order the fields are declared, and
     * assigns each one without checks. Many neighbouring parameters share a type, such as
     * createrImg, createTime, creater and createrImage. Swapping two of them still compiles and
     * silently stores values in the wrong fields.
     */
    public CircleInfo(Long index, int enshrineStatus, int isTodaySelect, long laseReplyTime,
                      String createrImg, String createTime, String creater, String createrImage,
                      String createrLevel, String createrName, String fileUrls, String id,
                      String info, String infoAts, int isRecommend, int isSticky,
                      String lastReplyTime, String name, String originalCreater, String originalId,
                      String originalcreaterName, String postBarId, String postBarName, int postNum,
                      int readerNum, int supportNum, int supportStatus, String transpondInfo,
                      String transpondInfoAts, int transpondNmu, String type,
                      String videoUrls, String delTime, int replyNum, int deleteStatus,
                      String enshrineTime) {
        this.index = index;
        this.enshrineStatus = enshrineStatus;
        this.isTodaySelect = isTodaySelect;
        this.laseReplyTime = laseReplyTime;
        this.createrImg = createrImg;
        this.createTime = createTime;
        this.creater = creater;
        this.createrImage = createrImage;
        this.createrLevel = createrLevel;
        this.createrName = createrName;
        this.fileUrls = fileUrls;
        this.id = id;
        this.info = info;
        this.infoAts = infoAts;
        this.isRecommend = isRecommend;
        this.isSticky = isSticky;
        this.lastReplyTime = lastReplyTime;
        this.name = name;
        this.originalCreater = originalCreater;
        this.originalId = originalId;
        this.originalcreaterName = originalcreaterName;
        this.postBarId = postBarId;
        this.postBarName = postBarName;
        this.postNum = postNum;
        this.readerNum = readerNum;
        this.supportNum = supportNum;
        this.supportStatus = supportStatus;
        this.transpondInfo = transpondInfo;
        this.transpondInfoAts = transpondInfoAts;
        this.transpondNmu = transpondNmu;
        this.type = type;
        this.videoUrls = videoUrls;
        this.delTime = delTime;
        this.replyNum = replyNum;
        this.deleteStatus = deleteStatus;
        this.enshrineTime = enshrineTime;
    }

    /**
     * Leaves every field at its Java default: index and all Strings are null, and the ints and
     * laseReplyTime are 0. Callers that use this form must set whatever later code reads.
     */
    public CircleInfo() {
    }

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public int getEnshrineStatus() {
        return enshrineStatus;
    }

    public void setEnshrineStatus(int enshrineStatus) {
        this.enshrineStatus = enshrineStatus;
    }

    public int getIsTodaySelect() {
        return isTodaySelect;
    }

    public void setIsTodaySelect(int isTodaySelect) {
        this.isTodaySelect = isTodaySelect;
    }

    public long getLaseReplyTime() {
        return laseReplyTime;
    }

    public void setLaseReplyTime(long laseReplyTime) {
        this.laseReplyTime = laseReplyTime;
    }

    public String getCreaterImg() {
        return createrImg;
    }

    public void setCreaterImg(String createrImg) {
        this.createrImg = createrImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getCreaterImage() {
        return createrImage;
    }

    public void setCreaterImage(String createrImage) {
        this.createrImage = createrImage;
    }

    public String getCreaterLevel() {
        return createrLevel;
    }

    public void setCreaterLevel(String createrLevel) {
        this.createrLevel = createrLevel;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public String getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfoAts() {
        return infoAts;
    }

    public void setInfoAts(String infoAts) {
        this.infoAts = infoAts;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getIsSticky() {
        return isSticky;
    }

    public void setIsSticky(int isSticky) {
        this.isSticky = isSticky;
    }

    /**
     * Returns only the String field; the long value set through setLaseReplyTime is not consulted.
     */
    public String getLastReplyTime() {
        return lastReplyTime;
    }

    public void setLastReplyTime(String lastReplyTime) {
        this.lastReplyTime = lastReplyTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalCreater() {
        return originalCreater;
    }

    public void setOriginalCreater(String originalCreater) {
        this.originalCreater = originalCreater;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getOriginalcreaterName() {
        return originalcreaterName;
    }

    public void setOriginalcreaterName(String originalcreaterName) {
        this.originalcreaterName = originalcreaterName;
    }

    public String getPostBarId() {
        return postBarId;
    }

    public void setPostBarId(String postBarId) {
        this.postBarId = postBarId;
    }

    public String getPostBarName() {
        return postBarName;
    }

    public void setPostBarName(String postBarName) {
        this.postBarName = postBarName;
    }

    public int getPostNum() {
        return postNum;
    }

    public void setPostNum(int postNum) {
        this.postNum = postNum;
    }

    public int getReaderNum() {
        return readerNum;
    }

    public void setReaderNum(int readerNum) {
        this.readerNum = readerNum;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public int getSupportStatus() {
        return supportStatus;
    }

    public void setSupportStatus(int supportStatus) {
        this.supportStatus = supportStatus;
    }

    public String getTranspondInfo() {
        return transpondInfo;
    }

    public void setTranspondInfo(String transpondInfo) {
        this.transpondInfo = transpondInfo;
    }

    public String getTranspondInfoAts() {
        return transpondInfoAts;
    }

    public void setTranspondInfoAts(String transpondInfoAts) {
        this.transpondInfoAts = transpondInfoAts;
    }

    public int getTranspondNmu() {
        return transpondNmu;
    }

    public void setTranspondNmu(int transpondNmu) {
        this.transpondNmu = transpondNmu;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideoUrls() {
        return videoUrls;
    }

    public void setVideoUrls(String videoUrls) {
        this.videoUrls = videoUrls;
    }

    public String getDelTime() {
        return delTime;
    }

    public void setDelTime(String delTime) {
        this.delTime = delTime;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getEnshrineTime() {
        return enshrineTime;
    }

    /**
     * Like every setter in this class, this is a plain assignment. No time is generated here, so
     * the caller supplies the value, and passing null clears it.
     */
    public void setEnshrineTime(String enshrineTime) {
        this.enshrineTime = enshrineTime;
    }
}
