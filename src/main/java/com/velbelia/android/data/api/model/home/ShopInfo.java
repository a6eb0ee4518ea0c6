/*
 * A shop header: name, icon, a link and its rating rows as Evaluate objects. The type stays an int
 * rather than a ShopType, so callers compare it with getCode(), and a code other than 1 or 0 is
 * still held as sent.
 */
package com.velbelia.android.data.api.model.home;

import java.util.List;

/**
 * 店铺信息
 */
public final class ShopInfo {
    private final String sourceShopName;
    private final String sourceShopIcon;
    private final int sourceShopType;
    private final String redirectUrl;
    private final List<Evaluate> evaluates;

    public ShopInfo(String sourceShopName, String sourceShopIcon, int sourceShopType, String redirectUrl, List<Evaluate> evaluates) {
        this.sourceShopName = sourceShopName;
        this.sourceShopIcon = sourceShopIcon;
        this.sourceShopType = sourceShopType;
        this.redirectUrl = redirectUrl;
        this.evaluates = evaluates;
    }

    public final String getSourceShopName() {
        return this.sourceShopName;
    }

    public final String getSourceShopIcon() {
        return this.sourceShopIcon;
    }

    public final int getSourceShopType() {
        return this.sourceShopType;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final List<Evaluate> getEvaluates() {
        return this.evaluates;
    }
}
