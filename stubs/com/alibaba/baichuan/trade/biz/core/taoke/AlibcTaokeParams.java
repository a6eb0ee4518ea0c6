package com.alibaba.baichuan.trade.biz.core.taoke;

// Stands for Alibaba Baichuan's AlibcTaokeParams: the affiliate (taoke) pid a page is opened for.
public class AlibcTaokeParams {
    public final String pid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
    }
}
