package com.velbelia.android.share;

import com.velbelia.android.data.account.AccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventTracker_Factory implements Factory<EventTracker> {
  private final Provider<AccountManager> accountManagerProvider;

  public EventTracker_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public EventTracker get() {
    return new EventTracker(accountManagerProvider.get());
  }

  public static EventTracker_Factory create(Provider<AccountManager> accountManagerProvider) {
    return new EventTracker_Factory(accountManagerProvider);
  }
}
