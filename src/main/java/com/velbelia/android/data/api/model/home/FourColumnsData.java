/*
 * Immutable title, image and url triple that makes up one cell in a FourColumnsStyleModel's data
 * list. Equality and hashing compare all three fields and accept nulls.
 */
package com.velbelia.android.data.api.model.home;

import kotlin.jvm.internal.Intrinsics;

public final class FourColumnsData {
    private final String title;

    private final String image;

    private final String url;

    public FourColumnsData(String title, String image, String url) {
        this.title = title;
        this.image = image;
        this.url = url;
    }

    public String getTitle() {
        return this.title;
    }

    public String getImage() {
        return this.image;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FourColumnsData)) {
            return false;
        } else {
            FourColumnsData other = (FourColumnsData) obj;
            return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.image, other.image) && Intrinsics.areEqual(this.url, other.url);
        }
    }

    @Override
    public int hashCode() {
        // Null fields add 0 to the fold. With title and image null and url "a", the result is
        // 31*(31*0+0)+97, which is 97.
        int result = this.title != null?this.title.hashCode():0;
        result = 31 * result + (this.image != null?this.image.hashCode():0);
        result = 31 * result + (this.url != null?this.url.hashCode():0);
        return result;
    }

    public String toString() {
        return "FourColumnsData(title=" + this.title + ", image=" + this.image + ", url=" + this.url + ")";
    }

}
