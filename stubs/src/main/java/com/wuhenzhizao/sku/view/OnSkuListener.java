// Stand-in for the SKU selector library (com.wuhenzhizao:sku), which Maven Central does not serve:
// told when an attribute value is picked or dropped, and which SKU a complete choice matches.
package com.wuhenzhizao.sku.view;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

public interface OnSkuListener {

    /** A value was picked and some attribute is still open. */
    void onSelect(SkuAttribute selectAttribute);

    /** A picked value was tapped again and dropped. */
    void onUnselected(SkuAttribute unselectedAttribute);

    /** Every attribute has a value; sku is the one they match. */
    void onSkuSelected(Sku sku);
}
