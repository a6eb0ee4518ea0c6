/*
 * Builds the OkHttpClient that carries interceptors: get reads two Integer-keyed interceptor maps
 * and a Context from their providers and passes them to
 * NetworkModule.provideOkHttpClientWithInterceptors. The map keys decide each interceptor's
 * position once sorted. Every get call builds a new client with its own Cache object.
 */
package com.velbelia.android.di;

import android.content.Context;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptorsOkHttpClientFactory implements Factory<OkHttpClient> {
  // Map of interceptors to be placed in the builder's network interceptor list, keyed by position.
  private final Provider<Map<Integer, Interceptor>> networkInterceptorsProvider;

  // Map of interceptors for the application-level list, ordered by key in the same way.
  private final Provider<Map<Integer, Interceptor>> appInterceptorsProvider;

  private final Provider<Context> contextProvider;

  public InterceptorsOkHttpClientFactory(
      Provider<Map<Integer, Interceptor>> networkInterceptorsProvider,
      Provider<Map<Integer, Interceptor>> appInterceptorsProvider,
      Provider<Context> contextProvider) {
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.appInterceptorsProvider = appInterceptorsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientWithInterceptors();
  }

  public static InterceptorsOkHttpClientFactory create(
      Provider<Map<Integer, Interceptor>> networkInterceptorsProvider,
      Provider<Map<Integer, Interceptor>> appInterceptorsProvider,
      Provider<Context> contextProvider) {
    return new InterceptorsOkHttpClientFactory(networkInterceptorsProvider, appInterceptorsProvider, contextProvider);
  }

  public OkHttpClient provideOkHttpClientWithInterceptors() {
    // The network map must come first and the app map second, because swapping them would install
    // each interceptor at the wrong OkHttp layer.
    return Preconditions.checkNotNull(NetworkModule.provideOkHttpClientWithInterceptors(networkInterceptorsProvider.get(), appInterceptorsProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
