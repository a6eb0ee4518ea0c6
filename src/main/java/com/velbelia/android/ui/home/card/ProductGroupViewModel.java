/*
 * Base Epoxy model for a product group row. It writes the group title, makes the checkout view
 * open the group's URL, and fills the holder's nested list with one ProductGroupItemViewModel_ per
 * product. The context and group data are public fields set by the generated subclass, and
 * getContext and getProductGroupData throw when either is still null.
 */
package com.velbelia.android.ui.home.card;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.velbelia.android.data.api.model.home.ProductGroupData;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.share.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductGroupViewModel extends EpoxyModelWithHolder<ProductGroupHolder> {
  public Context context;
  public ProductGroupData productGroupData;

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes 2 spans whatever the total, so in a 2-span grid the row fills the width.
    return 2;
  }

  @Override
  public void bind(final ProductGroupHolder holder) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    holder.getTitleView().setText((CharSequence) this.productGroupData.getTitle());
    holder.getCheckoutView().setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // The getters run when the click happens, so they see the model's fields at that moment
        // rather than at bind time.
        AppUtils.openUrl(ProductGroupViewModel.this.getContext(), ProductGroupViewModel.this.getProductGroupData().getUrl());
      }
    }));
    holder.getRecyclerView().buildModelsWith((EpoxyRecyclerView.ModelBuilderCallback) (new EpoxyRecyclerView.ModelBuilderCallback() {
      @Override
      public final void buildModels(EpoxyController controller) {
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        // The index restarts at 0 on every rebuild, so the first product always gets id 0 and the
        // list reflects the current group data.
        int index = 0;

        for (Product item : ProductGroupViewModel.this.getProductGroupData().getList()) {
          new ProductGroupItemViewModel_().id(new Number[]{index}).context(ProductGroupViewModel.this.getContext()).product(item).addTo(controller);
          index++;
        }

      }
    }));
  }

  public final Context getContext() {
    Context value = this.context;
    if (value == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
    }

    return value;
  }

  public final ProductGroupData getProductGroupData() {
    ProductGroupData value = this.productGroupData;
    if (value == null) {
      Intrinsics.throwUninitializedPropertyAccessException("productGroupData");
    }

    return value;
  }
}
