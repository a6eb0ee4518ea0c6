/*
 * Holder for a row that contains a nested product list. The constructor attaches one
 * SimilarProductItemDecoration to the inner EpoxyRecyclerView. bind registers a callback that
 * turns the product list into one SimilarProductModel per product, each carrying the recycler
 * view's context. The inner list is looked up by the id recycler_view through lazyFindView, with
 * $$delegatedProperties giving the property metadata.
 */
package com.velbelia.android.ui.product.detail.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.velbelia.android.R;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.ui.product.detail.ParallaxRecyclerAdapter;
import com.velbelia.android.ui.product.detail.SimilarProductItemDecoration;
import com.velbelia.android.ui.product.detail.SimilarProductModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import java.util.Iterator;
import java.util.List;

public final class RecommendListViewHolder extends ParallaxRecyclerAdapter.ParallaxViewHolder {
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecommendListViewHolder.class), "recyclerView",
            "getRecyclerView()Lcom/airbnb/epoxy/EpoxyRecyclerView;"))};
    private final ReadOnlyProperty recyclerView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.recycler_view);

    public final EpoxyRecyclerView getRecyclerView() {
        return (EpoxyRecyclerView)this.recyclerView$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * The callback closes over products, so any model build it performs reads this list as it is
     * at that moment.
     */
    public final void bind(final List<Product> products) {
        Intrinsics.checkParameterIsNotNull(products, "products");
        this.getRecyclerView().buildModelsWith((EpoxyRecyclerView.ModelBuilderCallback)(new EpoxyRecyclerView.ModelBuilderCallback() {
            @Override
            public void buildModels(EpoxyController controller) {
                Intrinsics.checkParameterIsNotNull(controller, "controller");
                // count is the current product's index and is advanced in the loop header.
                int count = 0;

                for(Iterator<Product> iterator = products.iterator(); iterator.hasNext(); ++count) {
                    Product product = (Product)iterator.next();
                    // Ids are list indexes: the first product gets id 0, the second 1, and so on.
                    // A product that moves to another position therefore gets a new id, and an
                    // empty list adds no models.
                    new SimilarProductModel().id(new Number[]{(Number)count}).context(RecommendListViewHolder.this.getRecyclerView().getContext()).product(product).addTo(controller);
                }

            }
        }));
    }

    public RecommendListViewHolder(View itemView) {
        super(itemView);
        // The decoration is added once here rather than in bind, so rebinding the holder does not
        // stack extra offsets.
        this.getRecyclerView().addItemDecoration((RecyclerView.ItemDecoration)(new SimilarProductItemDecoration()));
    }
}
