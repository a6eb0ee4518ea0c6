package com.velbelia.android.ui.home;

import com.d.a.s;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.share.GenderCache;

import okhttp3.OkHttpClient;

public final class GenderSettingsFragmentInjector {
    public static void setJsonParser(GenderSettingsFragment target, s jsonParser) {
        target.picasso = jsonParser;
    }

    public static void setPreferences(GenderSettingsFragment target, HostProviderManager settingsStore) {
        target.settingsStore = settingsStore;
    }

    public static void setGenderCache(GenderSettingsFragment target, GenderCache genderCache) {
        target.genderCache = genderCache;
    }

    public static void setHttpClient(GenderSettingsFragment target, OkHttpClient httpClient) {
        target.httpClient = httpClient;
    }
}
