/*
 * Dagger factory for Storage: each get call reads a Context from the injected provider and returns
 * a new Storage built from it, so nothing is shared between calls.
 */
package com.velbelia.android.commons.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Storage_Factory implements Factory<Storage> {
    private final Provider<Context> contextProvider;

    @Override
    public Storage get() {
        Context context = this.contextProvider.get();
        return new Storage(context);
    }

    public static Storage_Factory create(Provider<Context> contextProvider) {
        return new Storage_Factory(contextProvider);
    }


    public Storage_Factory(Provider<Context> contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }


}
