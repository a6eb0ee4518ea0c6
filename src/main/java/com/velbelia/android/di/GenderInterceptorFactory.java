/*
 * Wraps a GenderCache in an OkHttp Interceptor: every get asks the provider for the cache and
 * hands it to NetworkModule.provideGenderInterceptor, returning a new interceptor each time. The
 * provider is stored and not called in the constructor, so the cache is resolved only when get
 * runs.
 */
package com.velbelia.android.di;

import com.velbelia.android.share.GenderCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenderInterceptorFactory implements Factory<Interceptor> {
  private final Provider<GenderCache> genderCacheProvider;

  public GenderInterceptorFactory(Provider<GenderCache> genderCacheProvider) {
    this.genderCacheProvider = genderCacheProvider;
  }

  @Override
  public Interceptor get() {
    return provideGenderInterceptor();
  }

  public static GenderInterceptorFactory create(Provider<GenderCache> genderCacheProvider) {
    return new GenderInterceptorFactory(genderCacheProvider);
  }

  public Interceptor provideGenderInterceptor() {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.provideGenderInterceptor(genderCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
