/*
 * Dagger factory that builds a new AlibcManager each time get is called. It asks each of its three
 * providers for a dependency at that moment, so how often those dependencies are shared depends on
 * the providers themselves.
 */
package com.velbelia.android.alibc;

import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlibcManager_Factory implements Factory {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<HostProviderManager> hostProviderManagerProvider;
    private final Provider<AccountManager> accountManagerProvider;

    public AlibcManager_Factory(Provider<ApiService> apiService, Provider<HostProviderManager> host, Provider<AccountManager> accountManager) {
        apiServiceProvider = apiService;
        hostProviderManagerProvider = host;
        accountManagerProvider = accountManager;
    }

    @Override
    public Object get() {
        return newManager();
    }

    public static AlibcManager_Factory create(Provider<ApiService> apiService, Provider<HostProviderManager> host, Provider<AccountManager> accountManager) {
        return new AlibcManager_Factory(apiService, host, accountManager);
    }

    /**
     * Reads each provider in constructor order (API service, host provider manager, account
     * manager) and caches nothing, so each call returns a different manager.
     */
    public AlibcManager newManager() {
        return new AlibcManager(apiServiceProvider.get(), hostProviderManagerProvider.get(), accountManagerProvider.get());
    }
}
