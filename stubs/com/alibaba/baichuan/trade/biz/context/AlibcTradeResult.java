package com.alibaba.baichuan.trade.biz.context;

// Stands for Alibaba Baichuan's AlibcTradeResult: a purchase made on a trade page.
public class AlibcTradeResult {
}
