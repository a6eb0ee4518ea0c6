/*
 * Static setters assigning the host provider manager, API service, event bus and home presenter to
 * the same-named fields of a HomeCategoryFragment; each call replaces that one field with the
 * argument as given.
 */
package com.velbelia.android.ui.home;

import com.velbelia.android.data.EventBus;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.ui.home.category.HomePresenter;

public final class HomeCategoryFragmentInjector {
    public static void setHostProviderManager(HomeCategoryFragment target, HostProviderManager hostProviderManager) {
        target.hostProviderManager = hostProviderManager;
    }

    public static void setApiService(HomeCategoryFragment target, ApiService apiService) {
        target.apiService = apiService;
    }

    public static void setRxBus(HomeCategoryFragment target, EventBus rxBus) {
        target.rxBus = rxBus;
    }

    public static void setHomePresenter(HomeCategoryFragment target, HomePresenter homePresenter) {
        target.homePresenter = homePresenter;
    }
}
