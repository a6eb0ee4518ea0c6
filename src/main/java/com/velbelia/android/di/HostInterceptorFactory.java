/*
 * Supplies the host-rewriting OkHttp Interceptor: provideHostInterceptor reads a
 * HostProviderManager and a base HttpUrl from their providers and passes them, in that order, to
 * NetworkModule.provideHostInterceptor. get delegates to it, so both providers are queried again
 * on every call.
 */
package com.velbelia.android.di;

import com.velbelia.android.provider.HostProviderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostInterceptorFactory implements Factory<Interceptor> {
  private final Provider<HostProviderManager> hostProviderProvider;

  // Supplies the base HttpUrl paired with the host manager; its provider is read only when an
  // interceptor is built, not when the factory is created.
  private final Provider<HttpUrl> baseUrlProvider;

  public HostInterceptorFactory(Provider<HostProviderManager> hostProviderProvider,
      Provider<HttpUrl> baseUrlProvider) {
    this.hostProviderProvider = hostProviderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Interceptor get() {
    return provideHostInterceptor();
  }

  public static HostInterceptorFactory create(Provider<HostProviderManager> hostProviderProvider,
      Provider<HttpUrl> baseUrlProvider) {
    return new HostInterceptorFactory(hostProviderProvider, baseUrlProvider);
  }

  public Interceptor provideHostInterceptor() {
    // The argument order must match NetworkModule.provideHostInterceptor, with the manager first
    // and the base URL second. checkNotNull rejects a null result with a NullPointerException.
    return Preconditions.checkNotNull(NetworkModule.provideHostInterceptor(hostProviderProvider.get(), baseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
