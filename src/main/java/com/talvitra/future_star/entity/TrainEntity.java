/*
 * Describes one training in a list: id, name, two int type codes, instruction, price, place, cover
 * image, tags, a registration window as two strings, a shelf status and a publicity value. All int
 * fields default to 0 and all strings to null until set. No method here validates or converts any
 * value, so meaning and format are decided by whatever fills and reads these fields.
 */
package com.talvitra.future_star.entity;

/**
 * 培训列表项
 */
public class TrainEntity {
    private int id;
    private String trainingName;
    /**
     * TrainingType and type are separate int codes with no mapping defined in this class. Callers
     * must not assume one can stand in for the other.
     */
    private int trainingType;
    private int type;
    private String instruction;
    private String price;
    private String place;
    private String cover;
    /**
     * Tags is a single string, so splitting it into separate tags is up to the caller.
     */
    private String tags;
    /**
     * Both registration times are plain strings. Checking whether registration is open means
     * parsing and comparing them elsewhere.
     */
    private String registrationStartTime;
    private String registrationEndTime;
    /**
     * ShelfStatus and publicity are primitive ints with no named values here. An unset field reads
     * 0.
     */
    private int shelfStatus;
    private int publicity;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrainingName() {
        return trainingName;
    }

    public void setTrainingName(String trainingName) {
        this.trainingName = trainingName;
    }

    public int getTrainingType() {
        return trainingType;
    }

    public void setTrainingType(int trainingType) {
        this.trainingType = trainingType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getRegistrationStartTime() {
        return registrationStartTime;
    }

    public void setRegistrationStartTime(String registrationStartTime) {
        this.registrationStartTime = registrationStartTime;
    }

    public String getRegistrationEndTime() {
        return registrationEndTime;
    }

    public void setRegistrationEndTime(String registrationEndTime) {
        this.registrationEndTime = registrationEndTime;
    }

    public int getShelfStatus() {
        return shelfStatus;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public int getPublicity() {
        return publicity;
    }

    public void setPublicity(int publicity) {
        this.publicity = publicity;
    }
}
