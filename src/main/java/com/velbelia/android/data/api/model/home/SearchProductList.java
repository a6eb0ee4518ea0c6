/*
 * Holds a search result: the sort options to offer and the matching products, both set at
 * construction and returned as the same references.
 */
package com.velbelia.android.data.api.model.home;

import com.velbelia.android.data.api.model.product.Product;

import java.util.List;

/**
 * 搜索结果
 */
public final class SearchProductList {
    private final List<SortType> sortTypes;
    private final List<Product> productList;

    public SearchProductList(List<SortType> sortTypes, List<Product> productList) {
        this.sortTypes = sortTypes;
        this.productList = productList;
    }

    public final List<SortType> getSortTypes() {
        return this.sortTypes;
    }

    public final List<Product> getProductList() {
        return this.productList;
    }
}
