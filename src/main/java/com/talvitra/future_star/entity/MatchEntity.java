/*
 * Holds one match's settings, schedule, media, approval and publishing state as private mutable
 * properties on top of what TeamFightStageEntity provides. Each setter stores its argument exactly
 * as given, with no validation, parsing or cross-field checks, so callers own formats and
 * consistency. Dates and times stay as strings, several properties are typed Object, and boxed
 * Integer fields can hold null while primitive int and double fields fall back to zero. The only
 * derived value is the id, which reads as 0 when unset.
 */
package com.talvitra.future_star.entity;

/**
 * 比赛Entity
 */
public class MatchEntity extends TeamFightStageEntity{

    /**
     * Boxed so the id can be absent (null). Both setId overloads write here, and getId turns null
     * into 0.
     */
    private Integer id;
    private String title;
    private String matchNameEn;
    private String matchStartTime;
    private String matchEndTime;
    private String registrationStartTime;
    private String registrationDeadline;
    private String cancelDeadline;
    /**
     * Stored apart from registrationPrice below. Setting either one leaves the other unchanged,
     * and this double defaults to 0.0 while registrationPrice defaults to null.
     */
    private double registrationFee;
    /**
     * Object-typed properties (station, director, phone, approvalOperator, remarks, channelOpen)
     * accept any value. Their getters return plain Object, so readers must check the runtime type
     * before casting.
     */
    private Object station;
    private String address;
    /**
     * Primitive int flags and codes read as 0 when never set, so an unset value cannot be told
     * apart from an explicit 0.
     */
    private int useAreaProtect;
    /**
     * Year and month are kept separately from matchStartTime and are not derived from it. Each
     * must be set on its own to stay in step.
     */
    private int matchYear;
    private int matchMonth;
    private String coverUrl;
    private String logoUrl;
    private String backgroundUrl;
    private String regulationUrl;
    private int usePad;
    private int useLiveBroadcast;
    private int playerAge;
    private Object director;
    private Object phone;
    private int refereeId;
    private int approvalStatus;
    private String approvalTime;
    private Object approvalOperator;
    private String approvalReason;
    private int deleteStatus;
    private Object remarks;
    private String operator;
    private String createTime;
    private String updateTime;
    private int orgId;
    private int releaseStatus;
    private Object channelOpen;
    /**
     * These fields are independent of the similarly named earlier ones such as
     * registrationDeadline, logoUrl, title, backgroundUrl, address, coverUrl and cancelDeadline. A
     * value set through one setter is not visible through the other field's getter.
     */
    private String registrationEndTime;
    private String matchLogo;
    private String matchName;
    private String matchBackground;
    /**
     * Boxed Integer fields from here down start as null. Code that unboxes their getter results
     * into int must null-check first or it will throw NullPointerException.
     */
    private Integer securityDeposit;
    private String principalName;
    private Integer registrationPrice;
    private Integer positionTemplateId;
    private Integer isStampCertificate;
    private String matchCover;
    private String matchAddress;
    private String cancelRegistrationTime;
    private Integer teamChangeNumber;
    private String competitionRules;
    private String principalPhone;
    private Integer matchType;
    private String matchNo;
    private Integer matchLevel;
    private Integer isStudentCertificate;



    public Integer getIsStudentCertificate() {
        return isStudentCertificate;
    }

    public void setIsStudentCertificate(Integer isStudentCertificate) {
        this.isStudentCertificate = isStudentCertificate;
    }

    public void setMatchLevel(Integer matchLevel) {
        this.matchLevel = matchLevel;
    }

    public String getRegistrationEndTime() {
        return registrationEndTime;
    }

    public void setRegistrationEndTime(String registrationEndTime) {
        this.registrationEndTime = registrationEndTime;
    }

    public String getMatchLogo() {
        return matchLogo;
    }

