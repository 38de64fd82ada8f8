/*
 * Empty Parcelable: nothing is written to or read from the Parcel, so an instance passes through
 * Intent or Bundle extras carrying no data.
 */
package com.talvitra.future_star.coorlib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户的教育经历记录。UserInfoEntity 随 Parcel 一起传递它，App 不读取其中的字段。
 */
public class UserSchoolEntity implements Parcelable {

    public UserSchoolEntity() {
    }

    /**
     * Must consume exactly what writeToParcel writes, in the same order; both sides handle zero
     * values.
     */
    protected UserSchoolEntity(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<UserSchoolEntity> CREATOR = new Creator<UserSchoolEntity>() {
        @Override
        public UserSchoolEntity createFromParcel(Parcel source) {
            return new UserSchoolEntity(source);
        }

        @Override
        public UserSchoolEntity[] newArray(int size) {
            return new UserSchoolEntity[size];
        }
    };
}
