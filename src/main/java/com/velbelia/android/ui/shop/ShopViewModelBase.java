/*
 * Epoxy model base that feeds shopInfo to the holder's ShopView, passing false, and always asks
 * for two spans regardless of grid size.
 */
package com.velbelia.android.ui.shop;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velbelia.android.data.api.model.home.ShopInfo;

public abstract class ShopViewModelBase
  extends EpoxyModelWithHolder<ShopViewHolder>
{
  public ShopInfo shopInfo;
  
  @Override
  public void bind(ShopViewHolder holder)
  {
    holder.getShopView().bind(this.shopInfo, false);
  }
  
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount)
  {
    return 2;
  }
}
