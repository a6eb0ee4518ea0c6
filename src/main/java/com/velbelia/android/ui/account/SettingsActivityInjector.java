/*
 * Static setters that each place one dependency into a field of the given UserSettingsActivity,
 * without checks, so a null is stored as given and repeat calls overwrite.
 */
package com.velbelia.android.ui.account;

import com.velbelia.android.alibc.AlibcManager;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.share.AccountHelper;
import com.velbelia.android.share.GenderCache;

public final class SettingsActivityInjector {

    /**
     * The manager is stored in the field named alibcManager.
     */
    public static void setAliManager(UserSettingsActivity instance, AlibcManager aliManager) {
        instance.alibcManager = aliManager;
    }

    public static void setAccountManager(UserSettingsActivity instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    /**
     * The helper passed here is stored in the activity's field named logout.
     */
    public static void setAccountHelper(UserSettingsActivity instance, AccountHelper logout) {
        instance.logout = logout;
    }

    public static void setGenderCache(UserSettingsActivity instance, GenderCache genderCache) {
        instance.genderCache = genderCache;
    }
}
