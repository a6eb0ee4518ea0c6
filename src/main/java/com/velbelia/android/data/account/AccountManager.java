/*
 * Keeps the account in the preferences from Storage under three keys: user id, access token and an
 * authorization flag. Login state hangs on the token alone, and logout removes all three keys.
 */
package com.velbelia.android.data.account;

import android.content.SharedPreferences;

import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.api.model.account.Account;

/** The signed-in account (the Account that login returns), kept in the app's preferences until logout. */
public final class AccountManager {
    private static final String USER_ID = "account_user_id";
    private static final String ACCESS_TOKEN = "account_access_token";
    private static final String ALIBC_AUTHORIZED = "account_alibc_authorized";
    private final SharedPreferences preferences;

    public AccountManager(Storage storage) {
        this.preferences = storage.getAppPreference();
    }

    public void setAccount(Account account) {
        // Writing a null token removes the key, since SharedPreferences treats putString with null
        // as remove; the user then counts as logged out.
        preferences.edit().putLong(USER_ID, account.getUserId()).putString(ACCESS_TOKEN, account.getAccessToken()).apply();
    }

    public Account getAccount() {
        String token = preferences.getString(ACCESS_TOKEN, null);
        // A token stored without an id gives an Account with user id 0.
        return token == null ? null : new Account(preferences.getLong(USER_ID, 0), token);
    }

    public boolean isLoggedIn() {
        return preferences.contains(ACCESS_TOKEN);
    }

    /** Whether the user has authorized Taobao (Baichuan login), which buying through Taobao needs. */
    public boolean isAlibcAuthorized() {
        return preferences.getBoolean(ALIBC_AUTHORIZED, false);
    }

    /**
     * Gives the same answer as isAlibcAuthorized; it does not look at the token.
     */
    public boolean isAuthorized() {
        return isAlibcAuthorized();
    }

    public void setAlibcAuthorized(boolean authorized) {
        preferences.edit().putBoolean(ALIBC_AUTHORIZED, authorized).apply();
    }

    public void logout() {
        preferences.edit().remove(USER_ID).remove(ACCESS_TOKEN).remove(ALIBC_AUTHORIZED).apply();
    }
}
