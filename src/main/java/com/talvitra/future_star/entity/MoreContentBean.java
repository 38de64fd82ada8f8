/*
 * Carries six free-text invoice detail strings and makes them Parcelable. writeToParcel flattens
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order; the remaining methods are plain accessors.
 */
package com.talvitra.future_star.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发票的更多内容 (单位名称、电话、地址、开户银行、账号、备注), 两个开票页面之间经 Bundle 传递.
 */
public class MoreContentBean implements Parcelable {
    private String companyName;
    private String companyPhone;
    private String companyAddress;
    private String bankName;
    private String bankAccount;
    private String remark;

    /**
     * The no-arg constructor leaves every field null; the caller fills them through the setters
     * before the object is parceled.
     */
    public MoreContentBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Every field is a String, so a mismatch
     * would not fail but would silently put values into the wrong fields.
     */
    protected MoreContentBean(Parcel in) {
        companyName = in.readString();
        companyPhone = in.readString();
        companyAddress = in.readString();
        bankName = in.readString();
        bankAccount = in.readString();
        remark = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this public static final field named CREATOR to rebuild
     * instances, so its name and modifiers must stay as they are.
     */
    public static final Creator<MoreContentBean> CREATOR = new Creator<MoreContentBean>() {
        @Override
        public MoreContentBean createFromParcel(Parcel in) {
            return new MoreContentBean(in);
        }

        @Override
        public MoreContentBean[] newArray(int size) {
            return new MoreContentBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout, so any new field must go in at the same position here
        // and in the Parcel constructor. Null strings are written and read back as null.
        dest.writeString(companyName);
        dest.writeString(companyPhone);
        dest.writeString(companyAddress);
        dest.writeString(bankName);
        dest.writeString(bankAccount);
        dest.writeString(remark);
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
