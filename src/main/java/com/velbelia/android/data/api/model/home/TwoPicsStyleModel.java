/*
 * StyleModel variant registered under the "TWO_PIC_ENTRANCE" label. It holds an id, the style
 * label and a list of TwoPicsData items, with the same field order and equality rules as
 * ThreeEntranceStyleModel.
 */
package com.velbelia.android.data.api.model.home;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TwoPicsStyleModel implements StyleModel {

    private final int id;

    private final String style;

    private final List<TwoPicsData> data;

    public TwoPicsStyleModel(int id, String style, List<TwoPicsData> data) {
        this.id = id;
        this.style = style;
        this.data = data;
    }

    public int getId() {
        return this.id;
    }

    public String getStyle() {
        return this.style;
    }

    public List<TwoPicsData> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TwoPicsStyleModel)) {
            return false;
        } else {
            TwoPicsStyleModel other = (TwoPicsStyleModel) obj;
            // The comparison is null-safe: two models with null style and null data are equal when
            // their ids match.
            return this.id == other.id && Intrinsics.areEqual(style, other.style) && Intrinsics.areEqual(data, other.data);
        }
    }

    @Override
    public int hashCode() {
        // Example: id 1 with null style and data gives 31*(31*1+0)+0, which is 961.
        int result = this.id;
        result = 31 * result + (this.style != null?this.style.hashCode():0);
        result = 31 * result + (this.data != null?this.data.hashCode():0);
        return result;
    }

    public String toString() {
        return "TwoPicsStyleModel(id=" + this.id + ", style=" + this.style + ", data=" + this.data + ")";
    }
}
