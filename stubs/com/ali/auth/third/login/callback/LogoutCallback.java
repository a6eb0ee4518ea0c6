package com.ali.auth.third.login.callback;

// Stands for Alibaba's account LogoutCallback: hears a Taobao sign-out.
public interface LogoutCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
