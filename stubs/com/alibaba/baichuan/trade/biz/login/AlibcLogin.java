package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

import java.util.UUID;

// Stands for Alibaba Baichuan's AlibcLogin: Taobao sign-in. There is no Taobao sign-in page here: showLogin
// signs the user in with a stand-in Taobao session, as a user finishing that page would; logout ends it.
public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private Session session;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /** The signed-in session, or null. */
    public Session getSession() {
        return session;
    }

    public void showLogin(AlibcLoginCallback callback) {
        session = new Session();
        session.openId = UUID.randomUUID().toString();
        session.openSid = UUID.randomUUID().toString();
        session.nick = "淘宝用户" + session.openId.substring(0, 4);
        session.avatarUrl = "https://img.alicdn.com/avatar/" + session.openId + ".jpg";
        callback.onSuccess(0);
    }

    public void logout(AlibcLoginCallback callback) {
        session = null;
        callback.onSuccess(0);
    }
}
