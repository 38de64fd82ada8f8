/*
 * Holds one record of 30 values, ints and strings, each with a plain getter and setter and no
 * other logic. There is no explicit constructor, so every int starts at 0 and every string at null
 * until a setter runs. No setter checks or converts its argument.
 */
package com.talvitra.future_star.entity;

public class CcieEntity {

    /**
     * certificateTemplateId and certificateTemplateName are stored separately; setting one never
     * updates the other, so they can disagree.
     */
    private int certificateTemplateId;
    /**
     * planDate, updateTime and createTime are kept as strings exactly as set; nothing here parses
     * or compares them.
     */
    private String planDate;
    /**
     * planScore and planScoreStr are two independent strings; the class does not derive one from
     * the other.
     */
    private String planScore;
    private String certificateTemplateName;
    private String planName;
    /**
     * belongId and belongName, like the other id and name pairs, are not kept in step by this
     * class.
     */
    private int belongId;
    private String planLevelName;
    private String belongName;
    private String planPlace;
    /**
     * category, status, approveStatus, payStatus, deleteStatus and certificateType are bare ints.
     * No range is enforced, and the code gives no value any meaning.
     */
    private int category;
    private int status;
    private int approveStatus;
    /**
     * Zero is both the default and a possible value for this and the other int ids, so an unset id
     * cannot be told apart from an id of 0.
     */
    private int id;
    /**
     * planPicUrl and certificateUrl are stored without any format check and may be null or empty.
     */
    private String planPicUrl;
    private String certificateUrl;
    private String orderNum;
    /**
     * normalAccountId, accountId and accountName are separate fields; nothing here links them.
     */
    private int normalAccountId;
    private String accountName;
    /**
     * approveReason is independent of approveStatus; a reason can be set whatever the status
     * holds.
     */
    private String approveReason;
    private int orderId;
    private int addressId;
    private int planId;
    private String planScoreStr;
    private int payStatus;
    private int deleteStatus;
    private int accountId;
    private String updateTime;
    private int certificateType;
    private String createTime;
    /**
     * registerId, orderId, addressId and planId are plain ints under the same rule: 0 when unset.
     */
    private int registerId;

    public int getCertificateTemplateId() {
        return certificateTemplateId;
    }

    public void setCertificateTemplateId(int certificateTemplateId) {
        this.certificateTemplateId = certificateTemplateId;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public String getPlanScore() {
        return planScore;
    }

    public void setPlanScore(String planScore) {
        this.planScore = planScore;
    }

    public String getCertificateTemplateName() {
        return certificateTemplateName;
    }

    public void setCertificateTemplateName(String certificateTemplateName) {
        this.certificateTemplateName = certificateTemplateName;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public int getBelongId() {
        return belongId;
    }

    public void setBelongId(int belongId) {
        this.belongId = belongId;
    }

    public String getPlanLevelName() {
        return planLevelName;
    }

    public void setPlanLevelName(String planLevelName) {
        this.planLevelName = planLevelName;
    }

    public String getBelongName() {
        return belongName;
    }

    public void setBelongName(String belongName) {
        this.belongName = belongName;
    }

    public String getPlanPlace() {
        return planPlace;
    }

    public void setPlanPlace(String planPlace) {
        this.planPlace = planPlace;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlanPicUrl() {
        return planPicUrl;
    }

    public void setPlanPicUrl(String planPicUrl) {
        this.planPicUrl = planPicUrl;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getNormalAccountId() {
        return normalAccountId;
    }

    public void setNormalAccountId(int normalAccountId) {
        this.normalAccountId = normalAccountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getApproveReason() {
        return approveReason;
    }

    public void setApproveReason(String approveReason) {
        this.approveReason = approveReason;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getPlanScoreStr() {
        return planScoreStr;
    }

    public void setPlanScoreStr(String planScoreStr) {
        this.planScoreStr = planScoreStr;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getRegisterId() {
        return registerId;
    }

    /**
     * Like every setter here, it accepts any int, including negatives, without checks.
     */
    public void setRegisterId(int registerId) {
        this.registerId = registerId;
    }
}
