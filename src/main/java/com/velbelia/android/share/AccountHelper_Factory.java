/*
 * Builds an AccountHelper around the AccountManager its provider returns; each get makes a new
 * helper.
 */
package com.velbelia.android.share;

import com.velbelia.android.data.account.AccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountHelper_Factory implements Factory<AccountHelper> {
  private final Provider<AccountManager> accountManagerProvider;

  public AccountHelper_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountHelper get() {
    // accountManagerProvider.get() runs on every call, so whether helpers share one AccountManager
    // depends on that provider.
    return new AccountHelper(accountManagerProvider.get());
  }

  public static AccountHelper_Factory create(Provider<AccountManager> accountManagerProvider) {
    return new AccountHelper_Factory(accountManagerProvider);
  }
}
