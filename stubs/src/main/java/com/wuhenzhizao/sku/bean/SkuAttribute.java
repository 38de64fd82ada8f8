// Stand-in for the SKU selector library (com.wuhenzhizao:sku), which Maven Central does not serve:
// one attribute of a SKU, e.g. key 颜色 with value 红色.
package com.wuhenzhizao.sku.bean;

public class SkuAttribute {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
