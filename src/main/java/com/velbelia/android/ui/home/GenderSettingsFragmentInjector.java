/*
 * Static setters that each assign one dependency of a GenderSettingsFragment (JSON adapter
 * factory, host provider manager, gender cache, HTTP client) to its same-named field; each call
 * replaces only that field with the argument as given.
 */
package com.velbelia.android.ui.home;

import com.squareup.moshi.Moshi;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.share.GenderCache;

import okhttp3.OkHttpClient;

public final class GenderSettingsFragmentInjector {
    public static void setMoshi(GenderSettingsFragment target, Moshi moshi) {
        target.moshi = moshi;
    }

    public static void setHostProviderManager(GenderSettingsFragment target, HostProviderManager hostProviderManager) {
        target.hostProviderManager = hostProviderManager;
    }

    public static void setGenderCache(GenderSettingsFragment target, GenderCache genderCache) {
        target.genderCache = genderCache;
    }

    public static void setHttpClient(GenderSettingsFragment target, OkHttpClient httpClient) {
        target.httpClient = httpClient;
    }
}
