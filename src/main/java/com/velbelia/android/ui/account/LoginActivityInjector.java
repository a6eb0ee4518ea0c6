/*
 * Each static setter writes one dependency straight into the matching field of the given
 * LoginActivity. Nothing is checked, so a null argument is stored as given, and a later call
 * replaces the earlier value.
 */
package com.velbelia.android.ui.account;

import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.share.GenderCache;
import com.velbelia.android.ui.account.sms.LoginPresenter;
import com.velbelia.android.ui.account.sms.SendSmsPresenter;

public final class LoginActivityInjector {

    /**
     * Direct field assignment means LoginActivity's fields must stay reachable from this package,
     * so they cannot be made private without breaking these setters.
     */
    public static void setAccountManager(LoginActivity instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    public static void setApiService(LoginActivity instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void setGenderCache(LoginActivity instance, GenderCache genderCache) {
        instance.genderCache = genderCache;
    }

    public static void setLoginPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
        instance.loginPresenter = loginPresenter;
    }

    public static void setSendSmsPresenter(LoginActivity instance, SendSmsPresenter sendSmsPresenter) {
        instance.sendSmsPresenter = sendSmsPresenter;
    }
}
