package com.velbelia.android.commons.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskCacheFactory implements Factory<Storage> {
    private final Provider<Context> contextProvider;

    @Override
    public Storage get() {
        Context context = this.contextProvider.get();
        return new Storage(context);
    }

    public static DiskCacheFactory create(Provider<Context> contextProvider) {
        return new DiskCacheFactory(contextProvider);
    }


    public DiskCacheFactory(Provider<Context> contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }


}
