/*
 * Binds a product to its card and sizes the card to half the screen width less 40dp.
 */
package com.velbelia.android.ui.home.card;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.share.AppUtils;

public abstract class ProductModelBase extends EpoxyModelWithHolder<ProductHolder> {

  public Context context;
  public Product product;

  @Override
  public void bind(ProductHolder holder) {
    holder.getSimpleProductView().bind(product);

    // context must be set before bind. Example: on a 1080px screen where 40dp is 120px, the width
    // is (1080 - 120) / 2 = 480px, and -2 is WRAP_CONTENT height.
    int width = (int) ((holder.getScreenSize().x - AppUtils.dpToPx(context, 40)) / 2.0);
    ViewGroup.LayoutParams layoutParams = holder.getSimpleProductView().getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = -2;
  }
}
