package com.velbelia.android.share;

import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.provider.HostProviderManager;

public final class ApiServiceFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<ApiService> apiServiceProvider;

    private final javax.inject.Provider<AccountManager> dataSourceProvider;

    private final javax.inject.Provider<HostProviderManager> preferenceProvider;

    public ApiServiceFactory(javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<AccountManager> dataSourceProvider,
            javax.inject.Provider<HostProviderManager> preferenceProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static ApiServiceFactory create(javax.inject.Provider<ApiService> apiServiceProvider,
            javax.inject.Provider<AccountManager> dataSourceProvider, javax.inject.Provider<HostProviderManager> preferenceProvider) {
        return new ApiServiceFactory(apiServiceProvider, dataSourceProvider, preferenceProvider);
    }

    public ShareHelper create() {
        return new ShareHelper(this.apiServiceProvider.get(), this.dataSourceProvider.get(),
                this.preferenceProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }
}
