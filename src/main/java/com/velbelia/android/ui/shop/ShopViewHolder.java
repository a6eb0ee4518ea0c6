/*
 * Holds a shop row and exposes its ShopView through a read-only delegate tied to the shopContainer
 * view id, with the static property table supplying the property reference that getShopView hands
 * to the delegate on every read.
 */
package com.velbelia.android.ui.shop;

import android.view.View;

import com.velbelia.android.R;
import com.velbelia.android.ui.base.BaseViewHolder;
import com.velbelia.android.ui.base.ViewBindings;
import com.velbelia.android.ui.product.detail.ShopView;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ShopViewHolder
  extends BaseViewHolder
{
  static final KProperty[] delegatedProperties = { (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShopViewHolder.class), "shopView", "getShopView()Lcom/velbelia/android/ui/product/detail/ShopView;")) };
  private final ReadOnlyProperty shopViewDelegate = ViewBindings.bindView(this, R.id.shopContainer);
  
  public final ShopView getShopView()
  {
    // Index 0 is the table's only entry, describing shopView; the cast fails unless the bound view
    // is a ShopView.
    return (ShopView) this.shopViewDelegate.getValue(this, delegatedProperties[0]);
  }
  
  @Override
  public void bindItemView(View view)
  {
    // Nothing to set up here; the shop view is looked up lazily.
  }
}
