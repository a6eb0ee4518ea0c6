/*
 * One bottom tab of the home screen: title, link, icons for the selected and normal states, and an
 * int position. Only the icon fields need @Json, because their keys use underscores; the other
 * keys match the field names.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.Json;

/**
 * 首页底部标签
 */
public final class TabBar {
    private final String title;
    private final String url;
    @Json(name = "selected_icon") private final String selectedIcon;
    @Json(name = "normal_icon") private final String normalIcon;
    private final int position;

    public TabBar(String title, String url, String selectedIcon, String normalIcon, int position) {
        this.title = title;
        this.url = url;
        this.selectedIcon = selectedIcon;
        this.normalIcon = normalIcon;
        this.position = position;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getSelectedIcon() {
        return this.selectedIcon;
    }

    public final String getNormalIcon() {
        return this.normalIcon;
    }

    public final int getPosition() {
        return this.position;
    }

    /**
     * Prints all five fields; the class has no equals or hashCode of its own.
     */
    public String toString() {
        return "TabBar(title=" + this.title + ", url=" + this.url + ", selectedIcon=" + this.selectedIcon + ", normalIcon=" + this.normalIcon + ", position=" + this.position + ")";
    }
}
