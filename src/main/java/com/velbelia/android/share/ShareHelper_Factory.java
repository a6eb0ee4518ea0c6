/*
 * Builds a ShareHelper from three providers: the API service, the account manager and the host
 * manager. The static create with arguments only stores the providers. The create with no
 * arguments asks each provider once and passes the results to the ShareHelper constructor in that
 * order. get returns the same as create(), but typed as Object, because this class implements
 * Factory with no type argument, so callers must cast the result.
 */
package com.velbelia.android.share;

import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.provider.HostProviderManager;

public final class ShareHelper_Factory implements dagger.internal.Factory {

    private final javax.inject.Provider<ApiService> apiServiceProvider;

    private final javax.inject.Provider<AccountManager> accountManagerProvider;

    private final javax.inject.Provider<HostProviderManager> hostProviderManagerProvider;

    public ShareHelper_Factory(javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<AccountManager> accountManagerProvider,
            javax.inject.Provider<HostProviderManager> hostProviderManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.hostProviderManagerProvider = hostProviderManagerProvider;
    }

    public static ShareHelper_Factory create(javax.inject.Provider<ApiService> apiServiceProvider,
            javax.inject.Provider<AccountManager> accountManagerProvider, javax.inject.Provider<HostProviderManager> hostProviderManagerProvider) {
        return new ShareHelper_Factory(apiServiceProvider, accountManagerProvider, hostProviderManagerProvider);
    }

    public ShareHelper create() {
        return new ShareHelper(this.apiServiceProvider.get(), this.accountManagerProvider.get(),
                this.hostProviderManagerProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }
}
