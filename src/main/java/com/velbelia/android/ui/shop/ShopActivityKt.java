/*
 * Copies the intent's shop_id string extra into the activity; a missing extra passes null.
 */
package com.velbelia.android.ui.shop;

public final class ShopActivityKt
{
  public static final void readShopIdExtra(ShopActivity activity)
  {
    String shopId = activity.getIntent().getStringExtra("shop_id");
    activity.setShopId(shopId);
  }
}
