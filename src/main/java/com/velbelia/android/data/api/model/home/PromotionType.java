/*
 * getValue gives the string Product.productType carries; COUPON, the only constant, maps to
 * "COUPON".
 */
package com.velbelia.android.data.api.model.home;

/**
 * 商品的促销类型 (Product.productType)
 */
public enum PromotionType {
    COUPON("COUPON");

    private final String value;

    PromotionType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
