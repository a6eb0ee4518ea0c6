/*
 * A home-page category: a display name, an image URL, and two long ids, its own and its channel's,
 * kept as separate fields and never checked against each other here.
 */
package com.velbelia.android.data.api.model.home;

/**
 * 首页分类
 */
public final class Category {
    private final long channelId;
    private final long id;
    private final String name;
    private final String imgUrl;

    public Category(long channelId, long id, String name, String imgUrl) {
        this.channelId = channelId;
        this.id = id;
        this.name = name;
        this.imgUrl = imgUrl;
    }

    public final long getChannelId() {
        return this.channelId;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }
}
