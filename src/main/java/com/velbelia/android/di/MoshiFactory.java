/*
 * Supplies the app's Moshi instance from AppModule.provideMoshi through one shared, stateless
 * factory, building a new Moshi with the custom adapter factories on each get call.
 */
package com.velbelia.android.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoshiFactory implements Factory<Moshi> {
  private static final MoshiFactory INSTANCE = new MoshiFactory();

  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static MoshiFactory create() {
    return INSTANCE;
  }

  public Moshi provideMoshi() {
    return Preconditions.checkNotNull(AppModule.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
