/*
 * Makes a new HostProviderManager from the provider's Storage on every get(). Each manager reads
 * the API roots setting when built, so an unset setting fails at get() with IllegalStateException.
 */
package com.velbelia.android.provider;

import com.velbelia.android.commons.cache.Storage;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HostProviderManager_Factory implements Factory<HostProviderManager> {
  private final Provider<Storage> storageProvider;

  public HostProviderManager_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public HostProviderManager get() {
    return new HostProviderManager(storageProvider.get());
  }

  public static HostProviderManager_Factory create(Provider<Storage> storageProvider) {
    return new HostProviderManager_Factory(storageProvider);
  }
}
