/*
 * DetailModel holding a non-null list of products; there is no equals override, so instances
 * compare by identity.
 */
package com.velbelia.android.data.api.model.detail;

import com.velbelia.android.data.api.model.product.Product;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DetailRecommendList implements DetailModel{
    private final java.util.List<Product> products;

    public DetailRecommendList(java.util.List<Product> products) {
        Intrinsics.checkParameterIsNotNull(products, "products");
        // The list reference is stored as passed, so later changes to it are visible through
        // getProducts.
        this.products = products;
    }

    public List<Product> getProducts() {
        return products;
    }
}
