/*
 * Immutable holder for one TwoPicsStyleModel item: a description, a list of image links, a title
 * and a target url. Equality and hashing cover all four fields and accept nulls.
 */
package com.velbelia.android.data.api.model.home;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TwoPicsData {
    private final String desc;

    private final List<String> images;

    private final String title;

    private final String url;

    public TwoPicsData(String desc, List<String> images, String title, String url) {
        this.desc = desc;
        this.images = images;
        this.title = title;
        this.url = url;
    }

    public String getDesc() {
        return this.desc;
    }

    public List<String> getImages() {
        return this.images;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TwoPicsData)) {
            return false;
        } else {
            TwoPicsData other = (TwoPicsData) obj;
            // images is compared with List.equals, so the same links in a different order make two
            // items unequal.
            return Intrinsics.areEqual(this.desc, other.desc) && Intrinsics.areEqual(this.images, other.images) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.url, other.url);
        }
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, and the list's contribution comes from List.hashCode over its
        // strings. With every field null the hash is 0.
        int result = this.desc != null?this.desc.hashCode():0;
        result = 31 * result + (this.images != null?this.images.hashCode():0);
        result = 31 * result + (this.title != null?this.title.hashCode():0);
        result = 31 * result + (this.url != null?this.url.hashCode():0);
        return result;
    }

    public String toString() {
        return "TwoPicsData(desc=" + this.desc + ", images=" + this.images + ", title=" + this.title + ", url=" + this.url + ")";
    }
}
