/*
 * Static setters that inject the host provider manager, API service and popup cache into fields of
 * a RedEnvelopActivity. Each one assigns a single field, so they can run in any order.
 */
package com.velbelia.android.ui.popup;

import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.provider.HostProviderManager;

public final class RedEnvelopInjector {
  public static void setHostProviderManager(RedEnvelopActivity injector,
      HostProviderManager instance) {
    injector.hostProviderManager = instance;
  }

  public static void setApiService(RedEnvelopActivity injector, ApiService instance) {
    injector.apiService = instance;
  }

  public static void setPopupCache(RedEnvelopActivity injector, PopupCache instance) {
    injector.popupCache = instance;
  }
}
