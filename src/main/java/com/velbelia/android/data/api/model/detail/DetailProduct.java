package com.velbelia.android.data.api.model.detail;

import com.velbelia.android.data.api.model.product.Product;

import d.e.b.j;

final public class DetailProduct implements DetailModel {

    final private Product product;

    public DetailProduct(Product product) {
        j.b(product, "product");
        this.product = product;
    }

    public final Product getProduct() {
        return product;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DetailProduct) {
                final DetailProduct detailProduct = (DetailProduct) obj;
                if (j.a(this.product, detailProduct.product)) {
                    return true;
                } else return false;
            }
            return false;
        } else return true;
    }

    public int hashCode() {
        final Product value = this.product;
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "DetailProduct(product=" + this.product + ")";
    }
}
