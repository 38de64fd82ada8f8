/*
 * Describes one replay entry: a title, a type, three address strings and a selection flag, each
 * reached through its own getter and setter.
 */
package com.talvitra.future_star.match.bean;

public class MatchReplayEntity {
    private String CollectionAddress;
    private String CollectionAddress720;
    private String CollectionAddress480;
    private String CollectionTitle;
    private String CollectionType;
    /**
     * Selection flag, false until setCheck(true) is called.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Only the 720 and 480 address getters turn a null field into an empty string; the plain
     * address, title and type getters return null when unset, so callers of those must check for
     * null.
     */
    public String getCollectionAddress720() {

        return CollectionAddress720 == null? "" : CollectionAddress720;
    }

    public void setCollectionAddress720(String collectionAddress720) {
        CollectionAddress720 = collectionAddress720;
    }

    public String getCollectionAddress480() {
        return CollectionAddress480 == null? "" : CollectionAddress480;
    }

    public void setCollectionAddress480(String collectionAddress480) {
        CollectionAddress480 = collectionAddress480;
    }

    public String getCollectionTitle() {
        return CollectionTitle;
    }

    public void setCollectionTitle(String collectionTitle) {
        CollectionTitle = collectionTitle;
    }

    public String getCollectionType() {
        return CollectionType;
    }

    public void setCollectionType(String collectionType) {
        CollectionType = collectionType;
    }

    public String getCollectionAddress() {
        return CollectionAddress;
    }

    public void setCollectionAddress(String collectionAddress) {
        CollectionAddress = collectionAddress;
    }
}
