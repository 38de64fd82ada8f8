/*
 * Keeps several maps and one list of maps in public static fields, so every caller in the process
 * shares one copy. The static getters and setters only read and replace those references.
 */
package com.talvitra.future_star.entity;

import java.util.List;
import java.util.Map;

public class InvoiceBeanEntity {
    /**
     * Read by getMap and written by setMap. The field itself is public, so code can also bypass
     * those accessors.
     */
    public static Map<String, Object> sMap;
    public static List<Map<String, Object>> mMapList;
    public static Map<String, Object> mMap1;
    public static Map<String, Object> mMpa2;
    public static Map<String, Object> mMap3;

    public static Map<String, Object> getMap() {
        return sMap;
    }

    /**
     * Stores the caller's map reference itself, so later changes the caller makes to that map show
     * up here.
     */
    public static void setMap(Map<String, Object> map) {
        sMap = map;
    }

    public static List<Map<String, Object>> getmMapList() {
        return mMapList;
    }

    public static void setmMapList(List<Map<String, Object>> mMapList) {
        InvoiceBeanEntity.mMapList = mMapList;
    }

    public static Map<String, Object> getmMap1() {
        return mMap1;
    }

    public static void setmMap1(Map<String, Object> mMap1) {
        InvoiceBeanEntity.mMap1 = mMap1;
    }

    public static Map<String, Object> getmMpa2() {
        return mMpa2;
    }

    public static void setmMpa2(Map<String, Object> mMpa2) {
        InvoiceBeanEntity.mMpa2 = mMpa2;
    }

    public static Map<String, Object> getmMap3() {
        return mMap3;
    }

    public static void setmMap3(Map<String, Object> mMap3) {
        InvoiceBeanEntity.mMap3 = mMap3;
    }
}
