/*
 * A DetailModel item that wraps a single non-null ProductImage; equality, hash and string form all
 * come from that image.
 */
package com.velbelia.android.data.api.model.detail;

import kotlin.jvm.internal.Intrinsics;

final public class DetailImage implements DetailModel {
    final private ProductImage image;

    public DetailImage(ProductImage image) {
        Intrinsics.checkParameterIsNotNull(image, "image");
        this.image = image;
    }

    public final ProductImage getImage() {
        return image;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DetailImage) {
                final DetailImage detailImage = (DetailImage) obj;
                if (Intrinsics.areEqual(this.image, detailImage.image)) {
                    return true;
                } else return false;
            }
            return false;
        } else return true;
    }

    public int hashCode() {
        final ProductImage productImage = this.image;
        // The hash is the image's own hash, so a DetailImage hashes the same as its ProductImage,
        // though equals only matches another DetailImage.
        return productImage != null ? productImage.hashCode() : 0;
    }

    public String toString() {
        return "DetailImage(image=" + this.image + ")";
    }
}
