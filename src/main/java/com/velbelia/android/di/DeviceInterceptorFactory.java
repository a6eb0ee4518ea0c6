/*
 * Builds an OkHttp Interceptor from device details: provideDeviceInterceptor takes a Context and a
 * DeviceUtils from their providers and passes both to NetworkModule.provideDeviceInterceptor. get
 * delegates to that method, so every call asks both providers again and returns a new interceptor.
 */
package com.velbelia.android.di;

import android.content.Context;

import com.velbelia.android.share.DeviceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public DeviceInterceptorFactory(Provider<Context> contextProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public Interceptor get() {
    return provideDeviceInterceptor();
  }

  public static DeviceInterceptorFactory create(Provider<Context> contextProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new DeviceInterceptorFactory(contextProvider, deviceUtilsProvider);
  }

  public Interceptor provideDeviceInterceptor() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // DeviceUtils provider. A null result throws a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(NetworkModule.provideDeviceInterceptor(contextProvider.get(), deviceUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
