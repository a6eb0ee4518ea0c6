/*
 * Static setters, each writing one dependency into its own field of a ProductDetailActivity. The
 * injector calls them on an instance that already exists. Because no two methods touch the same
 * field, the order of calls does not matter.
 */
package com.velbelia.android.ui.product.detail;

import com.velbelia.android.alibc.AlibcManager;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.share.ShareHelper;

public final class ProductDetailActivity_MembersInjector {

  public static void injectApiService(ProductDetailActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectShareHelper(ProductDetailActivity instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  /**
   * Writes the given AccountManager into the accountManager field, even though the method is named
   * after a user store.
   */
  public static void injectUserStore(ProductDetailActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectAlibcManager(ProductDetailActivity instance, AlibcManager alibcManager) {
    instance.alibcManager = alibcManager;
  }

  public static void injectStorage(ProductDetailActivity instance, Storage storage) {
    instance.storage = storage;
  }
}
