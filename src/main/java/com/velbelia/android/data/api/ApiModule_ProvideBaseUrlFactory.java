/*
 * Holds no state, so one shared instance serves every create(). Each get() re-reads the API roots
 * setting and returns its first URL; an unset setting throws IllegalStateException from ApiModule.
 */
package com.velbelia.android.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;

public final class ApiModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private static final ApiModule_ProvideBaseUrlFactory INSTANCE = new ApiModule_ProvideBaseUrlFactory();

  @Override
  public HttpUrl get() {
    return Preconditions.checkNotNull(ApiModule.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideBaseUrlFactory create() {
    return INSTANCE;
  }
}
