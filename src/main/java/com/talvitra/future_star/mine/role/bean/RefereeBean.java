/*
 * Plain holder for a referee's certification data: an int id plus six String fields, each with a
 * getter and setter and no validation.
 */
package com.talvitra.future_star.mine.role.bean;

/**
 * 裁判员认证资料。新建时 id 为 -1，表示还没有从服务端读到记录，提交不会进行。
 */
public class RefereeBean {
    /**
     * The -1 default comes from the field initializer, so any instance built with the no-argument
     * constructor keeps it until setId is called.
     */
    private int id = -1;
    private String type;
    private String employer;
    private String registrationPlace;
    /**
     * The three photo fields hold strings as given; nothing here checks that they are set before
     * submission.
     */
    private String photoUrl;
    private String certificatePhoto;
    private String trainingPhoto;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEmployer() {
        return employer;
    }

    public void setEmployer(String employer) {
        this.employer = employer;
    }

    public String getRegistrationPlace() {
        return registrationPlace;
    }

    public void setRegistrationPlace(String registrationPlace) {
        this.registrationPlace = registrationPlace;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getCertificatePhoto() {
        return certificatePhoto;
    }

    public void setCertificatePhoto(String certificatePhoto) {
        this.certificatePhoto = certificatePhoto;
    }

    public String getTrainingPhoto() {
        return trainingPhoto;
    }

    public void setTrainingPhoto(String trainingPhoto) {
        this.trainingPhoto = trainingPhoto;
    }
}
