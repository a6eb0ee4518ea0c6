/*
 * Dagger subcomponent that injects a ProductDetailActivity. Its Builder, an
 * AndroidInjector.Builder, creates one for each activity being injected.
 */
package com.velbelia.android.ui.productdetail;

import com.velbelia.android.ui.product.detail.ProductDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProductDetailActivitySubcomponent extends AndroidInjector<ProductDetailActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ProductDetailActivity> {
  }
}
