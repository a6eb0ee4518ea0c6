/*
 * Wraps a single non-null Product as a DetailModel, with equals, hashCode and toString all defined
 * by that product.
 */
package com.velbelia.android.data.api.model.detail;

import com.velbelia.android.data.api.model.product.Product;

import kotlin.jvm.internal.Intrinsics;

public final class DetailRecommend implements DetailModel{
    private final Product product;

    public DetailRecommend(Product product) {
        // Rejecting null here lets equals and hashCode call product methods without null checks.
        Intrinsics.checkParameterIsNotNull(product, "product");
        this.product = product;
    }

    public Product getProduct() {
        return product;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof DetailRecommend)) return false;

        DetailRecommend that = (DetailRecommend) obj;

        // Instances are equal when their products are equal under Product.equals.
        return product.equals(that.product);
    }

    @Override
    public int hashCode() {
        return product.hashCode();
    }

    @Override
    public String toString() {
        return "DetailRecommend(product=" + product + ")";
    }
}
