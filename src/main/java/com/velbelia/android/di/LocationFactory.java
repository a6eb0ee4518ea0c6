/*
 * Supplies the LocationComponent: provideLocation reads a Context and a Storage from their
 * providers and passes them to LocationModule.provideLocation, which returns an
 * AmapLocationProvider. get delegates to it, so both providers are asked again and a new component
 * is built on each call.
 */
package com.velbelia.android.di;

import android.content.Context;

import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.location.LocationComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationFactory implements Factory<LocationComponent> {
  private final Provider<Context> contextProvider;

  private final Provider<Storage> storageProvider;

  public LocationFactory(Provider<Context> contextProvider, Provider<Storage> storageProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public LocationComponent get() {
    return provideLocation();
  }

  public static LocationFactory create(Provider<Context> contextProvider,
      Provider<Storage> storageProvider) {
    return new LocationFactory(contextProvider, storageProvider);
  }

  public LocationComponent provideLocation() {
    // checkNotNull makes a null component fail at once with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(LocationModule.provideLocation(contextProvider.get(), storageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
