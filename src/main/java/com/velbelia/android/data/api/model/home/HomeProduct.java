/*
 * Pairs the list of StyleModel sections with a ProductList. Equality and hashing use both fields
 * and accept nulls.
 */
package com.velbelia.android.data.api.model.home;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeProduct  {

    private final List<StyleModel> styleModels;

    private final ProductList productList;

    @SuppressWarnings("unchecked")
    public  HomeProduct(List<? extends StyleModel> styleModels, ProductList productList) {
        // The unchecked cast reinterprets the caller's list without copying it. getStyleModels
        // therefore returns that same list object, and later changes made through either reference
        // are seen by both.
        this.styleModels = (List<StyleModel>) styleModels;
        this.productList = productList;
    }

    public List<StyleModel> getStyleModels() {
        return this.styleModels;
    }

    public ProductList getProductList() {
        return this.productList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof HomeProduct)) {
            return false;
        } else {
            HomeProduct other = (HomeProduct) obj;
            return Intrinsics.areEqual(styleModels, other.styleModels) && Intrinsics.areEqual(productList, other.productList);
        }
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 0. Otherwise the list hash is folded with the
        // ProductList hash using the factor 31.
        int result = this.styleModels != null?this.styleModels.hashCode():0;
        result = 31 * result + (this.productList != null?this.productList.hashCode():0);
        return result;
    }

    public String toString() {
        return "HomeProduct(styleModels=" + this.styleModels + ", productList=" + this.productList + ")";
    }

}
