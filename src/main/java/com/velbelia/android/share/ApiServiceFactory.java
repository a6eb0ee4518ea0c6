package com.velbelia.android.share;

import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.provider.HostProviderManager;

public final class ApiServiceFactory implements dagger.a.c_2 {

    private final javax.a.a_2<ApiService> apiServiceProvider;

    private final javax.a.a_2<AccountManager> dataSourceProvider;

    private final javax.a.a_2<HostProviderManager> preferenceProvider;

    public ApiServiceFactory(javax.a.a_2<ApiService> apiServiceProvider, javax.a.a_2<AccountManager> dataSourceProvider,
            javax.a.a_2<HostProviderManager> preferenceProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static ApiServiceFactory create(javax.a.a_2<ApiService> apiServiceProvider,
            javax.a.a_2<AccountManager> dataSourceProvider, javax.a.a_2<HostProviderManager> preferenceProvider) {
        return new ApiServiceFactory(apiServiceProvider, dataSourceProvider, preferenceProvider);
    }

    public ShareHelper create() {
        return new ShareHelper(this.apiServiceProvider.b(), this.dataSourceProvider.b(),
                this.preferenceProvider.b());
    }

    @Override
    public Object b() {
        return create();
    }
}
