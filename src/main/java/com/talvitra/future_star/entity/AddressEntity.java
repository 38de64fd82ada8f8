/*
 * Keeps one delivery address with the province, city and county stored as three separate fields,
 * which are read back only as one joined string through getSsx; the remaining fields are plain
 * setter and getter pairs.
 */
package com.talvitra.future_star.entity;

/**
 * 收货地址, as the address list (order/receiveAddress/getReceiveAddressList) hands it back.
 */
public class AddressEntity {
    private int id;
    private String receiveName;
    private String phone;
    private String provinceDesc;
    private String cityDesc;
    private String countyDesc;
    private String address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** 省市县: province, city and county as the address list joins them. */
    public String getSsx() {
        // Joins with no separator, so province "P", city "C" and county "X" give "PCX"; a part
        // that was never set is null, and string concatenation writes it as the text "null".
        return provinceDesc + cityDesc + countyDesc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReceiver_name() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvinceDesc(String provinceDesc) {
        this.provinceDesc = provinceDesc;
    }

    public void setCityDesc(String cityDesc) {
        this.cityDesc = cityDesc;
    }

    public void setCountyDesc(String countyDesc) {
        this.countyDesc = countyDesc;
    }
}
