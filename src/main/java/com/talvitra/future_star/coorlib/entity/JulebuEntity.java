/*
 * Holds a club id, a club name and a join time, and flattens them into a Parcel in the order long,
 * int, String so that CREATOR can rebuild them.
 */
package com.talvitra.future_star.coorlib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class JulebuEntity implements Parcelable {
    private long joinTime;
    private int clubId;
    private String clubName;

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getClubName() {
        // Unlike the guarded getters in the other entities, this returns null when no name was set
        // or a null name was parcelled.
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.joinTime);
        dest.writeInt(this.clubId);
        dest.writeString(this.clubName);
    }

    public JulebuEntity() {
    }

    protected JulebuEntity(Parcel in) {
        // Reads must keep the exact type sequence of writeToParcel; reading clubId first would
        // consume part of the long's bytes and misalign the string that follows.
        this.joinTime = in.readLong();
        this.clubId = in.readInt();
        this.clubName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JulebuEntity> CREATOR = new Creator<JulebuEntity>() {
        @Override
        public JulebuEntity createFromParcel(Parcel source) {
            return new JulebuEntity(source);
        }

        @Override
        public JulebuEntity[] newArray(int size) {
            return new JulebuEntity[size];
        }
    };
}
