package com.alibaba.baichuan.android.trade.page;

// Stands for Alibaba Baichuan's AlibcBasePage: a Taobao page to open.
public abstract class AlibcBasePage {
    private final String url;

    protected AlibcBasePage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
