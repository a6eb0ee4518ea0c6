/*
 * Dagger factory that builds a new PopupDialogHelper on every request, asking each stored provider
 * for its value only when the helper is built.
 */
package com.velbelia.android;

import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.ui.popup.PopupCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiPopupFactory implements Factory {

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<PopupCache> popupProvider;

    public ApiPopupFactory(Provider<ApiService> apiService, Provider<PopupCache> popup) {
        apiServiceProvider = apiService;
        popupProvider = popup;
    }

    /**
     * Factory is used raw here, so callers get the helper typed as Object.
     */
    @Override
    public Object get() {
        return newHelper();
    }

    public static ApiPopupFactory create(Provider<ApiService> apiService, Provider<PopupCache> popup) {
        return new ApiPopupFactory(apiService, popup);
    }

    public PopupDialogHelper newHelper() {
        // Resolving the providers here rather than in the constructor means their scoping decides
        // whether instances are shared.
        return new PopupDialogHelper(apiServiceProvider.get(), popupProvider.get());
    }
}
