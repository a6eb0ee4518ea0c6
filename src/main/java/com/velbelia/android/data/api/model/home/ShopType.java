/*
 * TMALL is code 1 and OTHER is code 0. The API sends the int, so match it with getCode(), not
 * ordinal(), which runs the other way.
 */
package com.velbelia.android.data.api.model.home;

/**
 * 店铺类型 (Product.sourceType, ShopInfo.sourceShopType): 1 天猫, 0 淘宝
 */
public enum ShopType {
    TMALL(1),
    OTHER(0);

    private final int code;

    ShopType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
