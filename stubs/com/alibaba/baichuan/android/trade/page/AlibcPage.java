package com.alibaba.baichuan.android.trade.page;

// Stands for Alibaba Baichuan's AlibcPage: a Taobao page given by its url.
public class AlibcPage extends AlibcBasePage {
    public AlibcPage(String url) {
        super(url);
    }
}
