package com.ali.auth.third.core.model;

// Stands for Alibaba's account Session: the signed-in Taobao user.
public class Session {
    public String nick;
    public String avatarUrl;
    public String openId;
    public String openSid;
}
