/*
 * Wraps a single MatchPlayentity.ListBean behind a getter and setter and declares itself
 * Parcelable, so Android rebuilds instances through the CREATOR field, which calls the Parcel
 * constructor.
 */
package com.talvitra.future_star.match.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvitra.future_star.entity.MatchPlayentity;

public class MatchBean implements Parcelable {

    private MatchPlayentity.ListBean mListBean;
    public MatchBean(){}

    public MatchBean(Parcel in) {
    }

    /**
     * Android reads this static CREATOR to rebuild beans from a Parcel; newArray returns an array
     * of the requested size whose slots all start null.
     */
    public static final Creator<MatchBean> CREATOR = new Creator<MatchBean>() {
        @Override
        public MatchBean createFromParcel(Parcel in) {
            return new MatchBean(in);
        }

        @Override
        public MatchBean[] newArray(int size) {
            return new MatchBean[size];
        }
    };

    public MatchPlayentity.ListBean getListBean() {
        return mListBean;
    }

    public void setListBean(MatchPlayentity.ListBean listBean) {
        mListBean = listBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
