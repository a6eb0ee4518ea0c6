/*
 * Builds a Retrofit through ApiModule.provideRetrofit from a client, a Moshi and a base URL, each
 * taken from its provider on every get(). Nothing is cached here, so every call yields a new
 * Retrofit.
 */
package com.velbelia.android.data.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  public ApiModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<HttpUrl> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are asked client first, then Moshi, then base URL; a failure in one stops the
    // rest, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(ApiModule.provideRetrofit(clientProvider.get(), moshiProvider.get(), baseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideRetrofitFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider, Provider<HttpUrl> baseUrlProvider) {
    return new ApiModule_ProvideRetrofitFactory(clientProvider, moshiProvider, baseUrlProvider);
  }
}
