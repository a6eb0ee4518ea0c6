/*
 * Holds one page of products as the API returns it, together with the list's sort options, title,
 * style and refresh countdown; every field is final and set once in the constructor.
 */
package com.velbelia.android.data.api.model.home;

import com.velbelia.android.data.api.model.product.Product;

import java.util.List;

/**
 * 商品列表
 */
public final class ProductList {
    private final List<Product> productList;
    private final long refreshCountDown;
    private final int style;
    /**
     * The sort options for this list; each SortType holds an id and a display name.
     */
    private final List<SortType> sortTypes;
    private final String title;

    public ProductList(List<Product> productList, long refreshCountDown, int style, List<SortType> sortTypes, String title) {
        this.productList = productList;
        this.refreshCountDown = refreshCountDown;
        this.style = style;
        this.sortTypes = sortTypes;
        this.title = title;
    }

    public final List<Product> getProductList() {
        return this.productList;
    }

    public final long getRefreshCountDown() {
        return this.refreshCountDown;
    }

    public final int getStyle() {
        return this.style;
    }

    public final List<SortType> getSortTypes() {
        return this.sortTypes;
    }

    public final String getTitle() {
        return this.title;
    }
}