    public void setMatchLogo(String matchLogo) {
        this.matchLogo = matchLogo;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getMatchBackground() {
        return matchBackground;
    }

    public void setMatchBackground(String matchBackground) {
        this.matchBackground = matchBackground;
    }

    public Integer getSecurityDeposit() {
        return securityDeposit;
    }

    public void setSecurityDeposit(Integer securityDeposit) {
        this.securityDeposit = securityDeposit;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public Integer getRegistrationPrice() {
        return registrationPrice;
    }

    public void setRegistrationPrice(Integer registrationPrice) {
        this.registrationPrice = registrationPrice;
    }

    public Integer getPositionTemplateId() {
        return positionTemplateId;
    }

    public void setPositionTemplateId(Integer positionTemplateId) {
        this.positionTemplateId = positionTemplateId;
    }

    public Integer getIsStampCertificate() {
        return isStampCertificate;
    }

    public void setIsStampCertificate(Integer isStampCertificate) {
        this.isStampCertificate = isStampCertificate;
    }

    public String getMatchCover() {
        return matchCover;
    }

    public void setMatchCover(String matchCover) {
        this.matchCover = matchCover;
    }

    /**
     * Overload used for Integer arguments, including a literal null, because an int parameter
     * cannot take null. Storing null here makes getId return 0.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getMatchAddress() {
        return matchAddress;
    }

    public void setMatchAddress(String matchAddress) {
        this.matchAddress = matchAddress;
    }

    public String getCancelRegistrationTime() {
        return cancelRegistrationTime;
    }

    public void setCancelRegistrationTime(String cancelRegistrationTime) {
        this.cancelRegistrationTime = cancelRegistrationTime;
    }

    public Integer getTeamChangeNumber() {
        return teamChangeNumber;
    }

    public void setTeamChangeNumber(Integer teamChangeNumber) {
        this.teamChangeNumber = teamChangeNumber;
    }

    public String getCompetitionRules() {
        return competitionRules;
    }

    public void setCompetitionRules(String competitionRules) {
        this.competitionRules = competitionRules;
    }

    public String getPrincipalPhone() {
        return principalPhone;
    }

    public void setPrincipalPhone(String principalPhone) {
        this.principalPhone = principalPhone;
    }

    public void setMatchType(Integer matchType) {
        this.matchType = matchType;
    }

    public String getMatchNo() {
        return matchNo;
    }

    public void setMatchNo(String matchNo) {
        this.matchNo = matchNo;
    }

    /**
     * Unboxes the nullable id and maps null to 0. For example, after setId((Integer) null) this
     * returns 0, and after setId(7) it returns 7. Callers therefore cannot tell a missing id from
     * an id of 0.
     */
    public int getId() {
        return id == null ? 0 : id;
    }

    /**
     * Chosen for int arguments such as literals. The value is autoboxed into the same Integer
     * field the other overload writes, so whichever overload runs last wins.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMatchNameEn() {
        return matchNameEn;
    }

    public void setMatchNameEn(String matchNameEn) {
        this.matchNameEn = matchNameEn;
    }

    public String getMatchStartTime() {
        return matchStartTime;
    }

    /**
     * Kept as the raw string given, with no parsing. Nothing here checks that it comes before
     * matchEndTime or that it matches matchYear and matchMonth.
     */
    public void setMatchStartTime(String matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    public String getMatchEndTime() {
        return matchEndTime;
    }

    public void setMatchEndTime(String matchEndTime) {
        this.matchEndTime = matchEndTime;
    }

    public String getRegistrationStartTime() {
        return registrationStartTime;
    }

    public void setRegistrationStartTime(String registrationStartTime) {
        this.registrationStartTime = registrationStartTime;
    }

    public String getRegistrationDeadline() {
        return registrationDeadline;
    }

    /**
     * Registration and cancel deadlines are plain strings and are not compared with each other or
     * with the start time. Any ordering rule must be enforced by the caller.
     */
    public void setRegistrationDeadline(String registrationDeadline) {
        this.registrationDeadline = registrationDeadline;
    }

    public String getCancelDeadline() {
        return cancelDeadline;
    }

    public void setCancelDeadline(String cancelDeadline) {
        this.cancelDeadline = cancelDeadline;
    }

    public double getRegistrationFee() {
        return registrationFee;
    }

    /**
     * Stored as a double without rounding, so amounts such as 0.1 are held as the nearest binary
     * value. Any currency rounding is left to the caller.
     */
    public void setRegistrationFee(double registrationFee) {
        this.registrationFee = registrationFee;
    }

    public Object getStation() {
        return station;
    }

    public void setStation(Object station) {
        this.station = station;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Numeric flag stored as given. No range is enforced, so values other than 0 or 1 are kept as
     * they are.
     */
    public int getUseAreaProtect() {
        return useAreaProtect;
    }

    public void setUseAreaProtect(int useAreaProtect) {
        this.useAreaProtect = useAreaProtect;
    }

    public int getMatchYear() {
        return matchYear;
    }

    public void setMatchYear(int matchYear) {
        this.matchYear = matchYear;
    }

    public int getMatchMonth() {
        return matchMonth;
    }

    public void setMatchMonth(int matchMonth) {
        this.matchMonth = matchMonth;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getRegulationUrl() {
        return regulationUrl;
    }

    public void setRegulationUrl(String regulationUrl) {
        this.regulationUrl = regulationUrl;
    }

    public int getUsePad() {
        return usePad;
    }

    public void setUsePad(int usePad) {
        this.usePad = usePad;
    }

    public int getUseLiveBroadcast() {
        return useLiveBroadcast;
    }

    public void setUseLiveBroadcast(int useLiveBroadcast) {
        this.useLiveBroadcast = useLiveBroadcast;
    }

    public int getPlayerAge() {
        return playerAge;
    }

    public void setPlayerAge(int playerAge) {
        this.playerAge = playerAge;
    }

    public Object getDirector() {
        return director;
    }

    public void setDirector(Object director) {
        this.director = director;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    /**
     * A plain int, so an unset referee reads as 0 rather than null.
     */
    public int getRefereeId() {
        return refereeId;
    }

    public void setRefereeId(int refereeId) {
        this.refereeId = refereeId;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * Status code stored without checking against any set of allowed values. Its meaning is
     * decided by whatever code reads it.
     */
    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    /**
     * Approval time and reason are independent of approvalStatus. Changing the status does not
     * clear or stamp them.
     */
    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public Object getApprovalOperator() {
        return approvalOperator;
    }

    public void setApprovalOperator(Object approvalOperator) {
        this.approvalOperator = approvalOperator;
    }

    public String getApprovalReason() {
        return approvalReason;
    }

    public void setApprovalReason(String approvalReason) {
        this.approvalReason = approvalReason;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    /**
     * Deletion is only recorded as a number in this object. Nothing here hides or removes the
     * match when it changes.
     */
    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Creation and update times are not filled in automatically. They stay null until a caller
     * sets them.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getReleaseStatus() {
        return releaseStatus;
    }

    /**
     * Publishing state is an unchecked int and defaults to 0 when never assigned.
     */
    public void setReleaseStatus(int releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public Object getChannelOpen() {
        return channelOpen;
    }

    /**
     * Accepts any object, including null, and hands it back unchanged from getChannelOpen.
     */
    public void setChannelOpen(Object channelOpen) {
        this.channelOpen = channelOpen;
    }
}
