/*
 * Dagger factory that builds a new GenderCache from the provider's Storage on every get() call;
 * the static create() just wraps that provider.
 */
package com.velbelia.android.share;

import com.velbelia.android.commons.cache.Storage;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GenderCache_Factory implements Factory<GenderCache> {
  private final Provider<Storage> storageProvider;

  public GenderCache_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public GenderCache get() {
    return new GenderCache(storageProvider.get());
  }

  public static GenderCache_Factory create(Provider<Storage> storageProvider) {
    return new GenderCache_Factory(storageProvider);
  }
}
