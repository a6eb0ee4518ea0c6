/*
 * A carousel card: its slides in list order, plus the style string and int id, the same two fields
 * ProductGroupStyleModel carries beside its data.
 */
package com.velbelia.android.data.api.model.home;

import java.util.List;

/**
 * 轮播卡片
 */
public final class BannerStyleModel implements StyleModel {
    private final List<BannerData> data;
    private final String style;
    private final int id;

    public BannerStyleModel(List<BannerData> data, String style, int id) {
        this.data = data;
        this.style = style;
        this.id = id;
    }

    public final List<BannerData> getData() {
        return this.data;
    }

    public final String getStyle() {
        return this.style;
    }

    public final int getId() {
        return this.id;
    }
}
