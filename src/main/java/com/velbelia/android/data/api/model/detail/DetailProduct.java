/*
 * A DetailModel item wrapping one non-null Product, with equality, hash and string form taken from
 * that product.
 */
package com.velbelia.android.data.api.model.detail;

import com.velbelia.android.data.api.model.product.Product;

import kotlin.jvm.internal.Intrinsics;

final public class DetailProduct implements DetailModel {

    final private Product product;

    public DetailProduct(Product product) {
        Intrinsics.checkParameterIsNotNull(product, "product");
        this.product = product;
    }

    public final Product getProduct() {
        return product;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DetailProduct) {
                final DetailProduct detailProduct = (DetailProduct) obj;
                // Equal only to another DetailProduct whose Product is equal by Product.equals.
                if (Intrinsics.areEqual(this.product, detailProduct.product)) {
                    return true;
                } else return false;
            }
            return false;
        } else return true;
    }

    public int hashCode() {
        final Product value = this.product;
        // Returns the product's hash unchanged.
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "DetailProduct(product=" + this.product + ")";
    }
}
