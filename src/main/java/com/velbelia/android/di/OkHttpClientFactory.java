/*
 * Supplies the plain OkHttpClient: each get reads a Context from the provider and passes it to
 * NetworkModule.provideOkHttpClient, which builds a new client with a 20 MiB http cache, 60-second
 * timeouts and connection retry.
 */
package com.velbelia.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public OkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static OkHttpClientFactory create(Provider<Context> contextProvider) {
    return new OkHttpClientFactory(contextProvider);
  }

  public OkHttpClient provideOkHttpClient() {
    // The Context is needed for its cache directory. A null client is rejected with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(NetworkModule.provideOkHttpClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
