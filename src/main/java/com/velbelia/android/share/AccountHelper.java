package com.velbelia.android.share;

import com.velbelia.android.data.account.AccountManager;

// Signs the user out (the settings screen's logout).
public final class AccountHelper {
    private final AccountManager accountManager;

    public AccountHelper(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    /**
     * Delegates to the AccountManager given at construction and keeps no state of its own.
     */
    public void logout() {
        accountManager.logout();
    }
}
