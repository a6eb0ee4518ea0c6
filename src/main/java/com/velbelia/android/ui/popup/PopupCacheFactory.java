/*
 * Dagger factory that builds PopupCache objects from a Storage provider. Each get or newInstance
 * call fetches Storage from the provider and creates a new PopupCache, so the factory reuses no
 * instance.
 */
package com.velbelia.android.ui.popup;

import com.velbelia.android.commons.cache.Storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupCacheFactory implements Factory<PopupCache> {
  private final Provider<Storage> storageProvider;

  @Override
  public PopupCache get() {
    return newInstance();
  }

  public PopupCacheFactory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static PopupCacheFactory create(Provider<Storage> storageProvider) {
    return new PopupCacheFactory(storageProvider);
  }

  public PopupCache newInstance() {
    return new PopupCache((Storage)this.storageProvider.get());
  }
}
