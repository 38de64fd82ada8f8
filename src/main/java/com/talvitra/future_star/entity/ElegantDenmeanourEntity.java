/*
 * Carries two ints and two strings and lets Android pass them between components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the fields in the same order, and the platform
 * rebuilds instances through CREATOR.
 */
package com.talvitra.future_star.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ElegantDenmeanourEntity implements Parcelable {

    private int meId;
    private int deptId;
    private String imgIntroduce;
    private String imgUrl;

    /**
     * Protected, so code outside the package and outside subclasses cannot create an empty
     * instance directly; its fields start at 0 and null.
     */
    protected ElegantDenmeanourEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, two ints then two strings; reordering
     * either side would shift every value.
     */
    protected ElegantDenmeanourEntity(Parcel in) {
        meId = in.readInt();
        deptId = in.readInt();
        imgIntroduce = in.readString();
        imgUrl = in.readString();
    }

    public static final Creator<ElegantDenmeanourEntity> CREATOR = new Creator<ElegantDenmeanourEntity>() {
        @Override
        public ElegantDenmeanourEntity createFromParcel(Parcel in) {
            return new ElegantDenmeanourEntity(in);
        }

        @Override
        public ElegantDenmeanourEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ElegantDenmeanourEntity[size];
        }
    };

    public int getMeId() {
        return meId;
    }

    public void setMeId(int meId) {
        this.meId = meId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getImgIntroduce() {
        return imgIntroduce;
    }

    public void setImgIntroduce(String imgIntroduce) {
        this.imgIntroduce = imgIntroduce;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


    @Override
    public int describeContents() {
        // Zero, since only ints and strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. writeString accepts null, and readString
        // returns null for it.
        dest.writeInt(meId);
        dest.writeInt(deptId);
        dest.writeString(imgIntroduce);
        dest.writeString(imgUrl);
    }
}
