/*
 * Static setters for the three injected fields of H5Fragment. They must run before onViewCreated,
 * which reads jsInterfaces when it builds the dispatcher.
 */
package com.velbelia.android.ui.web;

import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.js.JsInterceptor;
import com.velbelia.android.share.ShareHelper;

import java.util.Set;

public final class H5Fragment_MembersInjector {

  public static void injectJsInterfaces(H5Fragment instance, Set<JsInterceptor> jsInterfaces) {
    instance.jsInterfaces = jsInterfaces;
  }

  /**
   * Fills accountManager, whatever the method name suggests.
   */
  public static void injectUserStore(H5Fragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectShareHelper(H5Fragment instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }
}
