/*
 * Plain player record: a number, a name and four shooting or attacking values held as strings,
 * each read and written through its own getter and setter.
 */
package com.talvitra.future_star.match.bean;

public class PlayerEntity {
    /**
     * Defaults to 0; MatchLineUpFragment shows it as text in each lineup row.
     */
    private int number;


    private String name;//球员名字
    /**
     * The four value fields stay null unless set; MatchLineUpFragment sets only number and name.
     */
    private String longShot;//远射
    private String closeShot;//近射
    private String sideShot; //边线射门
    private String fastbreak;//快攻

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLongShot() {
        return longShot;
    }

    public void setLongShot(String longShot) {
        this.longShot = longShot;
    }

    public String getCloseShot() {
        return closeShot;
    }

    public void setCloseShot(String closeShot) {
        this.closeShot = closeShot;
    }

    public String getSideShot() {
        return sideShot;
    }

    public void setSideShot(String sideShot) {
        this.sideShot = sideShot;
    }

    public String getFastbreak() {
        return fastbreak;
    }

    public void setFastbreak(String fastbreak) {
        this.fastbreak = fastbreak;
    }
}
