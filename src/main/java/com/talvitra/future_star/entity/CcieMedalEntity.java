/*
 * Describes one certificate or medal entry: a name, the name it belongs to, a creation time and a
 * certificateUrl, all strings, plus two integer codes for type and approval that this class stores
 * without interpreting.
 */
package com.talvitra.future_star.entity;

/**
 * 证书/勋章申请记录
 */
public class CcieMedalEntity {
    private String certificateName;
    private String belongName;
    private String createTime;
    private String certificateUrl;
    /**
     * certificateType and approveStatus are primitive ints, so an entry that was never filled in
     * reads 0 rather than null.
     */
    private int certificateType;
    private int approveStatus;

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getBelongName() {
        return belongName;
    }

    public void setBelongName(String belongName) {
        this.belongName = belongName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public int getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }
}
