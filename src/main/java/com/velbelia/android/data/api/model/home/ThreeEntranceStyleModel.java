/*
 * StyleModel variant registered under the "THREE_ITEM_JIGSAW" label. It holds an id, the style
 * label and a list of Entrance items. Equality and hashing use all three fields in constructor
 * order.
 */
package com.velbelia.android.data.api.model.home;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 三宫格
 */
public final class ThreeEntranceStyleModel implements StyleModel {

    private final int id;

    private final String style;

    private final List<Entrance> data;

    public ThreeEntranceStyleModel(int id, String style, List<Entrance> data) {
        this.id = id;
        this.style = style;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public String getStyle() {
        return style;
    }

    public List<Entrance> getData() {
        return data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ThreeEntranceStyleModel)) {
            return false;
        } else {
            ThreeEntranceStyleModel other = (ThreeEntranceStyleModel) obj;
            // The primitive id is compared first with ==, so models with different ids are
            // rejected before the string and list comparisons run.
            return this.id == other.id && Intrinsics.areEqual(this.style, other.style) && Intrinsics.areEqual(this.data, other.data);
        }
    }

    @Override
    public int hashCode() {
        // Example: id 3 with null style and data gives 31*(31*3+0)+0, which is 2883.
        int result = this.id;
        result = 31 * result + (this.style != null?this.style.hashCode():0);
        result = 31 * result + (this.data != null?this.data.hashCode():0);
        return result;
    }

    public String toString() {
        return "ThreeEntranceStyleModel(id=" + this.id + ", style=" + this.style + ", data=" + this.data + ")";
    }
}
