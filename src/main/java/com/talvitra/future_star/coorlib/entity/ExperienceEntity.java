/*
 * Carries a current and maximum experience value, a range string and three image strings, and
 * flattens them into an Android Parcel so the object can travel inside Intents or Bundles.
 * writeToParcel and the Parcel constructor write and read the fields in the same fixed order, and
 * CREATOR connects that constructor to the framework.
 */
package com.talvitra.future_star.coorlib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ExperienceEntity implements Parcelable {

    private int expValue;
    private int maxExpVlue;
    private String svrange;
    private String logo;
    private String logoBallLike;
    private String yellowLogo;


    /**
     * Returns "" rather than null, as getLogo and getLogoBallLike also do, so callers can use the
     * string without a null check; getSvrange has no such guard and can return null.
     */
    public  String getYellowLogo() {
        return yellowLogo == null ?"":yellowLogo;
    }

    public  void setYellowLogo(String yellowLogo) {
        this.yellowLogo = yellowLogo;
    }

    public  String getLogo() {
        return logo == null ? "":logo;
    }

    public  void setLogo(String logo) {
        this.logo = logo;
    }

    public  String getLogoBallLike() {
        return logoBallLike == null ? "":logoBallLike;
    }

    public  void setLogoBallLike(String logoBallLike) {
        this.logoBallLike = logoBallLike;
    }

    public int getExpValue() {
        return expValue;
    }

    public void setExpValue(int expValue) {
        this.expValue = expValue;
    }

    public int getMaxExpVlue() {
        return maxExpVlue;
    }

    public void setMaxExpVlue(int maxExpVlue) {
        this.maxExpVlue = maxExpVlue;
    }

    public String getSvrange() {
        return svrange;
    }

    public void setSvrange(String svrange) {
        this.svrange = svrange;
    }

    public ExperienceEntity() {
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.expValue);
        dest.writeInt(this.maxExpVlue);
        dest.writeString(this.svrange);
        dest.writeString(this.logo);
        dest.writeString(this.logoBallLike);
        dest.writeString(this.yellowLogo);
    }

    /**
     * Reached through CREATOR. A null string written by writeString comes back as null here, and
     * the guarded getters then turn it into "".
     */
    protected ExperienceEntity(Parcel in) {
        this.expValue = in.readInt();
        this.maxExpVlue = in.readInt();
        this.svrange = in.readString();
        this.logo = in.readString();
        this.logoBallLike = in.readString();
        this.yellowLogo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExperienceEntity> CREATOR = new Creator<ExperienceEntity>() {
        @Override
        public ExperienceEntity createFromParcel(Parcel source) {
            return new ExperienceEntity(source);
        }

        @Override
        public ExperienceEntity[] newArray(int size) {
            return new ExperienceEntity[size];
        }
    };
}
