/*
 * Builds an AccountManager from the Storage its provider returns; create only wraps the provider.
 */
package com.velbelia.android.data.account;

import com.velbelia.android.commons.cache.Storage;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountManager_Factory implements Factory<AccountManager> {
  private final Provider<Storage> storageProvider;

  public AccountManager_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public AccountManager get() {
    // Nothing is cached: each call asks storageProvider again and returns a new AccountManager.
    return new AccountManager(storageProvider.get());
  }

  public static AccountManager_Factory create(Provider<Storage> storageProvider) {
    return new AccountManager_Factory(storageProvider);
  }
}
