/*
 * Turns a list of products into two-column product card models, giving each card the stored
 * context and its list position as id. The controller owns no list itself: the product list comes
 * from the caller on each build.
 */
package com.velbelia.android.ui.home;

import android.content.Context;

import com.airbnb.epoxy.TypedEpoxyController;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.ui.home.card.TwoColumnProductViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductListController extends TypedEpoxyController<List<Product>> {

   private final Context context;

   @Override
   protected void buildModels(List<Product> products) {
      Intrinsics.checkParameterIsNotNull(products, "products");

      // The ids are positions, so the product at index 3 always gets id 3.
      int index = 0;

      for (Product product : products) {
         new TwoColumnProductViewModel()
               .applyId(new Number[] {index})
               .withContext(context)
               .setProduct(product)
               .addTo(this);
         ++index;
      }
   }

   public final Context getContext() {
      return context;
   }

   public ProductListController(Context context) {
      super();
      this.context = context;
   }
}
