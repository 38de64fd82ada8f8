/*
 * Describes one gift with its id, name, price, style strings and online data, plus two values held
 * next to it: a selected flag and a count. Equality rests on gid alone, so equals and hashCode
 * ignore every other field. The whole object is flattened into a Parcel and rebuilt through
 * CREATOR.
 */
package com.talvitra.future_star.coorlib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftLiveEntity implements Parcelable {
    /**
     * The selection state and the count are parcelled like the other fields, but they play no part
     * in equality.
     */
    private boolean isSelect;
    private int giftNum;

    private int gid;
    private String giftName;
    private int giftPrice;
    private String giftStyle;
    private int isonline;
    private long onlineTime;
    private String giftStyleDown;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GiftLiveEntity entity = (GiftLiveEntity) o;

        return gid == entity.gid;

    }

    @Override
    public int hashCode() {
        // Returns gid directly, which keeps equal objects on equal hash codes, as equals requires.
        return gid;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }


    /**
     * Falls back to "" when the field is unset, while getGiftStyle and getGiftName return null as
     * stored.
     */
    public String getGiftStyleDown() {
        return giftStyleDown == null ? "" : giftStyleDown;
    }

    public void setGiftStyleDown(String giftStyleDown) {
        this.giftStyleDown = giftStyleDown;
    }

    public GiftLiveEntity() {
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(int giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getGiftStyle() {
        return giftStyle;
    }

    public void setGiftStyle(String giftStyle) {
        this.giftStyle = giftStyle;
    }

    public int getIsonline() {
        return isonline;
    }

    public void setIsonline(int isonline) {
        this.isonline = isonline;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }




    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as a single byte, 1 or 0, and the reader treats any nonzero byte as
        // true. giftStyleDown is written before isonline, not in declaration order, and the Parcel
        // constructor must follow this same order.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.giftNum);
        dest.writeInt(this.gid);
        dest.writeString(this.giftName);
        dest.writeInt(this.giftPrice);
        dest.writeString(this.giftStyle);
        dest.writeString(this.giftStyleDown);
        dest.writeInt(this.isonline);
        dest.writeLong(this.onlineTime);
    }

    protected GiftLiveEntity(Parcel in) {
        this.isSelect = in.readByte() != 0;
        this.giftNum = in.readInt();
        this.gid = in.readInt();
        this.giftName = in.readString();
        this.giftPrice = in.readInt();
        this.giftStyle = in.readString();
        this.giftStyleDown = in.readString();
        this.isonline = in.readInt();
        this.onlineTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftLiveEntity> CREATOR = new Creator<GiftLiveEntity>() {
        @Override
        public GiftLiveEntity createFromParcel(Parcel source) {
            return new GiftLiveEntity(source);
        }

        @Override
        public GiftLiveEntity[] newArray(int size) {
            return new GiftLiveEntity[size];
        }
    };
}
