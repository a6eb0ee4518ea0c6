package com.alibaba.baichuan.android.trade;

// Stands for Alibaba Baichuan's AlibcTradeSDK; the stand-in holds nothing to free.
public class AlibcTradeSDK {
    public static void destory() {
    }
}
