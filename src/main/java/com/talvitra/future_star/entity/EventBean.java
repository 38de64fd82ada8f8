/*
 * Bundles a position, an address id and an int delete flag into one object. The only constructor
 * sets all three, and setters can change them later.
 */
package com.talvitra.future_star.entity;

public class EventBean {
    private int position;
    private int addressId;
    private int isDelete;

    /**
     * There is no no-argument constructor, so every instance is created with all three values
     * supplied.
     */
    public EventBean(int position, int addressId, int isDelete) {
        this.position = position;
        this.addressId = addressId;
        this.isDelete = isDelete;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }
}
