/*
 * A shop page: the shop header and its products. The header arrives under the key shop_info, which
 * @Json maps onto shopInfo; products needs no mapping.
 */
package com.velbelia.android.data.api.model.shop;

import com.squareup.moshi.Json;
import com.velbelia.android.data.api.model.home.ShopInfo;
import com.velbelia.android.data.api.model.product.Product;

import java.util.List;

/**
 * 店铺页: 店铺信息和商品
 */
public final class Shop {
    @Json(name = "shop_info") private final ShopInfo shopInfo;
    private final List<Product> products;

    public Shop(ShopInfo shopInfo, List<Product> products) {
        this.shopInfo = shopInfo;
        this.products = products;
    }

    public final ShopInfo getShopInfo() {
        return this.shopInfo;
    }

    public final List<Product> getProducts() {
        return this.products;
    }
}
