package com.umeng.socialize.media;

// Stands for UMeng share's BaseMediaObject: a shared item's url, title and description.
public abstract class BaseMediaObject {
    private final String url;
    private String title;
    private String description;

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** A thumbnail has no place in a text share. */
    public void setThumb(UMImage thumb) {
    }
}
