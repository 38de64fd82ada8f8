/*
 * Immutable event carrying one boolean; success is fixed at construction and only read afterwards.
 */
package com.talvitra.future_star.coorlib.event;

/**
 * 定位结果已保存（true）或定位失败（false）
 */
public class LocationAddressSuccessEvent {
    private final boolean success;

    public LocationAddressSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
