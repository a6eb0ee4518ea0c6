package com.alibaba.baichuan.android.trade.model;

// Stands for Alibaba Baichuan's OpenType: where a page opens (Native: in the app that handles its url).
public enum OpenType { Native }
