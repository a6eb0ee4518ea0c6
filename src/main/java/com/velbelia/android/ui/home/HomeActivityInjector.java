/*
 * Static setters that each write one dependency of a HomeActivity (storage, account manager, API
 * service, event bus, share helper) straight into its field. Each field then holds exactly the
 * object passed, and a field whose setter is never called stays as it was.
 */
package com.velbelia.android.ui.home;

import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.EventBus;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.share.ShareHelper;

public final class HomeActivityInjector {
    public static void setStorage(HomeActivity target, Storage storage) {
        target.storage = storage;
    }

    public static void setAccountManager(HomeActivity target, AccountManager accountManager) {
        target.accountManager = accountManager;
    }

    public static void setApiService(HomeActivity target, ApiService apiService) {
        target.apiService = apiService;
    }

    public static void setRxBus(HomeActivity target, EventBus rxBus) {
        target.rxBus = rxBus;
    }

    public static void setShareHelper(HomeActivity target, ShareHelper shareHelper) {
        target.shareHelper = shareHelper;
    }
}
