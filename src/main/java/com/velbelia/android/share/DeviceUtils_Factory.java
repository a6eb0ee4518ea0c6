/*
 * Dagger factory for DeviceUtils: each get() call asks both providers again and builds a new
 * DeviceUtils from them, and the static create() only wraps the two providers.
 */
package com.velbelia.android.share;

import android.content.Context;

import com.velbelia.android.commons.cache.Storage;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceUtils_Factory implements Factory<DeviceUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<Storage> storageProvider;

  public DeviceUtils_Factory(Provider<Context> contextProvider, Provider<Storage> storageProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public DeviceUtils get() {
    // Each new DeviceUtils reads the stored device id, or makes and saves one when none is stored
    // yet.
    return new DeviceUtils(contextProvider.get(), storageProvider.get());
  }

  public static DeviceUtils_Factory create(Provider<Context> contextProvider, Provider<Storage> storageProvider) {
    return new DeviceUtils_Factory(contextProvider, storageProvider);
  }
}
