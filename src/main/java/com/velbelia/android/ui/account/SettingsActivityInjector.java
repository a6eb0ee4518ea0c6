package com.velbelia.android.ui.account;

import com.velbelia.android.alibc.AlibcManager;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.share.EventTracker;

public final class SettingsActivityInjector {

    public static void setAliManager(SettingsActivity instance, AlibcManager aliManager) {
        instance.alibcManager = aliManager;
    }

    public static void setAccountManager(SettingsActivity instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    public static void setEventTracker(SettingsActivity instance, EventTracker logout) {
        instance.logout = logout;
    }
}
