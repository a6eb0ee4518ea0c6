/*
 * A product-group card: the int id and style string it shares with BannerStyleModel, and one
 * ProductGroupData rather than a list of items.
 */
package com.velbelia.android.data.api.model.home;

/**
 * 商品组卡片
 */
public final class ProductGroupStyleModel implements StyleModel {
    private final int id;
    private final String style;
    private final ProductGroupData data;

    public ProductGroupStyleModel(int id, String style, ProductGroupData data) {
        this.id = id;
        this.style = style;
        this.data = data;
    }

    public final int getId() {
        return this.id;
    }

    public final String getStyle() {
        return this.style;
    }

    public final ProductGroupData getData() {
        return this.data;
    }
}
