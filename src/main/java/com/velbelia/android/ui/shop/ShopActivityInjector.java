/*
 * Assigns the given API service directly to the activity's apiService field.
 */
package com.velbelia.android.ui.shop;

import com.velbelia.android.data.api.ApiService;

public final class ShopActivityInjector
{
  public static void injectApiService(ShopActivity activity, ApiService apiService)
  {
    activity.apiService = apiService;
  }
}
