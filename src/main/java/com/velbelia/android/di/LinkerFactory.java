/*
 * Supplies the LinkResolver: each get takes a Context and an AccountManager from their providers
 * and passes them to AppModule.provideLinker, which adds the web-link and login interceptors and a
 * logging listener. A new resolver is built per call, so callers decide whether one is shared.
 */
package com.velbelia.android.di;

import android.content.Context;

import com.velbelia.android.data.account.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.twocities.linker.LinkResolver;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkerFactory implements Factory<LinkResolver> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public LinkerFactory(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public LinkResolver get() {
    return provideLinker();
  }

  public static LinkerFactory create(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new LinkerFactory(contextProvider, accountManagerProvider);
  }

  public LinkResolver provideLinker() {
    // The Context is read before the AccountManager. A null resolver from AppModule throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.provideLinker(contextProvider.get(), accountManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
