/*
 * Row holder that shows one recommended product. bind takes the product out of a DetailRecommend
 * and hands it to a SimpleProductView. That view is found by the id simple_product through a
 * delegate from lazyFindView, and $$delegatedProperties supplies the KProperty the delegate's
 * getValue needs.
 */
package com.velbelia.android.ui.product.detail.viewholder;

import android.view.View;

import com.velbelia.android.R;
import com.velbelia.android.data.api.model.detail.DetailRecommend;
import com.velbelia.android.ui.product.detail.ParallaxRecyclerAdapter;
import com.velbelia.android.ui.widget.SimpleProductView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class DetailRecommendViewHolder extends ParallaxRecyclerAdapter.ParallaxViewHolder {
    /**
     * Index 0 describes simpleProductView; getSimpleProductView passes it as the property
     * argument.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DetailRecommendViewHolder.class), "simpleProductView",
            "getSimpleProductView()Lcom/velbelia/android/ui/widget/SimpleProductView;"))};

    private final ReadOnlyProperty simpleProductView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.simple_product);

    private final SimpleProductView getSimpleProductView() {
        // The cast is unchecked, so an id that resolves to another view type throws
        // ClassCastException here.
        return (SimpleProductView)this.simpleProductView$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void bind(DetailRecommend detailRecommend) {
        // Throws on a null argument before any view is touched.
        Intrinsics.checkParameterIsNotNull(detailRecommend, "detailRecommend");
        this.getSimpleProductView().bind(detailRecommend.getProduct());
    }

    public DetailRecommendViewHolder(View itemView) {
        super(itemView);
    }
}
