/*
 * Dagger subcomponent that injects a ShopActivity. Its nested AndroidInjector.Builder creates it
 * for each instance.
 */
package com.velbelia.android.ui.shopactivity;

import com.velbelia.android.ui.shop.ShopActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ShopActivitySubcomponent extends AndroidInjector<ShopActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ShopActivity> {
  }
}
