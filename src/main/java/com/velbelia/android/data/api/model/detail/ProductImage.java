/*
 * Immutable value holding an image's width, height and non-null url, with field-by-field equality
 * and a matching hashCode.
 */
package com.velbelia.android.data.api.model.detail;

import kotlin.jvm.internal.Intrinsics;

public final class ProductImage {
    private final int width;
    private final int height;
    private final String url;

    public ProductImage(int width, int height, String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.width = width;
        this.height = height;
        this.url = url;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ProductImage)) {
                return false;
            } else {
                ProductImage productImage = (ProductImage) o;
                // Two images are equal only when width, height and url all match; comparing an
                // object with itself short-circuits to true.
                if (this.width != productImage.width || this.height != productImage.height || !Intrinsics.areEqual(this.url, productImage.url)) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode() {
        // Combines fields with the multiplier 31: for width 2 and height 3 the prefix is
        // (2*31+3)*31 = 2015, to which the url's hash is added.
        int hash = (this.width * 31 + this.height) * 31;
        String url = this.url;
        return hash + (url != null ? url.hashCode() : 0);
    }

    public String toString() {
        return "ProductImage(width=" + this.width + ", height=" + this.height + ", url=" + this.url + ")";
    }
}
