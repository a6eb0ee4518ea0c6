/*
 * Builds the app's disk cache and opens its private "app_preference" file once per Storage;
 * AccountManager and HostProviderManager both read that same file through getAppPreference.
 */
package com.velbelia.android.commons.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;

/** The app's local storage: typed caches (on disk, kept in memory) and the app's preferences. */
public final class Storage {
    private final DiskCache diskCache;
    private final SharedPreferences appPreference;

    public Storage(Context context) {
        // The converter's Moshi has only its built-in adapters; nothing custom is registered on
        // it.
        this.diskCache = new DiskCache(context, 1, "storage", new MoshiConverter.Factory(new Moshi.Builder().build()));
        this.appPreference = context.getSharedPreferences("app_preference", Context.MODE_PRIVATE);
    }

    public final DiskCache diskCache() {
        return this.diskCache;
    }

    public final <T> DiskCache.Cache2<T> getCache(Type type) {
        // Each call wraps the typed disk cache in a memory level again.
        return TwoLevelCache.companion.wrapWithMemory(this.diskCache.<T>typedCache(type));
    }

    public final SharedPreferences getAppPreference() {
        return this.appPreference;
    }
}
