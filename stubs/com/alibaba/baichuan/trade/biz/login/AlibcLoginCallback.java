package com.alibaba.baichuan.trade.biz.login;

// Stands for Alibaba Baichuan's AlibcLoginCallback: hears a Taobao sign-in or sign-out.
public interface AlibcLoginCallback {
    void onSuccess(int code);

    void onFailure(int code, String msg);
}
