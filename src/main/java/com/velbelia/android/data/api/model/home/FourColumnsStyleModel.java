/*
 * StyleModel variant registered in StyleModel under the "FOUR_COLUMNS_BUTTON_GROUP" label. It
 * holds an id, the style label and a list of FourColumnsData cells. Unlike ThreeEntranceStyleModel
 * and TwoPicsStyleModel, its constructor takes the list first, as (data, id, style).
 */
package com.velbelia.android.data.api.model.home;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 四宫格
 */
public final class FourColumnsStyleModel
        implements StyleModel {

    private final List<FourColumnsData> data;

    private final int id;

    private final String style;

    public FourColumnsStyleModel(List<FourColumnsData> data, int id, String style) {
        this.data = data;
        this.id = id;
        this.style = style;
    }

    public List<FourColumnsData> getData() {
        return this.data;
    }

    public int getId() {
        return this.id;
    }

    public String getStyle() {
        return this.style;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FourColumnsStyleModel)) {
            return false;
        } else {
            FourColumnsStyleModel other = (FourColumnsStyleModel) obj;
            // The lists are compared through List.equals, so two models match only if their cells
            // are equal and in the same order.
            return Intrinsics.areEqual(data, other.data) && this.id == other.id && Intrinsics.areEqual(style, other.style);
        }
    }

    @Override
    public int hashCode() {
        int result = this.data != null?this.data.hashCode():0;
        // The id enters the hash as is. With null data and style and an id of 5, the hash is
        // 31*(31*0+5)+0, which is 155.
        result = 31 * result + this.id;
        result = 31 * result + (this.style != null?this.style.hashCode():0);
        return result;
    }

    public String toString() {
        return "FourColumnsStyleModel(data=" + this.data + ", id=" + this.id + ", style=" + this.style + ")";
    }
}
