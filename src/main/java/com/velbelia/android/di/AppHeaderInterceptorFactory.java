/*
 * Hands out the header interceptor from NetworkModule.provideAppHeaderInterceptor through a
 * factory with no inputs.
 */
package com.velbelia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppHeaderInterceptorFactory implements Factory<Interceptor> {
  // The factory has no fields, so create always returns this one shared instance, while get still
  // builds a new interceptor on each call.
  private static final AppHeaderInterceptorFactory INSTANCE = new AppHeaderInterceptorFactory();

  @Override
  public Interceptor get() {
    return provideAppHeaderInterceptor();
  }

  public static AppHeaderInterceptorFactory create() {
    return INSTANCE;
  }

  public Interceptor provideAppHeaderInterceptor() {
    return Preconditions.checkNotNull(NetworkModule.provideAppHeaderInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
