package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

// Stands for Alibaba Baichuan's AlibcLogin: Taobao sign-in. No Taobao account can sign in here, so showLogin
// fails unless a test set a session with setSessionForTest.
public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private static Session testSession;
    private Session session;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public static void setSessionForTest(Session session) {
        testSession = session;
    }

    /** The signed-in session, or null. */
    public Session getSession() {
        return session;
    }

    public void showLogin(AlibcLoginCallback callback) {
        session = testSession;
        if (session == null) callback.onFailure(-1, "not logged in");
        else callback.onSuccess(0);
    }

    public void logout(AlibcLoginCallback callback) {
        session = null;
        callback.onSuccess(0);
    }
}
