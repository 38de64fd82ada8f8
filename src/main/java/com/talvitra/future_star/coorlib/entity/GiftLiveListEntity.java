/*
 * Wraps a coin count and a list of gifts so both can be passed as one Parcelable. The list is
 * written as typed entries and rebuilt with GiftLiveEntity's CREATOR.
 */
package com.talvitra.future_star.coorlib.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GiftLiveListEntity implements Parcelable {
    private int vcoin;
    private List<GiftLiveEntity> gifts;

    public int getVcoin() {
        return vcoin;
    }

    public void setVcoin(int vcoin) {
        this.vcoin = vcoin;
    }

    public List<GiftLiveEntity> getGifts() {
        // When the field is null, each call yields a new empty list, so items added to that result
        // are not stored; call setGifts to keep them.
        return gifts == null ? new ArrayList<>() : gifts;
    }

    public void setGifts(List<GiftLiveEntity> gifts) {
        this.gifts = gifts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.vcoin);
        dest.writeTypedList(this.gifts);
    }

    public GiftLiveListEntity() {
    }

    protected GiftLiveListEntity(Parcel in) {
        this.vcoin = in.readInt();
        // A null list written by writeTypedList comes back null here, and getGifts then hides that
        // as an empty list.
        this.gifts = in.createTypedArrayList(GiftLiveEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftLiveListEntity> CREATOR = new Creator<GiftLiveListEntity>() {
        @Override
        public GiftLiveListEntity createFromParcel(Parcel source) {
            return new GiftLiveListEntity(source);
        }

        @Override
        public GiftLiveListEntity[] newArray(int size) {
            return new GiftLiveListEntity[size];
        }
    };
}
