/*
 * Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance round-trips as an empty object.
 */
package com.talvitra.future_star.coorlib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户的地区或标签记录。UserInfoEntity 随 Parcel 一起传递它，App 不读取其中的字段。
 */
public class UserLocationEntity implements Parcelable {

    public UserLocationEntity() {
    }

    /**
     * Reads nothing from in; any reads added here must match the write order in writeToParcel
     * exactly.
     */
    protected UserLocationEntity(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<UserLocationEntity> CREATOR = new Creator<UserLocationEntity>() {
        @Override
        public UserLocationEntity createFromParcel(Parcel source) {
            return new UserLocationEntity(source);
        }

        @Override
        public UserLocationEntity[] newArray(int size) {
            return new UserLocationEntity[size];
        }
    };
}
