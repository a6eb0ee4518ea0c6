/*
 * Builds a new LocationJsInterface on every get() call, asking the provider for its
 * LocationComponent each time.
 */
package com.velbelia.android.ui.web.js;

import com.velbelia.android.location.LocationComponent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationJsInterface_Factory implements Factory<LocationJsInterface> {
  private final Provider<LocationComponent> clientProvider;

  public LocationJsInterface_Factory(Provider<LocationComponent> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public LocationJsInterface get() {
    return new LocationJsInterface(clientProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static LocationJsInterface_Factory create(Provider<LocationComponent> clientProvider) {
    return new LocationJsInterface_Factory(clientProvider);
  }
}
