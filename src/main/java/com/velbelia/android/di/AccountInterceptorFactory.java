/*
 * Supplies an OkHttp Interceptor that carries account state: each get call pulls an AccountManager
 * from the provider and passes it to NetworkModule.provideAccountInterceptor. get and
 * provideAccountInterceptor do the same work and build a new interceptor on every call, so reuse
 * depends on how callers scope the result.
 */
package com.velbelia.android.di;

import com.velbelia.android.data.account.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountInterceptorFactory implements Factory<Interceptor> {
  private final Provider<AccountManager> accountManagerProvider;

  public AccountInterceptorFactory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public Interceptor get() {
    return provideAccountInterceptor();
  }

  public static AccountInterceptorFactory create(Provider<AccountManager> accountManagerProvider) {
    return new AccountInterceptorFactory(accountManagerProvider);
  }

  public Interceptor provideAccountInterceptor() {
    // checkNotNull turns a null from the module method into a NullPointerException carrying this
    // message, so get never returns null.
    return Preconditions.checkNotNull(NetworkModule.provideAccountInterceptor(accountManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
