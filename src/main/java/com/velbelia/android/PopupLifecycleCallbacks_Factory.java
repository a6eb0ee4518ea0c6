/*
 * Makes a new PopupLifecycleCallbacks on every get() from a popup cache, a share helper and a
 * popup dialog helper, each taken from its provider at that moment. The public constructor and
 * create do the same thing: they only store the providers, and nothing is resolved until get().
 */
package com.velbelia.android;

import com.velbelia.android.share.ShareHelper;
import com.velbelia.android.ui.popup.PopupCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PopupLifecycleCallbacks_Factory implements Factory<PopupLifecycleCallbacks> {
  private final Provider<PopupCache> popupCacheProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<PopupDialogHelper> popupDialogHelperProvider;

  public PopupLifecycleCallbacks_Factory(Provider<PopupCache> popupCacheProvider, Provider<ShareHelper> shareHelperProvider,
      Provider<PopupDialogHelper> popupDialogHelperProvider) {
    this.popupCacheProvider = popupCacheProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.popupDialogHelperProvider = popupDialogHelperProvider;
  }

  @Override
  public PopupLifecycleCallbacks get() {
    // Providers are asked in constructor order; whether two results share a cache or helper
    // depends on those providers, not on this factory.
    return new PopupLifecycleCallbacks(popupCacheProvider.get(), shareHelperProvider.get(),
        popupDialogHelperProvider.get());
  }

  public static PopupLifecycleCallbacks_Factory create(Provider<PopupCache> popupCacheProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<PopupDialogHelper> popupDialogHelperProvider) {
    return new PopupLifecycleCallbacks_Factory(popupCacheProvider, shareHelperProvider, popupDialogHelperProvider);
  }
}
