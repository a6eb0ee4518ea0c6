/*
 * A titled group of products with a URL, the data inside a ProductGroupStyleModel; the products
 * keep the order of the list given, and the URL is not parsed here.
 */
package com.velbelia.android.data.api.model.home;

import com.velbelia.android.data.api.model.product.Product;

import java.util.List;

/**
 * 商品组
 */
public final class ProductGroupData {
    private final List<Product> list;
    private final String title;
    private final String url;

    public ProductGroupData(List<Product> list, String title, String url) {
        this.list = list;
        this.title = title;
        this.url = url;
    }

    public final List<Product> getList() {
        return this.list;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }
}
