/*
 * One carousel slide as two plain strings, its image URL and the URL it leads to; neither is
 * checked or parsed here.
 */
package com.velbelia.android.data.api.model.home;

/**
 * 轮播图
 */
public final class BannerData {
    private final String imageUrl;
    private final String redirectUrl;

    public BannerData(String imageUrl, String redirectUrl) {
        this.imageUrl = imageUrl;
        this.redirectUrl = redirectUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }
}
