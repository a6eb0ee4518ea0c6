package com.alibaba.baichuan.android.trade.model;

// Stands for Alibaba Baichuan's AlibcShowParams: how a page is shown; a url view has no choices to keep.
public class AlibcShowParams {
    public AlibcShowParams(OpenType openType, boolean backToApp) {
    }
}
