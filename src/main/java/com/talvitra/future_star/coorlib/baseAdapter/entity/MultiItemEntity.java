package com.talvitra.future_star.coorlib.baseAdapter.entity;

/**
 * 多布局条目：getItemType() 的值选出 BaseMultiItemQuickAdapter.addItemType 登记的布局
 */
public interface MultiItemEntity {
    /**
     * Items returning the same value share one layout; each distinct value needs its own
     * addItemType call.
     */
    int getItemType();
}
