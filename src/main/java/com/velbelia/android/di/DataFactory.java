/*
 * Supplies an EventBus from LocationModule.provideData through one shared, stateless factory
 * instance. Each get call returns a new EventBus, so a single app-wide bus depends on the caller's
 * scoping.
 */
package com.velbelia.android.di;

import com.velbelia.android.data.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataFactory implements Factory<EventBus> {
  private static final DataFactory INSTANCE = new DataFactory();

  @Override
  public EventBus get() {
    return provideData();
  }

  public static DataFactory create() {
    return INSTANCE;
  }

  public EventBus provideData() {
    return Preconditions.checkNotNull(LocationModule.provideData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
