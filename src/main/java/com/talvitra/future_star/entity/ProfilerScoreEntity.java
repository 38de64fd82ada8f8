/*
 * Holds one assessment result as five strings: name, sex, card number, score and level. Each one
 * is read and written through a getter and setter pair, with no validation or conversion.
 */
package com.talvitra.future_star.entity;

/**
 * 评测成绩
 */
public class ProfilerScoreEntity {
    private String name;
    private String sex;
    private String cardNumber;
    /**
     * The score is kept as text, so any numeric comparison or sorting must parse it first. A null
     * score stays null.
     */
    private String score;
    private String level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
