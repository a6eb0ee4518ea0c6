/*
 * Immutable holder for one entrance entry made of five strings: description, title, position,
 * image link and target url. Equality and hashing cover all five fields and accept nulls.
 * EntranceJsonAdapter requires every field except url, so url is the one field that may be null in
 * decoded instances.
 */
package com.velbelia.android.data.api.model.home;

import kotlin.jvm.internal.Intrinsics;

/**
 * 入口
 */
public final class Entrance {

    private final String desc;

    private final String title;

    private final String position;

    private final String image;

    private final String url;

    public Entrance(String desc, String title, String position, String image, String url) {
        this.desc = desc;
        this.title = title;
        this.position = position;
        this.image = image;
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getPosition() {
        return position;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Entrance)) {
            return false;
        } else {
            Entrance other = (Entrance) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals, so a
            // null url matches only another null url.
            return Intrinsics.areEqual(this.desc, other.desc) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.position, other.position) && Intrinsics.areEqual(this.image, other.image) && Intrinsics.areEqual(this.url, other.url);
        }
    }

    @Override
    public int hashCode() {
        // Each null field counts as 0 in the 31-based fold. If only url is set, say to "a", the
        // hash is "a".hashCode(), which is 97, because the earlier zeros stay zero after being
        // multiplied.
        int result = this.desc != null?this.desc.hashCode():0;
        result = 31 * result + (this.title != null?this.title.hashCode():0);
        result = 31 * result + (this.position != null?this.position.hashCode():0);
        result = 31 * result + (this.image != null?this.image.hashCode():0);
        result = 31 * result + (this.url != null?this.url.hashCode():0);
        return result;
    }

    public String toString() {
        return "Entrance(desc=" + this.desc + ", title=" + this.title + ", position=" + this.position + ", image=" + this.image + ", url=" + this.url + ")";
    }
}
