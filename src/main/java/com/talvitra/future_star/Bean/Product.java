/*
 * Holds one product's specification options for the spec picker: its SKU list, plus a unit of
 * measure that can be set but is not read here.
 */
package com.talvitra.future_star.Bean;

import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

/**
 * 商品规格选择弹窗的数据：商品详情页由 skuList 拼出 skus，再交给 DialogUtils.dialogsku。
 */
public class Product {
    /** 计量单位，如 "件" */
    private String measurementUnit;
    private List<Sku> skus;

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }
}
